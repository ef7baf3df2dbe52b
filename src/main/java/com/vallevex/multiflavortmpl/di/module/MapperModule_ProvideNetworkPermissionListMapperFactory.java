/*
 * Provides a NullableDtoListMapper from NetworkPermission to Permission, which the module
 * assembles around a single NetworkPermissionMapper. The permission mapper is fetched from its
 * provider when get() runs and passed straight into the module method. The resulting list mapper
 * has the type the role mapper factory asks for, so role conversion reaches permissions through
 * this chain.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.role.NetworkPermissionMapper;
import com.vallevex.tmplcommons.library.models.NetworkPermission;
import com.vallevex.tmplcommons.library.models.Permission;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkPermissionListMapperFactory implements Factory<NullableDtoListMapper<Permission, NetworkPermission>> {
  private final MapperModule module;

  /**
   * Held as a provider rather than a mapper so that resolution waits until get().
   */
  private final Provider<NetworkPermissionMapper> networkPermissionMapperProvider;

  public MapperModule_ProvideNetworkPermissionListMapperFactory(MapperModule module, Provider<NetworkPermissionMapper> networkPermissionMapperProvider) {
    this.module = module;
    this.networkPermissionMapperProvider = networkPermissionMapperProvider;
  }

  @Override
  public NullableDtoListMapper<Permission, NetworkPermission> get() {
    return provideNetworkPermissionListMapper(module, networkPermissionMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkPermissionListMapperFactory create(MapperModule module, Provider<NetworkPermissionMapper> networkPermissionMapperProvider) {
    return new MapperModule_ProvideNetworkPermissionListMapperFactory(module, networkPermissionMapperProvider);
  }

  /**
   * Callers that already hold a NetworkPermissionMapper can call this directly; a null from the
   * module raises NullPointerException.
   */
  public static NullableDtoListMapper<Permission, NetworkPermission> provideNetworkPermissionListMapper(MapperModule instance, NetworkPermissionMapper networkPermissionMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkPermissionListMapper(networkPermissionMapper));
  }
}
