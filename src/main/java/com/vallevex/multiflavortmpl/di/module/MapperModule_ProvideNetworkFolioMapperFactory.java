/*
 * Supplies a NetworkFolioMapper by asking MapperModule to build one from a NetworkFolioUserMapper.
 * Each get() pulls the user mapper from the injected provider and passes it, with the module, to
 * the static provideNetworkFolioMapper. That method calls the module and rejects a null result.
 * Nothing is cached here, so every get() reaches the module again.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.invoice.NetworkFolioMapper;
import com.vallevex.multiflavortmpl.data.mapper.invoice.NetworkFolioUserMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkFolioMapperFactory implements Factory<NetworkFolioMapper> {
  private final MapperModule module;

  private final Provider<NetworkFolioUserMapper> networkFolioUserMapperProvider;

  public MapperModule_ProvideNetworkFolioMapperFactory(MapperModule module, Provider<NetworkFolioUserMapper> networkFolioUserMapperProvider) {
    this.module = module;
    this.networkFolioUserMapperProvider = networkFolioUserMapperProvider;
  }

  @Override
  public NetworkFolioMapper get() {
    // The provider is queried on every call, before the module method runs, so a failure resolving
    // the user mapper stops the build.
    return provideNetworkFolioMapper(module, networkFolioUserMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkFolioMapperFactory create(MapperModule module, Provider<NetworkFolioUserMapper> networkFolioUserMapperProvider) {
    return new MapperModule_ProvideNetworkFolioMapperFactory(module, networkFolioUserMapperProvider);
  }

  public static NetworkFolioMapper provideNetworkFolioMapper(MapperModule instance, NetworkFolioUserMapper networkFolioUserMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkFolioMapper(networkFolioUserMapper));
  }
}
