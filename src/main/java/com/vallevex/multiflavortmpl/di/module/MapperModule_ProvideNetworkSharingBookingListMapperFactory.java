/*
 * Supplies a plain ListMapper, not NullableDtoListMapper, from NetworkSharingBookingExpandUser to
 * SharingBookingExpandUser; the module builds it from a NetworkSharingBookingExpandUserMapper.
 * That element mapper has the type the expand-user factory produces, so one request here also
 * resolves a sharing user mapper and a decimal mapper beneath it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.booking.NetworkSharingBookingExpandUserMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSharingBookingExpandUser;
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpandUser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkSharingBookingListMapperFactory implements Factory<ListMapper<SharingBookingExpandUser, NetworkSharingBookingExpandUser>> {
  private final MapperModule module;

  /**
   * Held as a provider, so the element mapper and its own dependencies are created only when get()
   * runs.
   */
  private final Provider<NetworkSharingBookingExpandUserMapper> networkSharingBookingExpandUserMapperProvider;

  public MapperModule_ProvideNetworkSharingBookingListMapperFactory(MapperModule module, Provider<NetworkSharingBookingExpandUserMapper> networkSharingBookingExpandUserMapperProvider) {
    this.module = module;
    this.networkSharingBookingExpandUserMapperProvider = networkSharingBookingExpandUserMapperProvider;
  }

  /**
   * The element mapper is resolved first, then the module wraps it in a list mapper.
   */
  @Override
  public ListMapper<SharingBookingExpandUser, NetworkSharingBookingExpandUser> get() {
    return provideNetworkSharingBookingListMapper(module, networkSharingBookingExpandUserMapperProvider.get());
  }

  /**
   * Wraps the provider only; no booking mapper is built at creation time.
   */
  public static MapperModule_ProvideNetworkSharingBookingListMapperFactory create(MapperModule module, Provider<NetworkSharingBookingExpandUserMapper> networkSharingBookingExpandUserMapperProvider) {
    return new MapperModule_ProvideNetworkSharingBookingListMapperFactory(module, networkSharingBookingExpandUserMapperProvider);
  }

  /**
   * Passes the element mapper through as given; a null from the module raises
   * NullPointerException.
   */
  public static ListMapper<SharingBookingExpandUser, NetworkSharingBookingExpandUser> provideNetworkSharingBookingListMapper(MapperModule instance, NetworkSharingBookingExpandUserMapper networkSharingBookingExpandUserMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSharingBookingListMapper(networkSharingBookingExpandUserMapper));
  }
}
