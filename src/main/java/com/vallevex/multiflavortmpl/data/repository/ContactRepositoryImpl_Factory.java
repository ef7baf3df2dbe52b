/*
 * Creates ContactRepositoryImpl objects from a provider of the API interface and two ListMapper
 * providers, one typed on ContactCategory and NetworkContactCategory and one on Contact and
 * NetworkContact. The factory stores the providers without resolving them. get() resolves all
 * three in order and passes them to newInstance, which calls the repository constructor, producing
 * a new repository per call.
 */
package com.vallevex.multiflavortmpl.data.repository;

import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.tmplcommons.library.models.Contact;
import com.vallevex.tmplcommons.library.models.ContactCategory;
import com.vallevex.tmplcommons.library.models.NetworkContact;
import com.vallevex.tmplcommons.library.models.NetworkContactCategory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ContactRepositoryImpl_Factory implements Factory<ContactRepositoryImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * The category list mapper comes before the contact list mapper. That order is held in the
   * constructor, create(), get() and newInstance() to match the repository constructor.
   */
  private final Provider<ListMapper<ContactCategory, NetworkContactCategory>> listContactCategoryListMapperProvider;

  /**
   * This differs from the category mapper only in type arguments. The mismatch of types means the
   * two providers cannot be exchanged without a type error.
   */
  private final Provider<ListMapper<Contact, NetworkContact>> listContactListMapperProvider;

  public ContactRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<ListMapper<ContactCategory, NetworkContactCategory>> listContactCategoryListMapperProvider,
      Provider<ListMapper<Contact, NetworkContact>> listContactListMapperProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.listContactCategoryListMapperProvider = listContactCategoryListMapperProvider;
    this.listContactListMapperProvider = listContactListMapperProvider;
  }

  @Override
  public ContactRepositoryImpl get() {
    // All three providers are asked again on every call, so sharing of mappers across repositories
    // depends on the provider bindings.
    return newInstance(apiInterfaceProvider.get(), listContactCategoryListMapperProvider.get(), listContactListMapperProvider.get());
  }

  public static ContactRepositoryImpl_Factory create(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<ListMapper<ContactCategory, NetworkContactCategory>> listContactCategoryListMapperProvider,
      Provider<ListMapper<Contact, NetworkContact>> listContactListMapperProvider) {
    return new ContactRepositoryImpl_Factory(apiInterfaceProvider, listContactCategoryListMapperProvider, listContactListMapperProvider);
  }

  /**
   * Takes ready dependencies for direct construction, with no provider lookup.
   */
  public static ContactRepositoryImpl newInstance(ApiInterface apiInterface,
      ListMapper<ContactCategory, NetworkContactCategory> listContactCategoryListMapper,
      ListMapper<Contact, NetworkContact> listContactListMapper) {
    return new ContactRepositoryImpl(apiInterface, listContactCategoryListMapper, listContactListMapper);
  }
}
