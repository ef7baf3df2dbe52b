/*
 * Wraps a NetworkContactCategoryMapper into a ListMapper for ContactCategory and
 * NetworkContactCategory via MapperModule.provideNetworkContactCategoryMapperImpl. The element
 * mapper is looked up from its Provider whenever get() runs and passed straight to the static
 * provide method. That method is the only place the module is called and the only place the result
 * is checked for null.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.contactCategory.NetworkContactCategoryMapper;
import com.vallevex.tmplcommons.library.models.ContactCategory;
import com.vallevex.tmplcommons.library.models.NetworkContactCategory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkContactCategoryMapperImplFactory implements Factory<ListMapper<ContactCategory, NetworkContactCategory>> {
  private final MapperModule module;

  /**
   * Deferred through a Provider so the contact-category mapper is fetched only when a list mapper
   * is requested.
   */
  private final Provider<NetworkContactCategoryMapper> networkContactCategoryMapperProvider;

  public MapperModule_ProvideNetworkContactCategoryMapperImplFactory(MapperModule module, Provider<NetworkContactCategoryMapper> networkContactCategoryMapperProvider) {
    this.module = module;
    this.networkContactCategoryMapperProvider = networkContactCategoryMapperProvider;
  }

  @Override
  public ListMapper<ContactCategory, NetworkContactCategory> get() {
    // No result is stored, so two get() calls invoke the module twice.
    return provideNetworkContactCategoryMapperImpl(module, networkContactCategoryMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkContactCategoryMapperImplFactory create(MapperModule module, Provider<NetworkContactCategoryMapper> networkContactCategoryMapperProvider) {
    return new MapperModule_ProvideNetworkContactCategoryMapperImplFactory(module, networkContactCategoryMapperProvider);
  }

  public static ListMapper<ContactCategory, NetworkContactCategory> provideNetworkContactCategoryMapperImpl(MapperModule instance, NetworkContactCategoryMapper networkContactCategoryMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkContactCategoryMapperImpl(networkContactCategoryMapper));
  }
}
