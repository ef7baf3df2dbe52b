/*
 * Builds the NetworkMembershipLeasesMapper from a NetworkCommunityMapper through
 * MapperModule.provideNetworkMembershipLeasesMapper. The mapper it yields is the element mapper
 * that MapperModule_ProvideNetworkMembershipLeasesListMapperFactory wraps into a list mapper.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.community.NetworkCommunityMapper;
import com.vallevex.multiflavortmpl.data.mapper.lease.NetworkMembershipLeasesMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkMembershipLeasesMapperFactory implements Factory<NetworkMembershipLeasesMapper> {
  private final MapperModule module;

  private final Provider<NetworkCommunityMapper> networkCommunityMapperProvider;

  public MapperModule_ProvideNetworkMembershipLeasesMapperFactory(MapperModule module, Provider<NetworkCommunityMapper> networkCommunityMapperProvider) {
    this.module = module;
    this.networkCommunityMapperProvider = networkCommunityMapperProvider;
  }

  @Override
  public NetworkMembershipLeasesMapper get() {
    // The community mapper is fetched on each call, so this factory can be wired before that
    // mapper is ready and never keeps its own copy.
    return provideNetworkMembershipLeasesMapper(module, networkCommunityMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkMembershipLeasesMapperFactory create(MapperModule module, Provider<NetworkCommunityMapper> networkCommunityMapperProvider) {
    return new MapperModule_ProvideNetworkMembershipLeasesMapperFactory(module, networkCommunityMapperProvider);
  }

  public static NetworkMembershipLeasesMapper provideNetworkMembershipLeasesMapper(MapperModule instance, NetworkCommunityMapper networkCommunityMapper) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkMembershipLeasesMapper(networkCommunityMapper));
  }
}
