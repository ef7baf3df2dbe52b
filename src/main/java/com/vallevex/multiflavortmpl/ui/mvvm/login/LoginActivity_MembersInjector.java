/*
 * Fills the dependency fields of a LoginActivity. Injection goes through
 * BaseDaggerActivity_MembersInjector for the view-model factory and Android injector, then assigns
 * this class's own five fields. Seven providers are captured once at construction. Each
 * injectMembers call pulls a fresh value from each provider, except the view-model factory, which
 * is wrapped in a Lazy and resolved only on first use. The public static inject helpers can also
 * be called one by one by any code that needs to set a single field.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.login;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity_MembersInjector;
import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings across the whole class, so any such warning inside it
 * goes unreported.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  // Kept as a Provider rather than an instance so injectMembers can wrap it in a Lazy instead of
  // resolving it eagerly.
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  // Two separate Context providers exist. Both have the same type, so swapping them positionally
  // in the constructor or create would compile but hand each field the other's Context.
  private final Provider<Context> mContextProvider;

  private final Provider<Context> activityContextProvider;

  // Only stores the providers; nothing is resolved here, so a failing binding surfaces only when
  // injectMembers runs.
  public LoginActivity_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferences> preferencesProvider, Provider<Context> mContextProvider,
      Provider<Context> activityContextProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.mContextProvider = mContextProvider;
    this.activityContextProvider = activityContextProvider;
  }

  // Static entry point equivalent to the constructor; the arguments must stay in the same order as
  // the fields they feed.
  public static MembersInjector<LoginActivity> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferences> preferencesProvider, Provider<Context> mContextProvider,
      Provider<Context> activityContextProvider) {
    return new LoginActivity_MembersInjector(abstractViewModelFactoryProvider, dispatchingAndroidInjectorProvider, networkErrorHandlerProvider, viewModelFactoryProvider, preferencesProvider, mContextProvider, activityContextProvider);
  }

  // Base-class fields are set before LoginActivity's own. Each provider is asked for a value on
  // every call, so injecting twice may assign new objects, depending on the provider.
  @Override
  public void injectMembers(LoginActivity instance) {
    // DoubleCheck.lazy defers abstractViewModelFactoryProvider.get() until the activity first
    // calls get() on the Lazy, then caches that single result for later calls.
    BaseDaggerActivity_MembersInjector.injectAbstractViewModelFactory(instance, DoubleCheck.lazy(abstractViewModelFactoryProvider));
    // Resolved eagerly, unlike the line above, so any failure in this binding throws during
    // injection.
    BaseDaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // If any provider.get() throws here, the fields on later lines stay unset and injection is
    // left partial.
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectActivityContext(instance, activityContextProvider.get());
  }

  // Assigns the field directly, so LoginActivity.networkErrorHandler must be visible from this
  // package; the same holds for every helper below.
  public static void injectNetworkErrorHandler(LoginActivity instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }

  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(LoginActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  // Sets mContext only; activityContext is filled separately by injectActivityContext from its own
  // provider.
  public static void injectMContext(LoginActivity instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectActivityContext(LoginActivity instance, Context activityContext) {
    instance.activityContext = activityContext;
  }
}
