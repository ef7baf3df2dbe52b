/*
 * Adapts MyProfileViewModel_Factory to MyProfileViewModel.Factory: create(handle) forwards to the
 * delegate's get(handle), so each call makes a new view model, and the static create wraps a
 * single adapter in a Provider.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.myProfile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyProfileViewModel_Factory_Impl implements MyProfileViewModel.Factory {
  private final MyProfileViewModel_Factory delegateFactory;

  // Package-private, so code outside this package gets an instance only through the static create.
  MyProfileViewModel_Factory_Impl(MyProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyProfileViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<MyProfileViewModel.Factory> create(MyProfileViewModel_Factory delegateFactory) {
    // InstanceFactory hands out this one wrapper on every get().
    return InstanceFactory.create(new MyProfileViewModel_Factory_Impl(delegateFactory));
  }
}
