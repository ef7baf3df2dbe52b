/*
 * Builds the ContactRepository through DataModule.provideContactCategoriesRepository, feeding it
 * an ApiInterface plus two list mappers: one between ContactCategory and NetworkContactCategory,
 * one between Contact and NetworkContact. The providers are stored at construction and only
 * queried when get() runs, which then routes everything through the static helper that performs
 * the null check.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.domain.repository.ContactRepository;
import com.vallevex.tmplcommons.library.models.Contact;
import com.vallevex.tmplcommons.library.models.ContactCategory;
import com.vallevex.tmplcommons.library.models.NetworkContact;
import com.vallevex.tmplcommons.library.models.NetworkContactCategory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideContactCategoriesRepositoryFactory implements Factory<ContactRepository> {
  private final DataModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * The numeric suffixes mark position: listMapper1 is the category mapper and listMapper2 the
   * contact mapper, matching the parameter order of the module method.
   */
  private final Provider<ListMapper<ContactCategory, NetworkContactCategory>> listMapper1Provider;

  private final Provider<ListMapper<Contact, NetworkContact>> listMapper2Provider;

  public DataModule_ProvideContactCategoriesRepositoryFactory(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<ListMapper<ContactCategory, NetworkContactCategory>> listMapper1Provider, Provider<ListMapper<Contact, NetworkContact>> listMapper2Provider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.listMapper1Provider = listMapper1Provider;
    this.listMapper2Provider = listMapper2Provider;
  }

  @Override
  public ContactRepository get() {
    // Each call resolves all three providers again and re-invokes the module method, so whether
    // callers share one repository depends on the module and the providers, not on this class.
    return provideContactCategoriesRepository(module, apiInterfaceProvider.get(), listMapper1Provider.get(), listMapper2Provider.get());
  }

  public static DataModule_ProvideContactCategoriesRepositoryFactory create(DataModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<ListMapper<ContactCategory, NetworkContactCategory>> listMapper1Provider, Provider<ListMapper<Contact, NetworkContact>> listMapper2Provider) {
    return new DataModule_ProvideContactCategoriesRepositoryFactory(module, apiInterfaceProvider, listMapper1Provider, listMapper2Provider);
  }

  public static ContactRepository provideContactCategoriesRepository(DataModule instance, ApiInterface apiInterface, ListMapper<ContactCategory, NetworkContactCategory> listMapper1, ListMapper<Contact, NetworkContact> listMapper2) {
    // A null result from the module method becomes a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideContactCategoriesRepository(apiInterface, listMapper1, listMapper2));
  }
}
