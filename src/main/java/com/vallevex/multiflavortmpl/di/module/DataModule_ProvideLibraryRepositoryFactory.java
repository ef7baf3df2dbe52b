/*
 * Creates the LibraryRepository via DataModule.provideLibraryRepository from an ApiInterface, a
 * NetworkLibraryEntryMapper and three ListMappers for library entries, library categories and file
 * categories. The factory keeps the module and five providers, queries them only when get() runs,
 * and passes the results in a fixed order to the static helper, which returns the module's
 * repository or throws if it is null.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.library.NetworkLibraryEntryMapper;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.entities.FileCategory;
import com.vallevex.multiflavortmpl.domain.entities.LibraryCategory;
import com.vallevex.multiflavortmpl.domain.entities.LibraryEntry;
import com.vallevex.multiflavortmpl.domain.repository.LibraryRepository;
import com.vallevex.tmplcommons.library.data.model.network.NetworkFileCategory;
import com.vallevex.tmplcommons.library.models.NetworkLibraryCategory;
import com.vallevex.tmplcommons.library.models.NetworkLibraryEntry;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideLibraryRepositoryFactory implements Factory<LibraryRepository> {
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * Single mapper for library entries, kept alongside the entry ListMapper in listMapper2Provider;
   * the module method receives both.
   */
  private final Provider<NetworkLibraryEntryMapper> networkLibraryEntryMapper1Provider;

  private final Provider<ListMapper<LibraryEntry, NetworkLibraryEntry>> listMapper2Provider;

  /**
   * All three ListMappers pair a domain type from this app's domain.entities package with a
   * network model from the tmplcommons library; NetworkFileCategory comes from its
   * data.model.network package, the other two from its models package.
   */
  private final Provider<ListMapper<LibraryCategory, NetworkLibraryCategory>> listMapper3Provider;

  private final Provider<ListMapper<FileCategory, NetworkFileCategory>> listMapper4Provider;

  public DataModule_ProvideLibraryRepositoryFactory(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkLibraryEntryMapper> networkLibraryEntryMapper1Provider, Provider<ListMapper<LibraryEntry, NetworkLibraryEntry>> listMapper2Provider, Provider<ListMapper<LibraryCategory, NetworkLibraryCategory>> listMapper3Provider, Provider<ListMapper<FileCategory, NetworkFileCategory>> listMapper4Provider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.networkLibraryEntryMapper1Provider = networkLibraryEntryMapper1Provider;
    this.listMapper2Provider = listMapper2Provider;
    this.listMapper3Provider = listMapper3Provider;
    this.listMapper4Provider = listMapper4Provider;
  }

  @Override
  public LibraryRepository get() {
    // Providers are asked left to right, apiInterfaceProvider first and listMapper4Provider last;
    // if any throws, the module method is not reached.
    return provideLibraryRepository(module, apiInterfaceProvider.get(), networkLibraryEntryMapper1Provider.get(), listMapper2Provider.get(), listMapper3Provider.get(), listMapper4Provider.get());
  }

  /**
   * Accepts its arguments unchecked; a null provider surfaces only as a NullPointerException once
   * get() is called.
   */
  public static DataModule_ProvideLibraryRepositoryFactory create(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<NetworkLibraryEntryMapper> networkLibraryEntryMapper1Provider, Provider<ListMapper<LibraryEntry, NetworkLibraryEntry>> listMapper2Provider, Provider<ListMapper<LibraryCategory, NetworkLibraryCategory>> listMapper3Provider, Provider<ListMapper<FileCategory, NetworkFileCategory>> listMapper4Provider) {
    return new DataModule_ProvideLibraryRepositoryFactory(module, apiInterfaceProvider, networkLibraryEntryMapper1Provider, listMapper2Provider, listMapper3Provider, listMapper4Provider);
  }

  public static LibraryRepository provideLibraryRepository(DataModule instance, ApiInterface apiInterface, NetworkLibraryEntryMapper networkLibraryEntryMapper1, ListMapper<LibraryEntry, NetworkLibraryEntry> listMapper2, ListMapper<LibraryCategory, NetworkLibraryCategory> listMapper3, ListMapper<FileCategory, NetworkFileCategory> listMapper4) {
    return Preconditions.checkNotNullFromProvides(instance.provideLibraryRepository(apiInterface, networkLibraryEntryMapper1, listMapper2, listMapper3, listMapper4));
  }
}
