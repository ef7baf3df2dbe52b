/*
 * Fills the injectable fields of a SurveyActivity from three providers stored at construction.
 * injectMembers first sets the view-model factory and the Android injector through the base
 * activity's injector helpers, and then sets the network error handler directly. The factory is
 * passed in as a lazy wrapper, so it is looked up only on first use. The other two values are
 * taken from their providers right away on each call.
 */
package com.vallevex.multiflavortmpl.ui.survey;

import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity_MembersInjector;
import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SurveyActivity_MembersInjector implements MembersInjector<SurveyActivity> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public SurveyActivity_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  /**
   * Static factory that does the same as the constructor; the providers are only stored here, so
   * nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<SurveyActivity> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new SurveyActivity_MembersInjector(
        abstractViewModelFactoryProvider,
        dispatchingAndroidInjectorProvider,
        networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SurveyActivity instance) {
    // DoubleCheck.lazy delays the factory lookup until the first get() and then returns that same
    // instance to this activity.
    BaseDaggerActivity_MembersInjector.injectAbstractViewModelFactory(instance, DoubleCheck.lazy(abstractViewModelFactoryProvider));
    BaseDaggerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  /**
   * Static and public so other injectors in this package can set the field; it relies on package
   * access to networkErrorHandler.
   */
  public static void injectNetworkErrorHandler(SurveyActivity instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }
}
