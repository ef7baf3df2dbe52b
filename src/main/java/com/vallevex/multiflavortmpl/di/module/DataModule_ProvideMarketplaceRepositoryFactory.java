/*
 * Produces the MarketplaceRepository through DataModule.provideMarketplaceRepository, given an
 * ApiInterface, a NetworkBasketMapper, a NetworkMarketplaceMapper, a
 * NetworkMarketplaceProductOffsiteUrlMapper and a ListMapper between the nested
 * MarketPlace.Product and NetworkMarketplace.NetworkMarketplaceProduct types. Construction only
 * stores the module and providers; get() resolves them in order and forwards them to the static
 * helper, which null-checks the repository before returning it.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkBasketMapper;
import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkMarketplaceMapper;
import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkMarketplaceProductOffsiteUrlMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkMarketplace;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace;
import com.vallevex.multiflavortmpl.domain.repository.MarketplaceRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideMarketplaceRepositoryFactory implements Factory<MarketplaceRepository> {
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * The three mapper providers that follow hold distinct classes, so their positions 1 to 3 in the
   * constructor and helper are fixed by type, and a mix-up fails to compile.
   */
  private final Provider<NetworkBasketMapper> networkBasketMapper1Provider;

  private final Provider<NetworkMarketplaceMapper> networkMarketplaceMapper2Provider;

  private final Provider<NetworkMarketplaceProductOffsiteUrlMapper> networkMarketplaceProductOffsiteUrlMapper3Provider;

  /**
   * Uses nested types: the domain side is Product inside MarketPlace and the network side is
   * NetworkMarketplaceProduct inside NetworkMarketplace, with differing capitalisation between
   * MarketPlace and NetworkMarketplace.
   */
  private final Provider<ListMapper<MarketPlace.Product, NetworkMarketplace.NetworkMarketplaceProduct>> listMapper4Provider;

  public DataModule_ProvideMarketplaceRepositoryFactory(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkBasketMapper> networkBasketMapper1Provider, Provider<NetworkMarketplaceMapper> networkMarketplaceMapper2Provider, Provider<NetworkMarketplaceProductOffsiteUrlMapper> networkMarketplaceProductOffsiteUrlMapper3Provider, Provider<ListMapper<MarketPlace.Product, NetworkMarketplace.NetworkMarketplaceProduct>> listMapper4Provider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.networkBasketMapper1Provider = networkBasketMapper1Provider;
    this.networkMarketplaceMapper2Provider = networkMarketplaceMapper2Provider;
    this.networkMarketplaceProductOffsiteUrlMapper3Provider = networkMarketplaceProductOffsiteUrlMapper3Provider;
    this.listMapper4Provider = listMapper4Provider;
  }

  @Override
  public MarketplaceRepository get() {
    // Every call resolves all five providers afresh and re-runs the module method; whether the
    // repository is shared depends on the module, not on this class.
    return provideMarketplaceRepository(module, apiInterfaceProvider.get(), networkBasketMapper1Provider.get(), networkMarketplaceMapper2Provider.get(), networkMarketplaceProductOffsiteUrlMapper3Provider.get(), listMapper4Provider.get());
  }

  public static DataModule_ProvideMarketplaceRepositoryFactory create(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkBasketMapper> networkBasketMapper1Provider, Provider<NetworkMarketplaceMapper> networkMarketplaceMapper2Provider, Provider<NetworkMarketplaceProductOffsiteUrlMapper> networkMarketplaceProductOffsiteUrlMapper3Provider, Provider<ListMapper<MarketPlace.Product, NetworkMarketplace.NetworkMarketplaceProduct>> listMapper4Provider) {
    return new DataModule_ProvideMarketplaceRepositoryFactory(module, apiInterfaceProvider, networkBasketMapper1Provider, networkMarketplaceMapper2Provider, networkMarketplaceProductOffsiteUrlMapper3Provider, listMapper4Provider);
  }

  public static MarketplaceRepository provideMarketplaceRepository(DataModule instance, ApiInterface apiInterface, NetworkBasketMapper networkBasketMapper1, NetworkMarketplaceMapper networkMarketplaceMapper2, NetworkMarketplaceProductOffsiteUrlMapper networkMarketplaceProductOffsiteUrlMapper3, ListMapper<MarketPlace.Product, NetworkMarketplace.NetworkMarketplaceProduct> listMapper4) {
    // A null from the module method becomes a NullPointerException here, so callers of get() never
    // see null.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketplaceRepository(apiInterface, networkBasketMapper1, networkMarketplaceMapper2, networkMarketplaceProductOffsiteUrlMapper3, listMapper4));
  }
}
