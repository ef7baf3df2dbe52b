/*
 * Supplies a plain ListMapper, not the nullable variant, from NetworkResourceCategory to
 * ResourceCategory; the module builds it from a NetworkResourceCategoryMapper. That element mapper
 * comes from the category mapper factory, which needs a filtered-field mapper, which in turn needs
 * a filter field option mapper, so one request here walks three levels of dependencies.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.resource.NetworkResourceCategoryMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkResourceCategory;
import com.vallevex.multiflavortmpl.domain.entities.ResourceCategory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkResourceCategoryListMapperFactory implements Factory<ListMapper<ResourceCategory, NetworkResourceCategory>> {
  private final MapperModule module;

  /**
   * Stored unresolved; only get() pulls a mapper from it.
   */
  private final Provider<NetworkResourceCategoryMapper> networkResourceCategoryMapperProvider;

  public MapperModule_ProvideNetworkResourceCategoryListMapperFactory(MapperModule module, Provider<NetworkResourceCategoryMapper> networkResourceCategoryMapperProvider) {
    this.module = module;
    this.networkResourceCategoryMapperProvider = networkResourceCategoryMapperProvider;
  }

  /**
   * The element mapper is resolved first and passed in; the module decides how the list mapper
   * uses it.
   */
  @Override
  public ListMapper<ResourceCategory, NetworkResourceCategory> get() {
    return provideNetworkResourceCategoryListMapper(module, networkResourceCategoryMapperProvider.get());
  }

  /**
   * Only wraps the provider; the resource mapper chain stays untouched until get().
   */
  public static MapperModule_ProvideNetworkResourceCategoryListMapperFactory create(MapperModule module, Provider<NetworkResourceCategoryMapper> networkResourceCategoryMapperProvider) {
    return new MapperModule_ProvideNetworkResourceCategoryListMapperFactory(module, networkResourceCategoryMapperProvider);
  }

  /**
   * A null module result surfaces here as NullPointerException.
   */
  public static ListMapper<ResourceCategory, NetworkResourceCategory> provideNetworkResourceCategoryListMapper(MapperModule instance, NetworkResourceCategoryMapper networkResourceCategoryMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkResourceCategoryListMapper(networkResourceCategoryMapper));
  }
}
