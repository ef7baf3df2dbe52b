/*
 * Provides a NetworkResourceCategoryMapper that the module builds from a
 * NetworkResourceFilteredFieldMapper. It sits in the middle of the resource chain: its own
 * dependency has the type made by the filtered-field factory, and its output is the element mapper
 * for the resource category list mapper.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.resource.NetworkResourceCategoryMapper;
import com.vallevex.multiflavortmpl.data.mapper.resource.NetworkResourceFilteredFieldMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkResourceCategoryMapperFactory implements Factory<NetworkResourceCategoryMapper> {
  private final MapperModule module;

  /**
   * Provider of the filtered-field mapper, read once per get().
   */
  private final Provider<NetworkResourceFilteredFieldMapper> networkResourceFilteredFieldMapperProvider;

  public MapperModule_ProvideNetworkResourceCategoryMapperFactory(MapperModule module, Provider<NetworkResourceFilteredFieldMapper> networkResourceFilteredFieldMapperProvider) {
    this.module = module;
    this.networkResourceFilteredFieldMapperProvider = networkResourceFilteredFieldMapperProvider;
  }

  /**
   * Resolves the dependency first and calls the module second, on every invocation.
   */
  @Override
  public NetworkResourceCategoryMapper get() {
    return provideNetworkResourceCategoryMapper(module, networkResourceFilteredFieldMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkResourceCategoryMapperFactory create(MapperModule module, Provider<NetworkResourceFilteredFieldMapper> networkResourceFilteredFieldMapperProvider) {
    return new MapperModule_ProvideNetworkResourceCategoryMapperFactory(module, networkResourceFilteredFieldMapperProvider);
  }

  /**
   * Throws NullPointerException instead of returning a null mapper from the module.
   */
  public static NetworkResourceCategoryMapper provideNetworkResourceCategoryMapper(MapperModule instance, NetworkResourceFilteredFieldMapper networkResourceFilteredFieldMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkResourceCategoryMapper(networkResourceFilteredFieldMapper));
  }
}
