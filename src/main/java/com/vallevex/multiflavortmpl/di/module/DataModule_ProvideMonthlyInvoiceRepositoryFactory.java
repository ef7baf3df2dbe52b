/*
 * Supplies a MonthlyInvoiceRepository to Dagger by keeping a DataModule and four providers, and on
 * every get() pulling the API interface and three list mappers from them and handing them to
 * DataModule.provideMonthlyInvoiceRepository. The static create method builds the factory from the
 * providers. The static provide method performs the same module call and null check for callers
 * that already hold the dependencies and need no factory instance.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkFolio;
import com.vallevex.multiflavortmpl.data.model.network.NetworkFolioDetail;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.Folio;
import com.vallevex.multiflavortmpl.domain.repository.MonthlyInvoiceRepository;
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideMonthlyInvoiceRepositoryFactory implements Factory<MonthlyInvoiceRepository> {
  /**
   * The module instance whose provideMonthlyInvoiceRepository does the real construction; this
   * class only gathers its arguments.
   */
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * The three list mappers differ only in their type arguments, and the numeral in each name
   * matches the position of the argument it fills in the module method.
   */
  private final Provider<ListMapper<WalletListItem, NetworkFolio>> listMapper1Provider;

  private final Provider<ListMapper<WalletListItem, NetworkFolioDetail>> listMapper2Provider;

  private final Provider<ListMapper<Folio, NetworkFolio>> listMapper3Provider;

  public DataModule_ProvideMonthlyInvoiceRepositoryFactory(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<ListMapper<WalletListItem, NetworkFolio>> listMapper1Provider, Provider<ListMapper<WalletListItem, NetworkFolioDetail>> listMapper2Provider, Provider<ListMapper<Folio, NetworkFolio>> listMapper3Provider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.listMapper1Provider = listMapper1Provider;
    this.listMapper2Provider = listMapper2Provider;
    this.listMapper3Provider = listMapper3Provider;
  }

  @Override
  public MonthlyInvoiceRepository get() {
    // No result is cached here, so each call asks every provider for a value, left to right in
    // argument order, and runs the module method again.
    return provideMonthlyInvoiceRepository(module, apiInterfaceProvider.get(), listMapper1Provider.get(), listMapper2Provider.get(), listMapper3Provider.get());
  }

  public static DataModule_ProvideMonthlyInvoiceRepositoryFactory create(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<ListMapper<WalletListItem, NetworkFolio>> listMapper1Provider, Provider<ListMapper<WalletListItem, NetworkFolioDetail>> listMapper2Provider, Provider<ListMapper<Folio, NetworkFolio>> listMapper3Provider) {
    return new DataModule_ProvideMonthlyInvoiceRepositoryFactory(module, apiInterfaceProvider, listMapper1Provider, listMapper2Provider, listMapper3Provider);
  }

  public static MonthlyInvoiceRepository provideMonthlyInvoiceRepository(DataModule instance, ApiInterface apiInterface, ListMapper<WalletListItem, NetworkFolio> listMapper1, ListMapper<WalletListItem, NetworkFolioDetail> listMapper2, ListMapper<Folio, NetworkFolio> listMapper3) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideMonthlyInvoiceRepository(apiInterface, listMapper1, listMapper2, listMapper3));
  }
}
