/*
 * Builds a NetworkSharingUserMapper by passing a NetworkSharingUserProfileMapper, taken from its
 * Provider, to MapperModule.provideNetworkSharingUserMapper. get() resolves the Provider first and
 * then goes through the static method, which callers that already hold both arguments can also
 * use. The sharing mapper factory and the expanded booking factory both take a Provider of this
 * type.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingUserMapper;
import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingUserProfileMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkSharingUserMapperFactory implements Factory<NetworkSharingUserMapper> {
  private final MapperModule module;

  private final Provider<NetworkSharingUserProfileMapper> networkSharingUserProfileMapperProvider;

  public MapperModule_ProvideNetworkSharingUserMapperFactory(MapperModule module, Provider<NetworkSharingUserProfileMapper> networkSharingUserProfileMapperProvider) {
    this.module = module;
    this.networkSharingUserProfileMapperProvider = networkSharingUserProfileMapperProvider;
  }

  @Override
  public NetworkSharingUserMapper get() {
    // Nothing is cached, so the profile mapper Provider is asked again on each call.
    return provideNetworkSharingUserMapper(module, networkSharingUserProfileMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkSharingUserMapperFactory create(MapperModule module, Provider<NetworkSharingUserProfileMapper> networkSharingUserProfileMapperProvider) {
    return new MapperModule_ProvideNetworkSharingUserMapperFactory(module, networkSharingUserProfileMapperProvider);
  }

  public static NetworkSharingUserMapper provideNetworkSharingUserMapper(MapperModule instance, NetworkSharingUserProfileMapper networkSharingUserProfileMapper) {
    // A null from the module method becomes a NullPointerException instead of a null binding.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSharingUserMapper(networkSharingUserProfileMapper));
  }
}
