/*
 * Hands out NetworkAgreementMapper by forwarding every get() to
 * MapperModule.provideNetworkAgreementMapper. The factory keeps only the module, caches nothing,
 * and static create wraps a module in a new factory.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.agreement.NetworkAgreementMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkAgreementMapperFactory implements Factory<NetworkAgreementMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkAgreementMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkAgreementMapper get() {
    return provideNetworkAgreementMapper(module);
  }

  public static MapperModule_ProvideNetworkAgreementMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkAgreementMapperFactory(module);
  }

  public static NetworkAgreementMapper provideNetworkAgreementMapper(MapperModule instance) {
    // Fails with NullPointerException if the module method returns null, so injection stops at
    // this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkAgreementMapper());
  }
}
