/*
 * Supplies a ListMapper between ListUser and NetworkListUser, made by
 * MapperModule.provideNetworkListUserMapperImpl around the NetworkListUserMapper type that
 * MapperModule_ProvideNetworkListUserMapperFactory builds. Resolving it can therefore pull in the
 * profile and user types mappers as well.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.NetworkListUserMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkListUser;
import com.vallevex.tmplcommons.library.models.ListUser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkListUserMapperImplFactory implements Factory<ListMapper<ListUser, NetworkListUser>> {
  private final MapperModule module;

  private final Provider<NetworkListUserMapper> networkListUserMapperProvider;

  public MapperModule_ProvideNetworkListUserMapperImplFactory(MapperModule module, Provider<NetworkListUserMapper> networkListUserMapperProvider) {
    this.module = module;
    this.networkListUserMapperProvider = networkListUserMapperProvider;
  }

  @Override
  public ListMapper<ListUser, NetworkListUser> get() {
    // Nothing is cached, so each call fetches the element mapper again and invokes the module
    // method anew. A null result becomes a NullPointerException in the static method.
    return provideNetworkListUserMapperImpl(module, networkListUserMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkListUserMapperImplFactory create(MapperModule module, Provider<NetworkListUserMapper> networkListUserMapperProvider) {
    return new MapperModule_ProvideNetworkListUserMapperImplFactory(module, networkListUserMapperProvider);
  }

  public static ListMapper<ListUser, NetworkListUser> provideNetworkListUserMapperImpl(MapperModule instance, NetworkListUserMapper networkListUserMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkListUserMapperImpl(networkListUserMapper));
  }
}
