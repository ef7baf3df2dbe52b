/*
 * Produces a ListMapper from Sharing to NetworkSharing. get() first pulls a NetworkSharingMapper
 * from its provider, then passes it and the module to the static provideSharingListMapper. That
 * method calls MapperModule.provideSharingListMapper and refuses a null result. Since nothing is
 * cached, each get() builds its list mapper through a new module call.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSharing;
import com.vallevex.multiflavortmpl.domain.entities.Sharing;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideSharingListMapperFactory implements Factory<ListMapper<Sharing, NetworkSharing>> {
  private final MapperModule module;

  /**
   * Item-level mapper that the module uses to build the list mapper.
   */
  private final Provider<NetworkSharingMapper> networkSharingMapperProvider;

  public MapperModule_ProvideSharingListMapperFactory(MapperModule module, Provider<NetworkSharingMapper> networkSharingMapperProvider) {
    this.module = module;
    this.networkSharingMapperProvider = networkSharingMapperProvider;
  }

  @Override
  public ListMapper<Sharing, NetworkSharing> get() {
    return provideSharingListMapper(module, networkSharingMapperProvider.get());
  }

  public static MapperModule_ProvideSharingListMapperFactory create(MapperModule module, Provider<NetworkSharingMapper> networkSharingMapperProvider) {
    return new MapperModule_ProvideSharingListMapperFactory(module, networkSharingMapperProvider);
  }

  public static ListMapper<Sharing, NetworkSharing> provideSharingListMapper(MapperModule instance, NetworkSharingMapper networkSharingMapper) {
    // checkNotNullFromProvides raises a NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideSharingListMapper(networkSharingMapper));
  }
}
