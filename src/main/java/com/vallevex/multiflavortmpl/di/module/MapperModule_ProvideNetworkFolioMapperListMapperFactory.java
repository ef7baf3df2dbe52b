/*
 * Supplies the ListMapper that pairs the domain Folio with the network NetworkFolio, built by
 * MapperModule from a NetworkFolioMapper. Each get() asks the provider for that element mapper,
 * then hands it with the module to the static provideNetworkFolioMapperListMapper, which delegates
 * to the module and checks the result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.invoice.NetworkFolioMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkFolio;
import com.vallevex.multiflavortmpl.domain.entities.Folio;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkFolioMapperListMapperFactory implements Factory<ListMapper<Folio, NetworkFolio>> {
  private final MapperModule module;

  private final Provider<NetworkFolioMapper> networkFolioMapperProvider;

  public MapperModule_ProvideNetworkFolioMapperListMapperFactory(MapperModule module, Provider<NetworkFolioMapper> networkFolioMapperProvider) {
    this.module = module;
    this.networkFolioMapperProvider = networkFolioMapperProvider;
  }

  @Override
  public ListMapper<Folio, NetworkFolio> get() {
    // No list mapper is stored between calls; whether repeated calls share an instance rests on
    // the provider and the module.
    return provideNetworkFolioMapperListMapper(module, networkFolioMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkFolioMapperListMapperFactory create(MapperModule module, Provider<NetworkFolioMapper> networkFolioMapperProvider) {
    return new MapperModule_ProvideNetworkFolioMapperListMapperFactory(module, networkFolioMapperProvider);
  }

  public static ListMapper<Folio, NetworkFolio> provideNetworkFolioMapperListMapper(MapperModule instance, NetworkFolioMapper networkFolioMapper) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkFolioMapperListMapper(networkFolioMapper));
  }
}
