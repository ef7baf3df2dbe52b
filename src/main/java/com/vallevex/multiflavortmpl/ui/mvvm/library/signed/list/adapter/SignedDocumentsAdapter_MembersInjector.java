/*
 * Injects the adapter's GetUserUuidUseCase field through Dagger's MembersInjector contract. An
 * injector instance holds the provider, and injectMembers pulls a value from it and passes it to
 * the static method, which assigns the field directly. The field therefore has to stay non-private
 * and visible from this package.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.signed.list.adapter;

import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignedDocumentsAdapter_MembersInjector implements MembersInjector<SignedDocumentsAdapter> {
  private final Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider;

  public SignedDocumentsAdapter_MembersInjector(
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider) {
    this.getUserUuidUseCaseProvider = getUserUuidUseCaseProvider;
  }

  public static MembersInjector<SignedDocumentsAdapter> create(
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider) {
    return new SignedDocumentsAdapter_MembersInjector(getUserUuidUseCaseProvider);
  }

  @Override
  public void injectMembers(SignedDocumentsAdapter instance) {
    // get() is called on every injection, so the provider's scope decides whether several adapters
    // share one use case.
    injectGetUserUuidUseCase(instance, getUserUuidUseCaseProvider.get());
  }

  public static void injectGetUserUuidUseCase(SignedDocumentsAdapter instance,
      GetUserUuidUseCase getUserUuidUseCase) {
    instance.getUserUuidUseCase = getUserUuidUseCase;
  }
}
