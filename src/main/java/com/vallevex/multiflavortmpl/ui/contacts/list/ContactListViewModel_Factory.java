/*
 * Builds contact-list view models that need a SavedStateHandle at creation time plus four injected
 * dependencies. The factory keeps one provider per dependency. get takes the handle from the
 * caller, pulls a value from each provider and passes everything to newInstance, which calls the
 * constructor in parameter order. create is a static shorthand for the constructor.
 */
package com.vallevex.multiflavortmpl.ui.contacts.list;

import androidx.lifecycle.SavedStateHandle;

import com.vallevex.multiflavortmpl.domain.interactor.contactcategories.GetContactCategoriesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.contacts.GetContactsUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactListViewModel_Factory {
  // None of these providers is read until get runs; each get call queries all four again, so
  // whether instances are shared depends on how each provider is scoped.
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetContactCategoriesUseCase> getContactCategoriesUseCaseProvider;

  private final Provider<GetContactsUseCase> getContactsUseCaseProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  public ContactListViewModel_Factory(Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetContactCategoriesUseCase> getContactCategoriesUseCaseProvider,
      Provider<GetContactsUseCase> getContactsUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getContactCategoriesUseCaseProvider = getContactCategoriesUseCaseProvider;
    this.getContactsUseCaseProvider = getContactsUseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
  }

  // The handle comes from the caller on each call rather than from a provider, so every view model
  // gets the saved state it was created with.
  public ContactListViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, appCoroutineScopeProvider.get(), getContactCategoriesUseCaseProvider.get(), getContactsUseCaseProvider.get(), getBaseUrlUseCaseProvider.get());
  }

  public static ContactListViewModel_Factory create(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetContactCategoriesUseCase> getContactCategoriesUseCaseProvider,
      Provider<GetContactsUseCase> getContactsUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    return new ContactListViewModel_Factory(appCoroutineScopeProvider, getContactCategoriesUseCaseProvider, getContactsUseCaseProvider, getBaseUrlUseCaseProvider);
  }

  // Arguments are passed straight through, and their order must match the ContactListViewModel
  // constructor.
  public static ContactListViewModel newInstance(SavedStateHandle savedStateHandle,
      AppCoroutineScope appCoroutineScope, GetContactCategoriesUseCase getContactCategoriesUseCase,
      GetContactsUseCase getContactsUseCase, GetBaseUrlUseCase getBaseUrlUseCase) {
    return new ContactListViewModel(savedStateHandle, appCoroutineScope, getContactCategoriesUseCase, getContactsUseCase, getBaseUrlUseCase);
  }
}
