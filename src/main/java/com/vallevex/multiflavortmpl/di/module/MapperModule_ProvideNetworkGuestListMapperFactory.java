/*
 * Supplies the ListMapper that pairs Guest with NetworkGuest by handing a NetworkGuestMapper to
 * MapperModule.provideNetworkGuestListMapper. get() resolves the element mapper from its provider
 * first, then calls the static helper, which forwards to the module and enforces a non-null
 * result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.guest.NetworkGuestMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkGuest;
import com.vallevex.multiflavortmpl.domain.entities.Guest;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkGuestListMapperFactory implements Factory<ListMapper<Guest, NetworkGuest>> {
  private final MapperModule module;

  private final Provider<NetworkGuestMapper> networkGuestMapperProvider;

  public MapperModule_ProvideNetworkGuestListMapperFactory(MapperModule module, Provider<NetworkGuestMapper> networkGuestMapperProvider) {
    this.module = module;
    this.networkGuestMapperProvider = networkGuestMapperProvider;
  }

  @Override
  public ListMapper<Guest, NetworkGuest> get() {
    // The provider's get() runs before the module method, so any error resolving the element
    // mapper surfaces before a list mapper is built.
    return provideNetworkGuestListMapper(module, networkGuestMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkGuestListMapperFactory create(MapperModule module, Provider<NetworkGuestMapper> networkGuestMapperProvider) {
    return new MapperModule_ProvideNetworkGuestListMapperFactory(module, networkGuestMapperProvider);
  }

  /**
   * Can be called directly with an already-resolved element mapper, bypassing the provider; the
   * null check still applies.
   */
  public static ListMapper<Guest, NetworkGuest> provideNetworkGuestListMapper(MapperModule instance, NetworkGuestMapper networkGuestMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkGuestListMapper(networkGuestMapper));
  }
}
