/*
 * Supplies NetworkAgreementsMapper, a separate binding from the single agreement mapper, by
 * calling MapperModule.provideNetworkAgreementsMapper on each get().
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.agreement.NetworkAgreementsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkAgreementsMapperFactory implements Factory<NetworkAgreementsMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkAgreementsMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkAgreementsMapper get() {
    return provideNetworkAgreementsMapper(module);
  }

  public static MapperModule_ProvideNetworkAgreementsMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkAgreementsMapperFactory(module);
  }

  public static NetworkAgreementsMapper provideNetworkAgreementsMapper(MapperModule instance) {
    // Rejects a null return with a NullPointerException; the static method also serves callers
    // that hold the module but not the factory.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkAgreementsMapper());
  }
}
