/*
 * Supplies NetworkCommunityMapper by feeding a role mapper and an auxiliary-data mapper into
 * MapperModule.provideNetworkCommunityMapper. The two collaborators arrive as Providers and are
 * resolved only inside get(), once per call. They are then handed to the static provide method,
 * which invokes the module and throws NullPointerException on a null result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.community.NetworkAuxiliaryDataMapper;
import com.vallevex.multiflavortmpl.data.mapper.community.NetworkCommunityMapper;
import com.vallevex.multiflavortmpl.data.mapper.role.NetworkRoleMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkCommunityMapperFactory implements Factory<NetworkCommunityMapper> {
  private final MapperModule module;

  /**
   * Held as Providers so the role and auxiliary-data mappers are not requested until a community
   * mapper is actually asked for.
   */
  private final Provider<NetworkRoleMapper> networkRoleMapperProvider;

  private final Provider<NetworkAuxiliaryDataMapper> networkAuxiliaryDataMapper1Provider;

  public MapperModule_ProvideNetworkCommunityMapperFactory(MapperModule module, Provider<NetworkRoleMapper> networkRoleMapperProvider, Provider<NetworkAuxiliaryDataMapper> networkAuxiliaryDataMapper1Provider) {
    this.module = module;
    this.networkRoleMapperProvider = networkRoleMapperProvider;
    this.networkAuxiliaryDataMapper1Provider = networkAuxiliaryDataMapper1Provider;
  }

  @Override
  public NetworkCommunityMapper get() {
    // Argument order matches the module method: role mapper first, then auxiliary-data mapper.
    // Both providers are queried again on every call.
    return provideNetworkCommunityMapper(module, networkRoleMapperProvider.get(), networkAuxiliaryDataMapper1Provider.get());
  }

  public static MapperModule_ProvideNetworkCommunityMapperFactory create(MapperModule module, Provider<NetworkRoleMapper> networkRoleMapperProvider, Provider<NetworkAuxiliaryDataMapper> networkAuxiliaryDataMapper1Provider) {
    return new MapperModule_ProvideNetworkCommunityMapperFactory(module, networkRoleMapperProvider, networkAuxiliaryDataMapper1Provider);
  }

  public static NetworkCommunityMapper provideNetworkCommunityMapper(MapperModule instance, NetworkRoleMapper networkRoleMapper, NetworkAuxiliaryDataMapper networkAuxiliaryDataMapper1) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkCommunityMapper(networkRoleMapper, networkAuxiliaryDataMapper1));
  }
}
