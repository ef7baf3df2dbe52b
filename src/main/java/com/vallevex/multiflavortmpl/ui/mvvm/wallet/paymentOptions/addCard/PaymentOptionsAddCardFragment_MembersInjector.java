/*
 * Sets the two injected fields of the add-card fragment. injectMembers resolves the view-model
 * factory provider and the network error handler provider once each and assigns the results
 * straight to the fragment's fields. The static inject helpers let the same single-field
 * assignment be reused elsewhere. Nothing here is lazy, so both values are in place as soon as
 * injectMembers returns.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.addCard;

import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentOptionsAddCardFragment_MembersInjector implements MembersInjector<PaymentOptionsAddCardFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public PaymentOptionsAddCardFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<PaymentOptionsAddCardFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new PaymentOptionsAddCardFragment_MembersInjector(viewModelFactoryProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PaymentOptionsAddCardFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  public static void injectViewModelFactory(PaymentOptionsAddCardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field write; the fragment's viewModelFactory must remain non-private in this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNetworkErrorHandler(PaymentOptionsAddCardFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    // Same rule as above for networkErrorHandler; whatever the provider returned is stored
    // unchanged.
    instance.networkErrorHandler = networkErrorHandler;
  }
}
