/*
 * Produces a ListMapper between Community and NetworkCommunity by handing NetworkCommunityMapper
 * to MapperModule.provideNetworkCommunityMapperImpl. That mapper is obtained from its Provider
 * each time get() runs. This factory therefore depends on a NetworkCommunityMapper binding being
 * present in the same graph.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.community.NetworkCommunityMapper;
import com.vallevex.multiflavortmpl.domain.entities.Community;
import com.vallevex.tmplcommons.library.models.NetworkCommunity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkCommunityMapperImplFactory implements Factory<ListMapper<Community, NetworkCommunity>> {
  private final MapperModule module;

  private final Provider<NetworkCommunityMapper> networkCommunityMapperProvider;

  public MapperModule_ProvideNetworkCommunityMapperImplFactory(MapperModule module, Provider<NetworkCommunityMapper> networkCommunityMapperProvider) {
    this.module = module;
    this.networkCommunityMapperProvider = networkCommunityMapperProvider;
  }

  @Override
  public ListMapper<Community, NetworkCommunity> get() {
    // The bound type is the generic ListMapper, so injection sites must ask for
    // ListMapper<Community, NetworkCommunity> exactly, not NetworkCommunityMapper, to receive this
    // result.
    return provideNetworkCommunityMapperImpl(module, networkCommunityMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkCommunityMapperImplFactory create(MapperModule module, Provider<NetworkCommunityMapper> networkCommunityMapperProvider) {
    return new MapperModule_ProvideNetworkCommunityMapperImplFactory(module, networkCommunityMapperProvider);
  }

  public static ListMapper<Community, NetworkCommunity> provideNetworkCommunityMapperImpl(MapperModule instance, NetworkCommunityMapper networkCommunityMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkCommunityMapperImpl(networkCommunityMapper));
  }
}
