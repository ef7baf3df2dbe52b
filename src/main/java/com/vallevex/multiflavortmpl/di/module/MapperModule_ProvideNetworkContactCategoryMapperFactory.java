/*
 * Returns MapperModule's NetworkContactCategoryMapper through the Factory interface. It needs no
 * other bindings, so create() and the constructor take only the module.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.contactCategory.NetworkContactCategoryMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkContactCategoryMapperFactory implements Factory<NetworkContactCategoryMapper> {
  private final MapperModule module;

  public MapperModule_ProvideNetworkContactCategoryMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NetworkContactCategoryMapper get() {
    return provideNetworkContactCategoryMapper(module);
  }

  public static MapperModule_ProvideNetworkContactCategoryMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNetworkContactCategoryMapperFactory(module);
  }

  public static NetworkContactCategoryMapper provideNetworkContactCategoryMapper(MapperModule instance) {
    // The module is called anew on each request, and a null return raises NullPointerException
    // instead of being injected into a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkContactCategoryMapper());
  }
}
