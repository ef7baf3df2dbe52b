/*
 * Supplies a NetworkRoleMapper that the module builds from a NullableDtoListMapper of
 * NetworkPermission to Permission. That list mapper has the same type the permission list mapper
 * factory produces, so role conversion reuses permission list conversion.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.role.NetworkRoleMapper;
import com.vallevex.tmplcommons.library.models.NetworkPermission;
import com.vallevex.tmplcommons.library.models.Permission;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkRoleMapperFactory implements Factory<NetworkRoleMapper> {
  private final MapperModule module;

  /**
   * Dagger matches this by its full generic type, so only a binding for
   * NullableDtoListMapper<Permission, NetworkPermission> satisfies it.
   */
  private final Provider<NullableDtoListMapper<Permission, NetworkPermission>> nullableDtoListMapperProvider;

  public MapperModule_ProvideNetworkRoleMapperFactory(MapperModule module, Provider<NullableDtoListMapper<Permission, NetworkPermission>> nullableDtoListMapperProvider) {
    this.module = module;
    this.nullableDtoListMapperProvider = nullableDtoListMapperProvider;
  }

  /**
   * The list mapper is resolved on each call, before the module builds the role mapper.
   */
  @Override
  public NetworkRoleMapper get() {
    return provideNetworkRoleMapper(module, nullableDtoListMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkRoleMapperFactory create(MapperModule module, Provider<NullableDtoListMapper<Permission, NetworkPermission>> nullableDtoListMapperProvider) {
    return new MapperModule_ProvideNetworkRoleMapperFactory(module, nullableDtoListMapperProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static NetworkRoleMapper provideNetworkRoleMapper(MapperModule instance, NullableDtoListMapper<Permission, NetworkPermission> nullableDtoListMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkRoleMapper(nullableDtoListMapper));
  }
}
