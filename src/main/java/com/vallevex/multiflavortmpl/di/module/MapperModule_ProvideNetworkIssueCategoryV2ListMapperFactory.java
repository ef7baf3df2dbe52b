/*
 * Supplies the ListMapper that pairs IssueCategoryV2 with NetworkIssueCategoryV2, which
 * MapperModule.provideNetworkIssueCategoryV2ListMapper builds from a NetworkIssueCategoryV2Mapper.
 * get() resolves that element mapper from its provider, then calls the static helper, which
 * forwards to the module and rejects null. Nothing is cached, so each call goes through the module
 * again.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.issue.NetworkIssueCategoryV2Mapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueCategoryV2;
import com.vallevex.multiflavortmpl.domain.entities.IssueCategoryV2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkIssueCategoryV2ListMapperFactory implements Factory<ListMapper<IssueCategoryV2, NetworkIssueCategoryV2>> {
  private final MapperModule module;

  /**
   * Resolved once per get() call, not at construction.
   */
  private final Provider<NetworkIssueCategoryV2Mapper> networkIssueCategoryV2MapperProvider;

  public MapperModule_ProvideNetworkIssueCategoryV2ListMapperFactory(MapperModule module, Provider<NetworkIssueCategoryV2Mapper> networkIssueCategoryV2MapperProvider) {
    this.module = module;
    this.networkIssueCategoryV2MapperProvider = networkIssueCategoryV2MapperProvider;
  }

  @Override
  public ListMapper<IssueCategoryV2, NetworkIssueCategoryV2> get() {
    // The provider is asked first; the module receives an already-resolved mapper.
    return provideNetworkIssueCategoryV2ListMapper(module, networkIssueCategoryV2MapperProvider.get());
  }

  public static MapperModule_ProvideNetworkIssueCategoryV2ListMapperFactory create(MapperModule module, Provider<NetworkIssueCategoryV2Mapper> networkIssueCategoryV2MapperProvider) {
    return new MapperModule_ProvideNetworkIssueCategoryV2ListMapperFactory(module, networkIssueCategoryV2MapperProvider);
  }

  public static ListMapper<IssueCategoryV2, NetworkIssueCategoryV2> provideNetworkIssueCategoryV2ListMapper(MapperModule instance, NetworkIssueCategoryV2Mapper networkIssueCategoryV2Mapper) {
    // Callable directly with a resolved element mapper; checkNotNullFromProvides throws
    // NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkIssueCategoryV2ListMapper(networkIssueCategoryV2Mapper));
  }
}
