/*
 * Supplies a NetworkModulesMapper for Dagger by collecting nine module mappers and handing them to
 * MapperModule. The constructor and create() store one provider per dependency. get() resolves all
 * nine and forwards them to the static provide method, which invokes the module and rejects a null
 * result. Arguments are positional throughout, so the constructor, create(), get() and the module
 * method must all list the nine dependencies in the same sequence.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkAccessModuleMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkECommerceModuleMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkFeedModuleMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkGuestsModuleMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkIssuesModuleMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkLeaseInvoicesModuleMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkLibraryModuleMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkModulesMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkResourcesModuleMapper;
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkUseProfileModuleMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNetworkModulesMapperFactory implements Factory<NetworkModulesMapper> {
  /**
   * Module instance whose provideNetworkModulesMapper does the actual construction. It is held for
   * the factory's lifetime and passed to the static method on each get().
   */
  private final MapperModule module;

  /**
   * Each of the nine provider fields matches exactly one parameter of the module method, and each
   * is queried only inside get().
   */
  private final javax.inject.Provider<NetworkECommerceModuleMapper> networkECommerceModuleMapperProvider;

  private final javax.inject.Provider<NetworkLeaseInvoicesModuleMapper> leaseInvoicesMapperProvider;

  private final javax.inject.Provider<NetworkResourcesModuleMapper> networkResourcesModuleMapperProvider;

  private final javax.inject.Provider<NetworkUseProfileModuleMapper> useProfileModuleMapperProvider;

  private final javax.inject.Provider<NetworkAccessModuleMapper> networkAccessModuleMapperProvider;

  private final javax.inject.Provider<NetworkIssuesModuleMapper> networkIssuesModuleMapperProvider;

  private final javax.inject.Provider<NetworkGuestsModuleMapper> guestsModuleMapperProvider;

  private final javax.inject.Provider<NetworkFeedModuleMapper> feedModuleMapperProvider;

  private final javax.inject.Provider<NetworkLibraryModuleMapper> libraryModuleMapperProvider;

  /**
   * Takes the module first, then the nine providers in the order get() later reads them. No
   * provider is resolved here, so building the factory triggers none of the mapper dependencies.
   */
  public MapperModule_ProvideNetworkModulesMapperFactory(MapperModule module,
      javax.inject.Provider<NetworkECommerceModuleMapper> networkECommerceModuleMapperProvider,
      javax.inject.Provider<NetworkLeaseInvoicesModuleMapper> leaseInvoicesMapperProvider,
      javax.inject.Provider<NetworkResourcesModuleMapper> networkResourcesModuleMapperProvider,
      javax.inject.Provider<NetworkUseProfileModuleMapper> useProfileModuleMapperProvider,
      javax.inject.Provider<NetworkAccessModuleMapper> networkAccessModuleMapperProvider,
      javax.inject.Provider<NetworkIssuesModuleMapper> networkIssuesModuleMapperProvider,
      javax.inject.Provider<NetworkGuestsModuleMapper> guestsModuleMapperProvider,
      javax.inject.Provider<NetworkFeedModuleMapper> feedModuleMapperProvider,
      javax.inject.Provider<NetworkLibraryModuleMapper> libraryModuleMapperProvider) {
    this.module = module;
    this.networkECommerceModuleMapperProvider = networkECommerceModuleMapperProvider;
    this.leaseInvoicesMapperProvider = leaseInvoicesMapperProvider;
    this.networkResourcesModuleMapperProvider = networkResourcesModuleMapperProvider;
    this.useProfileModuleMapperProvider = useProfileModuleMapperProvider;
    this.networkAccessModuleMapperProvider = networkAccessModuleMapperProvider;
    this.networkIssuesModuleMapperProvider = networkIssuesModuleMapperProvider;
    this.guestsModuleMapperProvider = guestsModuleMapperProvider;
    this.feedModuleMapperProvider = feedModuleMapperProvider;
    this.libraryModuleMapperProvider = libraryModuleMapperProvider;
  }

  @Override
  public NetworkModulesMapper get() {
    // Java evaluates these arguments left to right, so the nine providers are resolved in field
    // order before the module is called. If any provider throws, the later providers are not asked
    // and the module method never runs. Every parameter type is distinct, so a reordered argument
    // fails to compile instead of silently swapping two mappers.
    return provideNetworkModulesMapper(module, networkECommerceModuleMapperProvider.get(), leaseInvoicesMapperProvider.get(), networkResourcesModuleMapperProvider.get(), useProfileModuleMapperProvider.get(), networkAccessModuleMapperProvider.get(), networkIssuesModuleMapperProvider.get(), guestsModuleMapperProvider.get(), feedModuleMapperProvider.get(), libraryModuleMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor, letting a component wire this factory without calling
   * new. Its parameter order must match the constructor's exactly.
   */
  public static MapperModule_ProvideNetworkModulesMapperFactory create(MapperModule module,
      javax.inject.Provider<NetworkECommerceModuleMapper> networkECommerceModuleMapperProvider,
      javax.inject.Provider<NetworkLeaseInvoicesModuleMapper> leaseInvoicesMapperProvider,
      javax.inject.Provider<NetworkResourcesModuleMapper> networkResourcesModuleMapperProvider,
      javax.inject.Provider<NetworkUseProfileModuleMapper> useProfileModuleMapperProvider,
      javax.inject.Provider<NetworkAccessModuleMapper> networkAccessModuleMapperProvider,
      javax.inject.Provider<NetworkIssuesModuleMapper> networkIssuesModuleMapperProvider,
      javax.inject.Provider<NetworkGuestsModuleMapper> guestsModuleMapperProvider,
      javax.inject.Provider<NetworkFeedModuleMapper> feedModuleMapperProvider,
      javax.inject.Provider<NetworkLibraryModuleMapper> libraryModuleMapperProvider) {
    return new MapperModule_ProvideNetworkModulesMapperFactory(module, networkECommerceModuleMapperProvider, leaseInvoicesMapperProvider, networkResourcesModuleMapperProvider, useProfileModuleMapperProvider, networkAccessModuleMapperProvider, networkIssuesModuleMapperProvider, guestsModuleMapperProvider, feedModuleMapperProvider, libraryModuleMapperProvider);
  }

  /**
   * Usable without a factory instance when all nine mappers are already in hand. It delegates
   * straight to the module and passes every mapper through unchanged, in the same order.
   */
  public static NetworkModulesMapper provideNetworkModulesMapper(MapperModule instance,
      NetworkECommerceModuleMapper networkECommerceModuleMapper,
      NetworkLeaseInvoicesModuleMapper leaseInvoicesMapper,
      NetworkResourcesModuleMapper networkResourcesModuleMapper,
      NetworkUseProfileModuleMapper useProfileModuleMapper,
      NetworkAccessModuleMapper networkAccessModuleMapper,
      NetworkIssuesModuleMapper networkIssuesModuleMapper,
      NetworkGuestsModuleMapper guestsModuleMapper, NetworkFeedModuleMapper feedModuleMapper,
      NetworkLibraryModuleMapper libraryModuleMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() never receive a null NetworkModulesMapper.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkModulesMapper(networkECommerceModuleMapper, leaseInvoicesMapper, networkResourcesModuleMapper, useProfileModuleMapper, networkAccessModuleMapper, networkIssuesModuleMapper, guestsModuleMapper, feedModuleMapper, libraryModuleMapper));
  }
}
