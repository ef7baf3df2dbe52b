/*
 * Builds a NetworkUserBookingExpandedMapper by passing a NetworkSharingUserMapper, a
 * NetworkSharingMapper and a StringToBigDecimalMapper to MapperModule. get() resolves all three
 * Providers and routes them through the static method, which rejects a null module result. The
 * sharing mapper factory also takes a NetworkSharingUserMapper and a StringToBigDecimalMapper.
 * Unless the Providers reuse instances, one get() here can therefore build each of those twice:
 * once directly and once inside the sharing mapper.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.booking.NetworkUserBookingExpandedMapper;
import com.vallevex.multiflavortmpl.data.mapper.price.StringToBigDecimalMapper;
import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingMapper;
import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingUserMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkUserBookingExpandedMapperFactory implements Factory<NetworkUserBookingExpandedMapper> {
  private final MapperModule module;

  /**
   * Shares its type with the first input of the sharing mapper factory, so the two may or may not
   * be the same instance depending on the Provider.
   */
  private final Provider<NetworkSharingUserMapper> networkSharingUserMapperProvider;

  /**
   * Resolving this Provider pulls in the sharing user, flowscape and decimal mappers through the
   * sharing mapper factory.
   */
  private final Provider<NetworkSharingMapper> networkSharingMapper1Provider;

  private final Provider<StringToBigDecimalMapper> stringToBigDecimalMapper2Provider;

  public MapperModule_ProvideNetworkUserBookingExpandedMapperFactory(MapperModule module, Provider<NetworkSharingUserMapper> networkSharingUserMapperProvider, Provider<NetworkSharingMapper> networkSharingMapper1Provider, Provider<StringToBigDecimalMapper> stringToBigDecimalMapper2Provider) {
    this.module = module;
    this.networkSharingUserMapperProvider = networkSharingUserMapperProvider;
    this.networkSharingMapper1Provider = networkSharingMapper1Provider;
    this.stringToBigDecimalMapper2Provider = stringToBigDecimalMapper2Provider;
  }

  @Override
  public NetworkUserBookingExpandedMapper get() {
    // Resolution order is left to right: sharing user mapper, then sharing mapper, then decimal
    // mapper.
    return provideNetworkUserBookingExpandedMapper(module, networkSharingUserMapperProvider.get(), networkSharingMapper1Provider.get(), stringToBigDecimalMapper2Provider.get());
  }

  /**
   * Stores the Providers only; none of them is called until get().
   */
  public static MapperModule_ProvideNetworkUserBookingExpandedMapperFactory create(MapperModule module, Provider<NetworkSharingUserMapper> networkSharingUserMapperProvider, Provider<NetworkSharingMapper> networkSharingMapper1Provider, Provider<StringToBigDecimalMapper> stringToBigDecimalMapper2Provider) {
    return new MapperModule_ProvideNetworkUserBookingExpandedMapperFactory(module, networkSharingUserMapperProvider, networkSharingMapper1Provider, stringToBigDecimalMapper2Provider);
  }

  public static NetworkUserBookingExpandedMapper provideNetworkUserBookingExpandedMapper(MapperModule instance, NetworkSharingUserMapper networkSharingUserMapper, NetworkSharingMapper networkSharingMapper1, StringToBigDecimalMapper stringToBigDecimalMapper2) {
    // A null module result raises a NullPointerException, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUserBookingExpandedMapper(networkSharingUserMapper, networkSharingMapper1, stringToBigDecimalMapper2));
  }
}
