/*
 * Produces a ListMapper from UserBookingExpanded to NetworkUserBookingExpanded by wrapping a
 * NetworkUserBookingExpandedMapper. The constructor stores the module and the item mapper
 * provider. get() resolves the item mapper, then calls the static provideUserBookingListMapper,
 * which delegates to MapperModule and rejects a null result. The create factory method and the
 * constructor are equivalent entry points. No instance is cached, so repeated get() calls rerun
 * both the provider and the module.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.booking.NetworkUserBookingExpandedMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkUserBookingExpanded;
import com.vallevex.multiflavortmpl.domain.entities.UserBookingExpanded;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideUserBookingListMapperFactory implements Factory<ListMapper<UserBookingExpanded, NetworkUserBookingExpanded>> {
  private final MapperModule module;

  /**
   * Provider of the single-booking mapper that the list mapper is built from.
   */
  private final Provider<NetworkUserBookingExpandedMapper> networkUserBookingExpandedMapperProvider;

  public MapperModule_ProvideUserBookingListMapperFactory(MapperModule module, Provider<NetworkUserBookingExpandedMapper> networkUserBookingExpandedMapperProvider) {
    this.module = module;
    this.networkUserBookingExpandedMapperProvider = networkUserBookingExpandedMapperProvider;
  }

  @Override
  public ListMapper<UserBookingExpanded, NetworkUserBookingExpanded> get() {
    // The item mapper is fetched first because the module method takes it as its only argument.
    return provideUserBookingListMapper(module, networkUserBookingExpandedMapperProvider.get());
  }

  public static MapperModule_ProvideUserBookingListMapperFactory create(MapperModule module, Provider<NetworkUserBookingExpandedMapper> networkUserBookingExpandedMapperProvider) {
    return new MapperModule_ProvideUserBookingListMapperFactory(module, networkUserBookingExpandedMapperProvider);
  }

  public static ListMapper<UserBookingExpanded, NetworkUserBookingExpanded> provideUserBookingListMapper(MapperModule instance, NetworkUserBookingExpandedMapper networkUserBookingExpandedMapper) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserBookingListMapper(networkUserBookingExpandedMapper));
  }
}
