/*
 * Provides a NetworkSharingBookingExpandedMapper, which the module builds from a
 * NetworkSharingMapper, a NetworkSharingUserMapper and a StringToBigDecimalMapper; no other
 * factory here takes as many. get() resolves the three providers left to right and passes them to
 * the module in the same order. Nothing is cached, so each request resolves all three dependencies
 * again.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.booking.NetworkSharingBookingExpandedMapper;
import com.vallevex.multiflavortmpl.data.mapper.price.StringToBigDecimalMapper;
import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingMapper;
import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingUserMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkSharingBookingExpandedMapperFactory implements Factory<NetworkSharingBookingExpandedMapper> {
  private final MapperModule module;

  /**
   * Source of the sharing mapper; not resolved until get().
   */
  private final Provider<NetworkSharingMapper> networkSharingMapperProvider;

  /**
   * Source of the user mapper, the same type the expand-user mapper factory also takes.
   */
  private final Provider<NetworkSharingUserMapper> networkSharingUserMapper1Provider;

  /**
   * Source of the decimal mapper, shared by type with the price line and expand-user factories.
   */
  private final Provider<StringToBigDecimalMapper> stringToBigDecimalMapper2Provider;

  public MapperModule_ProvideNetworkSharingBookingExpandedMapperFactory(MapperModule module, Provider<NetworkSharingMapper> networkSharingMapperProvider, Provider<NetworkSharingUserMapper> networkSharingUserMapper1Provider, Provider<StringToBigDecimalMapper> stringToBigDecimalMapper2Provider) {
    this.module = module;
    this.networkSharingMapperProvider = networkSharingMapperProvider;
    this.networkSharingUserMapper1Provider = networkSharingUserMapper1Provider;
    this.stringToBigDecimalMapper2Provider = stringToBigDecimalMapper2Provider;
  }

  /**
   * Each provider is asked once per call, in field order, before the module runs.
   */
  @Override
  public NetworkSharingBookingExpandedMapper get() {
    return provideNetworkSharingBookingExpandedMapper(module, networkSharingMapperProvider.get(), networkSharingUserMapper1Provider.get(), stringToBigDecimalMapper2Provider.get());
  }

  /**
   * Takes the providers in the same order as the constructor; swapping the two mapper providers of
   * different types would not compile.
   */
  public static MapperModule_ProvideNetworkSharingBookingExpandedMapperFactory create(MapperModule module, Provider<NetworkSharingMapper> networkSharingMapperProvider, Provider<NetworkSharingUserMapper> networkSharingUserMapper1Provider, Provider<StringToBigDecimalMapper> stringToBigDecimalMapper2Provider) {
    return new MapperModule_ProvideNetworkSharingBookingExpandedMapperFactory(module, networkSharingMapperProvider, networkSharingUserMapper1Provider, stringToBigDecimalMapper2Provider);
  }

  /**
   * The parameters must stay in this order to match the module method; a null result raises
   * NullPointerException.
   */
  public static NetworkSharingBookingExpandedMapper provideNetworkSharingBookingExpandedMapper(MapperModule instance, NetworkSharingMapper networkSharingMapper, NetworkSharingUserMapper networkSharingUserMapper1, StringToBigDecimalMapper stringToBigDecimalMapper2) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSharingBookingExpandedMapper(networkSharingMapper, networkSharingUserMapper1, stringToBigDecimalMapper2));
  }
}
