/*
 * Supplies a NetworkIssueCategoryMapper by calling MapperModule.provideNetworkIssueCategoryMapper,
 * which takes no inputs, on every get() through the static helper.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueCategoryMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkIssueCategoryMapperFactory implements Factory<NetworkIssueCategoryMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkIssueCategoryMapperFactory(MapperModule module) {
    // Stored as given with no null check; get() depends on it being set.
    this.module = module;
  }

  @Override
  public NetworkIssueCategoryMapper get() {
    return provideNetworkIssueCategoryMapper(module);
  }

  public static MapperModule_ProvideNetworkIssueCategoryMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkIssueCategoryMapperFactory(module);
  }

  public static NetworkIssueCategoryMapper provideNetworkIssueCategoryMapper(MapperModule instance) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkIssueCategoryMapper());
  }
}
