/*
 * Supplies a NetworkIssueCategoryV2Mapper from MapperModule.provideNetworkIssueCategoryV2Mapper,
 * which takes no inputs; every get() calls the module again through the static helper.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueCategoryV2Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkIssueCategoryV2MapperFactory implements Factory<NetworkIssueCategoryV2Mapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkIssueCategoryV2MapperFactory(MapperModule module) {
    // Kept as given; get() dereferences it on every call.
    this.module = module;
  }

  @Override
  public NetworkIssueCategoryV2Mapper get() {
    return provideNetworkIssueCategoryV2Mapper(module);
  }

  public static MapperModule_ProvideNetworkIssueCategoryV2MapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkIssueCategoryV2MapperFactory(module);
  }

  public static NetworkIssueCategoryV2Mapper provideNetworkIssueCategoryV2Mapper(MapperModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkIssueCategoryV2Mapper());
  }
}
