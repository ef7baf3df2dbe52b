/*
 * Supplies a ListMapper between MembershipLease and NetworkMembershipLeases, made by
 * MapperModule.provideNetworkMembershipLeasesListMapper from a NetworkMembershipLeasesMapper. That
 * element mapper is the type MapperModule_ProvideNetworkMembershipLeasesMapperFactory builds from
 * a NetworkCommunityMapper, so one get() here can walk both steps.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.lease.NetworkMembershipLeasesMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkMembershipLeases;
import com.vallevex.multiflavortmpl.domain.entities.MembershipLease;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkMembershipLeasesListMapperFactory implements Factory<ListMapper<MembershipLease, NetworkMembershipLeases>> {
  private final MapperModule module;

  private final Provider<NetworkMembershipLeasesMapper> networkMembershipLeasesMapperProvider;

  public MapperModule_ProvideNetworkMembershipLeasesListMapperFactory(MapperModule module, Provider<NetworkMembershipLeasesMapper> networkMembershipLeasesMapperProvider) {
    this.module = module;
    this.networkMembershipLeasesMapperProvider = networkMembershipLeasesMapperProvider;
  }

  @Override
  public ListMapper<MembershipLease, NetworkMembershipLeases> get() {
    // The element mapper is resolved only when this runs, not when the factory is built. It is
    // resolved again on every call, since no result is kept.
    return provideNetworkMembershipLeasesListMapper(module, networkMembershipLeasesMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkMembershipLeasesListMapperFactory create(MapperModule module, Provider<NetworkMembershipLeasesMapper> networkMembershipLeasesMapperProvider) {
    return new MapperModule_ProvideNetworkMembershipLeasesListMapperFactory(module, networkMembershipLeasesMapperProvider);
  }

  public static ListMapper<MembershipLease, NetworkMembershipLeases> provideNetworkMembershipLeasesListMapper(MapperModule instance, NetworkMembershipLeasesMapper networkMembershipLeasesMapper) {
    // checkNotNullFromProvides throws a NullPointerException on a null result, so a module method
    // that returns null fails at injection.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkMembershipLeasesListMapper(networkMembershipLeasesMapper));
  }
}
