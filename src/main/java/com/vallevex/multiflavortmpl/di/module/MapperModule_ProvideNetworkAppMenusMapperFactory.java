/*
 * Assembles NetworkAppMenusMapper from four menu mappers: the main menu, home screen menu and
 * contacts menu mappers, plus the nav bar item mapper. On get(), each provider is asked once, in
 * that order, and the four results are handed to MapperModule.provideNetworkAppMenusMapper. The
 * static provide method takes the same four mappers, already built and in the same order, for
 * callers that bypass the providers.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkAppMenusMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkContactsMenuMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkHomeScreenMenuMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkMainMenuMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkNavBarMenuItemMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkAppMenusMapperFactory implements Factory<NetworkAppMenusMapper> {
  private final MapperModule module;

  /**
   * Four Provider fields are stored unresolved; none is queried until get() runs.
   */
  private final Provider<NetworkMainMenuMapper> networkMainMenuMapperProvider;

  private final Provider<NetworkHomeScreenMenuMapper> networkHomeScreenMenuMapper1Provider;

  private final Provider<NetworkContactsMenuMapper> networkContactsMenuMapper2Provider;

  private final Provider<NetworkNavBarMenuItemMapper> networkNavBarMenuItemMapper3Provider;

  /**
   * The constructor only stores the providers, in the same parameter order that create uses.
   */
  public MapperModule_ProvideNetworkAppMenusMapperFactory(MapperModule module, Provider<NetworkMainMenuMapper> networkMainMenuMapperProvider, Provider<NetworkHomeScreenMenuMapper> networkHomeScreenMenuMapper1Provider, Provider<NetworkContactsMenuMapper> networkContactsMenuMapper2Provider, Provider<NetworkNavBarMenuItemMapper> networkNavBarMenuItemMapper3Provider) {
    this.module = module;
    this.networkMainMenuMapperProvider = networkMainMenuMapperProvider;
    this.networkHomeScreenMenuMapper1Provider = networkHomeScreenMenuMapper1Provider;
    this.networkContactsMenuMapper2Provider = networkContactsMenuMapper2Provider;
    this.networkNavBarMenuItemMapper3Provider = networkNavBarMenuItemMapper3Provider;
  }

  @Override
  public NetworkAppMenusMapper get() {
    // Java evaluates the arguments left to right, so the main menu mapper is obtained first and
    // the nav bar item mapper last. If any provider throws, the later ones are not queried and the
    // module method is not called. Each get() repeats all four lookups.
    return provideNetworkAppMenusMapper(module, networkMainMenuMapperProvider.get(), networkHomeScreenMenuMapper1Provider.get(), networkContactsMenuMapper2Provider.get(), networkNavBarMenuItemMapper3Provider.get());
  }

  public static MapperModule_ProvideNetworkAppMenusMapperFactory create(MapperModule module, Provider<NetworkMainMenuMapper> networkMainMenuMapperProvider, Provider<NetworkHomeScreenMenuMapper> networkHomeScreenMenuMapper1Provider, Provider<NetworkContactsMenuMapper> networkContactsMenuMapper2Provider, Provider<NetworkNavBarMenuItemMapper> networkNavBarMenuItemMapper3Provider) {
    return new MapperModule_ProvideNetworkAppMenusMapperFactory(module, networkMainMenuMapperProvider, networkHomeScreenMenuMapper1Provider, networkContactsMenuMapper2Provider, networkNavBarMenuItemMapper3Provider);
  }

  public static NetworkAppMenusMapper provideNetworkAppMenusMapper(MapperModule instance, NetworkMainMenuMapper networkMainMenuMapper, NetworkHomeScreenMenuMapper networkHomeScreenMenuMapper1, NetworkContactsMenuMapper networkContactsMenuMapper2, NetworkNavBarMenuItemMapper networkNavBarMenuItemMapper3) {
    // The arguments pass through in the module method's parameter order; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkAppMenusMapper(networkMainMenuMapper, networkHomeScreenMenuMapper1, networkContactsMenuMapper2, networkNavBarMenuItemMapper3));
  }
}
