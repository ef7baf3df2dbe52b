/*
 * Provides a NullableDtoListMapper from NetworkRole to Role, which the module builds from a
 * NetworkRoleMapper. The role mapper itself needs the permission list mapper, which needs the
 * permission mapper, so one request here reaches all three.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.role.NetworkRoleMapper;
import com.vallevex.multiflavortmpl.domain.entities.Role;
import com.vallevex.tmplcommons.library.models.NetworkRole;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkRoleListMapperFactory implements Factory<NullableDtoListMapper<Role, NetworkRole>> {
  private final MapperModule module;

  /**
   * Resolved only inside get().
   */
  private final Provider<NetworkRoleMapper> networkRoleMapperProvider;

  public MapperModule_ProvideNetworkRoleListMapperFactory(MapperModule module, Provider<NetworkRoleMapper> networkRoleMapperProvider) {
    this.module = module;
    this.networkRoleMapperProvider = networkRoleMapperProvider;
  }

  /**
   * Gets the role mapper first, then makes the module call.
   */
  @Override
  public NullableDtoListMapper<Role, NetworkRole> get() {
    return provideNetworkRoleListMapper(module, networkRoleMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkRoleListMapperFactory create(MapperModule module, Provider<NetworkRoleMapper> networkRoleMapperProvider) {
    return new MapperModule_ProvideNetworkRoleListMapperFactory(module, networkRoleMapperProvider);
  }

  /**
   * A null from the module triggers NullPointerException.
   */
  public static NullableDtoListMapper<Role, NetworkRole> provideNetworkRoleListMapper(MapperModule instance, NetworkRoleMapper networkRoleMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkRoleListMapper(networkRoleMapper));
  }
}
