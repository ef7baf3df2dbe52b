/*
 * Creates ContactsViewModel objects for Dagger: create or the constructor keeps a coroutine-scope
 * provider, and each get call pulls a scope from it and passes it through newInstance to the view
 * model constructor.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.contacts;

import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  public ContactsViewModel_Factory(Provider<AppCoroutineScope> appCoroutineScopeProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  @Override
  public ContactsViewModel get() {
    // Builds a fresh view model on every call; the scope it receives is whatever the provider
    // returns at that moment.
    return newInstance(appCoroutineScopeProvider.get());
  }

  public static ContactsViewModel_Factory create(
      Provider<AppCoroutineScope> appCoroutineScopeProvider) {
    return new ContactsViewModel_Factory(appCoroutineScopeProvider);
  }

  public static ContactsViewModel newInstance(AppCoroutineScope appCoroutineScope) {
    return new ContactsViewModel(appCoroutineScope);
  }
}
