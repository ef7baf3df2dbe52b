/*
 * Sets the DispatchingAndroidInjector field of a BaseDaggerFirebaseMessagingService from a stored
 * Provider. injectMembers asks the provider for a value on each call and passes it to the static
 * setter, which writes the field directly and can also be used with an injector the caller already
 * holds. create is a static shortcut for the constructor.
 */
package com.vallevex.multiflavortmpl.base.service;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseDaggerFirebaseMessagingService_MembersInjector implements MembersInjector<BaseDaggerFirebaseMessagingService> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public BaseDaggerFirebaseMessagingService_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<BaseDaggerFirebaseMessagingService> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new BaseDaggerFirebaseMessagingService_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseDaggerFirebaseMessagingService instance) {
    // A fresh provider lookup per injection; whether the same injector comes back each time
    // depends on the provider's binding.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(BaseDaggerFirebaseMessagingService instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Direct field write, so the field cannot be private.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
