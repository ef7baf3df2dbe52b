/*
 * Sets the dependency fields of a CreatePostActivity from a fixed set of providers. injectMembers
 * first fills the two fields inherited from the base activity, then the five declared on the
 * activity itself, calling get() on each provider at injection time. Each static inject method
 * writes one field directly, so those fields must be visible from this package.
 */
package com.vallevex.multiflavortmpl.ui.feed.cards.create;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity_MembersInjector;
import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CreatePostActivity_MembersInjector implements MembersInjector<CreatePostActivity> {
  /**
   * Wrapped with DoubleCheck.lazy during injection, so the factory is created on first use and
   * then reused through that Lazy.
   */
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public CreatePostActivity_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Context> mContextProvider, Provider<AppPreferences> preferencesProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mContextProvider = mContextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static factory that forwards to the constructor; arguments must be given in the same order.
   */
  public static MembersInjector<CreatePostActivity> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Context> mContextProvider, Provider<AppPreferences> preferencesProvider) {
    return new CreatePostActivity_MembersInjector(abstractViewModelFactoryProvider,
        dispatchingAndroidInjectorProvider, apiInterfaceProvider, networkErrorHandlerProvider, viewModelFactoryProvider, mContextProvider, preferencesProvider);
  }

  /**
   * Base-class fields are set through the base activity's injector before this activity's own
   * fields. The view model factory is a lazy wrapper; the other providers are resolved
   * immediately.
   */
  @Override
  public void injectMembers(CreatePostActivity instance) {
    BaseDaggerActivity_MembersInjector.injectAbstractViewModelFactory(instance, DoubleCheck.lazy(abstractViewModelFactoryProvider));
    BaseDaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectApiInterface(instance, apiInterfaceProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Static, so one field can be set on an activity without building an injector.
   */
  public static void injectApiInterface(CreatePostActivity instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }

  public static void injectNetworkErrorHandler(CreatePostActivity instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }

  public static void injectViewModelFactory(CreatePostActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMContext(CreatePostActivity instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectPreferences(CreatePostActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
