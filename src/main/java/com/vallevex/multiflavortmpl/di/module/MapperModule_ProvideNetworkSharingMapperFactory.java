/*
 * Supplies a NetworkSharingMapper to Dagger by passing a NetworkSharingUserMapper, a
 * NetworkSharingFlowscapeMapper and a StringToBigDecimalMapper to
 * MapperModule.provideNetworkSharingMapper. The factory holds the module and one Provider per
 * argument. get() resolves each Provider, then calls the static provide method, which calls the
 * module and rejects a null return. Nothing is stored between calls, so every get() fetches the
 * three dependencies again and runs the module method again, unless the Providers themselves hand
 * back shared instances.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.price.StringToBigDecimalMapper;
import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingFlowscapeMapper;
import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingMapper;
import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingUserMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkSharingMapperFactory implements Factory<NetworkSharingMapper> {
  /**
   * Module whose method builds the mapper; the same instance serves every get() call.
   */
  private final MapperModule module;

  private final Provider<NetworkSharingUserMapper> networkSharingUserMapperProvider;

  private final Provider<NetworkSharingFlowscapeMapper> networkSharingFlowscapeMapper1Provider;

  private final Provider<StringToBigDecimalMapper> stringToBigDecimalMapper2Provider;

  public MapperModule_ProvideNetworkSharingMapperFactory(MapperModule module, Provider<NetworkSharingUserMapper> networkSharingUserMapperProvider, Provider<NetworkSharingFlowscapeMapper> networkSharingFlowscapeMapper1Provider, Provider<StringToBigDecimalMapper> stringToBigDecimalMapper2Provider) {
    this.module = module;
    this.networkSharingUserMapperProvider = networkSharingUserMapperProvider;
    this.networkSharingFlowscapeMapper1Provider = networkSharingFlowscapeMapper1Provider;
    this.stringToBigDecimalMapper2Provider = stringToBigDecimalMapper2Provider;
  }

  @Override
  public NetworkSharingMapper get() {
    // Java evaluates arguments left to right, so the user mapper is resolved first, then the
    // flowscape mapper, then the decimal mapper. An exception from any Provider leaves get()
    // before the module is called.
    return provideNetworkSharingMapper(module, networkSharingUserMapperProvider.get(), networkSharingFlowscapeMapper1Provider.get(), stringToBigDecimalMapper2Provider.get());
  }

  /**
   * Only wraps the module and the Providers; no Provider is invoked until get() runs.
   */
  public static MapperModule_ProvideNetworkSharingMapperFactory create(MapperModule module, Provider<NetworkSharingUserMapper> networkSharingUserMapperProvider, Provider<NetworkSharingFlowscapeMapper> networkSharingFlowscapeMapper1Provider, Provider<StringToBigDecimalMapper> stringToBigDecimalMapper2Provider) {
    return new MapperModule_ProvideNetworkSharingMapperFactory(module, networkSharingUserMapperProvider, networkSharingFlowscapeMapper1Provider, stringToBigDecimalMapper2Provider);
  }

  public static NetworkSharingMapper provideNetworkSharingMapper(MapperModule instance, NetworkSharingUserMapper networkSharingUserMapper, NetworkSharingFlowscapeMapper networkSharingFlowscapeMapper1, StringToBigDecimalMapper stringToBigDecimalMapper2) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSharingMapper(networkSharingUserMapper, networkSharingFlowscapeMapper1, stringToBigDecimalMapper2));
  }
}
