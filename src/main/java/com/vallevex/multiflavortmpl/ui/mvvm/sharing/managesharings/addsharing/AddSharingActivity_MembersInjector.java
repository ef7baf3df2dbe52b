/*
 * Fills the injected members of an AddSharingActivity from four providers that the constructor or
 * create only stores. injectMembers first sets the two members declared on the base activity
 * through BaseDaggerActivity_MembersInjector, then the activity's own view model factory and
 * network error handler. The abstract view model factory is passed as a DoubleCheck.lazy wrapper,
 * so its provider is not called until first use, and later uses get that same instance. The other
 * three values are taken from their providers at the moment of injection.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.addsharing;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity_MembersInjector;
import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AddSharingActivity_MembersInjector implements MembersInjector<AddSharingActivity> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public AddSharingActivity_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  /**
   * Static entry point equal to the constructor. It exists so callers can build the injector
   * without naming the concrete class.
   */
  public static MembersInjector<AddSharingActivity> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new AddSharingActivity_MembersInjector(
        abstractViewModelFactoryProvider,
        dispatchingAndroidInjectorProvider,
        viewModelFactoryProvider,
        networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AddSharingActivity instance) {
    // Base-class members are set before the subclass's own, matching the order in which the class
    // hierarchy declares them.
    BaseDaggerActivity_MembersInjector.injectAbstractViewModelFactory(instance, DoubleCheck.lazy(abstractViewModelFactoryProvider));
    BaseDaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the field must stay visible to this
   * package. It can be called on its own to set just this member.
   */
  public static void injectViewModelFactory(AddSharingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct field write as injectViewModelFactory. A null handler is stored as given.
   */
  public static void injectNetworkErrorHandler(AddSharingActivity instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }
}
