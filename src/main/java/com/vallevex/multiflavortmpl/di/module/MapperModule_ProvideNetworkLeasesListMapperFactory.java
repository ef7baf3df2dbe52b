/*
 * Supplies a ListMapper between PremiseLease and NetworkLeases, built by
 * MapperModule.provideNetworkLeasesListMapper around a single NetworkPremiseLeasesMapper. That
 * element mapper is the type MapperModule_ProvideNetworkLeasesMapperFactory yields, so a get()
 * here also resolves its premise and main entrance mappers.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.lease.NetworkPremiseLeasesMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkLeases;
import com.vallevex.multiflavortmpl.domain.entities.PremiseLease;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkLeasesListMapperFactory implements Factory<ListMapper<PremiseLease, NetworkLeases>> {
  private final MapperModule module;

  private final Provider<NetworkPremiseLeasesMapper> networkPremiseLeasesMapperProvider;

  public MapperModule_ProvideNetworkLeasesListMapperFactory(MapperModule module, Provider<NetworkPremiseLeasesMapper> networkPremiseLeasesMapperProvider) {
    this.module = module;
    this.networkPremiseLeasesMapperProvider = networkPremiseLeasesMapperProvider;
  }

  @Override
  public ListMapper<PremiseLease, NetworkLeases> get() {
    return provideNetworkLeasesListMapper(module, networkPremiseLeasesMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkLeasesListMapperFactory create(MapperModule module, Provider<NetworkPremiseLeasesMapper> networkPremiseLeasesMapperProvider) {
    return new MapperModule_ProvideNetworkLeasesListMapperFactory(module, networkPremiseLeasesMapperProvider);
  }

  public static ListMapper<PremiseLease, NetworkLeases> provideNetworkLeasesListMapper(MapperModule instance, NetworkPremiseLeasesMapper networkPremiseLeasesMapper) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException. A
    // null instance also fails with a NullPointerException on the call itself, since neither the
    // constructor nor create checks the module.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkLeasesListMapper(networkPremiseLeasesMapper));
  }
}
