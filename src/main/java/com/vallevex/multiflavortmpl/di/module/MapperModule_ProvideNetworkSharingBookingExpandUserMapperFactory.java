/*
 * Supplies a NetworkSharingBookingExpandUserMapper that the module builds from a
 * NetworkSharingUserMapper and a StringToBigDecimalMapper. get() resolves both from their
 * providers, the user mapper first and then the decimal mapper, and passes them in that argument
 * order. The mapper made here is the element type that the sharing booking list mapper factory
 * takes.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.booking.NetworkSharingBookingExpandUserMapper;
import com.vallevex.multiflavortmpl.data.mapper.price.StringToBigDecimalMapper;
import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingUserMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkSharingBookingExpandUserMapperFactory implements Factory<NetworkSharingBookingExpandUserMapper> {
  private final MapperModule module;

  /**
   * Provider for the user mapper, read once per get().
   */
  private final Provider<NetworkSharingUserMapper> networkSharingUserMapperProvider;

  /**
   * Same StringToBigDecimalMapper type that the price line mapper factory consumes.
   */
  private final Provider<StringToBigDecimalMapper> stringToBigDecimalMapper1Provider;

  public MapperModule_ProvideNetworkSharingBookingExpandUserMapperFactory(MapperModule module, Provider<NetworkSharingUserMapper> networkSharingUserMapperProvider, Provider<StringToBigDecimalMapper> stringToBigDecimalMapper1Provider) {
    this.module = module;
    this.networkSharingUserMapperProvider = networkSharingUserMapperProvider;
    this.stringToBigDecimalMapper1Provider = stringToBigDecimalMapper1Provider;
  }

  /**
   * Argument order matters: the module method takes the user mapper before the decimal mapper.
   */
  @Override
  public NetworkSharingBookingExpandUserMapper get() {
    return provideNetworkSharingBookingExpandUserMapper(module, networkSharingUserMapperProvider.get(), stringToBigDecimalMapper1Provider.get());
  }

  /**
   * Creation stores both providers without resolving either.
   */
  public static MapperModule_ProvideNetworkSharingBookingExpandUserMapperFactory create(MapperModule module, Provider<NetworkSharingUserMapper> networkSharingUserMapperProvider, Provider<StringToBigDecimalMapper> stringToBigDecimalMapper1Provider) {
    return new MapperModule_ProvideNetworkSharingBookingExpandUserMapperFactory(module, networkSharingUserMapperProvider, stringToBigDecimalMapper1Provider);
  }

  /**
   * A null from the module raises NullPointerException.
   */
  public static NetworkSharingBookingExpandUserMapper provideNetworkSharingBookingExpandUserMapper(MapperModule instance, NetworkSharingUserMapper networkSharingUserMapper, StringToBigDecimalMapper stringToBigDecimalMapper1) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSharingBookingExpandUserMapper(networkSharingUserMapper, stringToBigDecimalMapper1));
  }
}
