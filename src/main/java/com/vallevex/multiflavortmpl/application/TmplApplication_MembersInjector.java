/*
 * Sets the DispatchingAndroidInjector field of a TmplApplication from a stored Provider, following
 * Dagger's MembersInjector contract. injectMembers asks the provider for a value and hands it to
 * the static setter, which can also be called directly with an injector the caller already holds.
 */
package com.vallevex.multiflavortmpl.application;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TmplApplication_MembersInjector implements MembersInjector<TmplApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public TmplApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<TmplApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new TmplApplication_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(TmplApplication instance) {
    // The provider is queried at injection time, not at construction, so the binding behind it
    // decides whether repeated calls yield the same injector.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(
      TmplApplication instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Writes the field directly, so it cannot be private and must be reachable from this package.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
