/*
 * Builds the NetworkClientConfigurationMapper from five collaborating mappers. The constructor
 * stores a MapperModule plus one Provider per collaborator, and get() resolves each provider and
 * passes the results to MapperModule.provideNetworkClientConfigurationMapper. The collaborators
 * cover app versions (through a NullableDtoListMapper), modules, assets, app menus and menu pages.
 * The static provide method is the single path that calls the module, so its null check applies
 * whether the mapper is requested through get() or directly.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkAppMenusMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkAssetsMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkClientConfigurationMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkModulesMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkAppVersion;
import com.vallevex.multiflavortmpl.data.model.network.NetworkMenuPages;
import com.vallevex.multiflavortmpl.domain.entities.AppVersion;
import com.vallevex.multiflavortmpl.domain.entities.MenuPages;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideNetworkClientConfigurationMapperFactory implements Factory<NetworkClientConfigurationMapper> {
  private final MapperModule module;

  /**
   * Providers are kept instead of resolved mappers, so none of the five collaborators is fetched
   * until get() runs.
   */
  private final Provider<NullableDtoListMapper<AppVersion, NetworkAppVersion>> nullableDtoListMapperProvider;

  private final Provider<NetworkModulesMapper> networkModulesMapper1Provider;

  private final Provider<NetworkAssetsMapper> networkAssetsMapper2Provider;

  private final Provider<NetworkAppMenusMapper> networkAppMenusMapper3Provider;

  private final Provider<ListMapper<MenuPages, NetworkMenuPages>> listMapper4Provider;

  public MapperModule_ProvideNetworkClientConfigurationMapperFactory(MapperModule module, Provider<NullableDtoListMapper<AppVersion, NetworkAppVersion>> nullableDtoListMapperProvider, Provider<NetworkModulesMapper> networkModulesMapper1Provider, Provider<NetworkAssetsMapper> networkAssetsMapper2Provider, Provider<NetworkAppMenusMapper> networkAppMenusMapper3Provider, Provider<ListMapper<MenuPages, NetworkMenuPages>> listMapper4Provider) {
    this.module = module;
    this.nullableDtoListMapperProvider = nullableDtoListMapperProvider;
    this.networkModulesMapper1Provider = networkModulesMapper1Provider;
    this.networkAssetsMapper2Provider = networkAssetsMapper2Provider;
    this.networkAppMenusMapper3Provider = networkAppMenusMapper3Provider;
    this.listMapper4Provider = listMapper4Provider;
  }

  @Override
  public NetworkClientConfigurationMapper get() {
    // Each provider is queried on every call, in the order of the module method's parameters: app
    // versions, modules, assets, app menus, menu pages. This factory keeps none of the results.
    return provideNetworkClientConfigurationMapper(module, nullableDtoListMapperProvider.get(), networkModulesMapper1Provider.get(), networkAssetsMapper2Provider.get(), networkAppMenusMapper3Provider.get(), listMapper4Provider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor. Adding a dependency means
   * changing both, together with the module method signature.
   */
  public static MapperModule_ProvideNetworkClientConfigurationMapperFactory create(MapperModule module, Provider<NullableDtoListMapper<AppVersion, NetworkAppVersion>> nullableDtoListMapperProvider, Provider<NetworkModulesMapper> networkModulesMapper1Provider, Provider<NetworkAssetsMapper> networkAssetsMapper2Provider, Provider<NetworkAppMenusMapper> networkAppMenusMapper3Provider, Provider<ListMapper<MenuPages, NetworkMenuPages>> listMapper4Provider) {
    return new MapperModule_ProvideNetworkClientConfigurationMapperFactory(module, nullableDtoListMapperProvider, networkModulesMapper1Provider, networkAssetsMapper2Provider, networkAppMenusMapper3Provider, listMapper4Provider);
  }

  public static NetworkClientConfigurationMapper provideNetworkClientConfigurationMapper(MapperModule instance, NullableDtoListMapper<AppVersion, NetworkAppVersion> nullableDtoListMapper, NetworkModulesMapper networkModulesMapper1, NetworkAssetsMapper networkAssetsMapper2, NetworkAppMenusMapper networkAppMenusMapper3, ListMapper<MenuPages, NetworkMenuPages> listMapper4) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkClientConfigurationMapper(nullableDtoListMapper, networkModulesMapper1, networkAssetsMapper2, networkAppMenusMapper3, listMapper4));
  }
}
