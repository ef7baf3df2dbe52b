/*
 * Turns a NetworkUserMiniMapper from its Provider into a NetworkSignatoriesMapper through
 * MapperModule, and checks that the module does not return null. Its output is one of the two
 * inputs of the signable document mapper factory.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.signableDocument.NetworkSignatoriesMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.NetworkUserMiniMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkSignatoriesMapperFactory implements Factory<NetworkSignatoriesMapper> {
  private final MapperModule module;

  private final Provider<NetworkUserMiniMapper> networkUserMiniMapperProvider;

  public MapperModule_ProvideNetworkSignatoriesMapperFactory(MapperModule module, Provider<NetworkUserMiniMapper> networkUserMiniMapperProvider) {
    this.module = module;
    this.networkUserMiniMapperProvider = networkUserMiniMapperProvider;
  }

  @Override
  public NetworkSignatoriesMapper get() {
    // The Provider is asked on each get(); no mapper is kept between calls.
    return provideNetworkSignatoriesMapper(module, networkUserMiniMapperProvider.get());
  }

  public static MapperModule_ProvideNetworkSignatoriesMapperFactory create(MapperModule module, Provider<NetworkUserMiniMapper> networkUserMiniMapperProvider) {
    return new MapperModule_ProvideNetworkSignatoriesMapperFactory(module, networkUserMiniMapperProvider);
  }

  public static NetworkSignatoriesMapper provideNetworkSignatoriesMapper(MapperModule instance, NetworkUserMiniMapper networkUserMiniMapper) {
    // The argument is forwarded unchanged; only the return value is checked.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSignatoriesMapper(networkUserMiniMapper));
  }
}
