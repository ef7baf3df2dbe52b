/*
 * Creates OrderListViewModel objects that take no runtime argument, so it implements the plain
 * Factory interface, and get builds one view model from four providers. create only stores the
 * providers. newInstance is the single place where the constructor is called, which lets callers
 * that already hold the four dependencies skip the providers entirely.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.order.list;

import android.app.Application;

import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetECommerceUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.orders.GetOrdersUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListViewModel_Factory implements Factory<OrderListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetOrdersUseCase> getOrdersUseCaseProvider;

  private final Provider<GetECommerceUrlUseCase> getECommerceUrlUseCaseProvider;

  public OrderListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetOrdersUseCase> getOrdersUseCaseProvider,
      Provider<GetECommerceUrlUseCase> getECommerceUrlUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getOrdersUseCaseProvider = getOrdersUseCaseProvider;
    this.getECommerceUrlUseCaseProvider = getECommerceUrlUseCaseProvider;
  }

  @Override
  public OrderListViewModel get() {
    // Each get reads all four providers and calls the constructor once, so every call yields a new
    // OrderListViewModel even when the dependencies themselves are shared.
    return newInstance(applicationProvider.get(), appCoroutineScopeProvider.get(), getOrdersUseCaseProvider.get(), getECommerceUrlUseCaseProvider.get());
  }

  public static OrderListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetOrdersUseCase> getOrdersUseCaseProvider,
      Provider<GetECommerceUrlUseCase> getECommerceUrlUseCaseProvider) {
    return new OrderListViewModel_Factory(applicationProvider, appCoroutineScopeProvider, getOrdersUseCaseProvider, getECommerceUrlUseCaseProvider);
  }

  /**
   * The parameter order mirrors the OrderListViewModel constructor: Application,
   * AppCoroutineScope, GetOrdersUseCase, GetECommerceUrlUseCase.
   */
  public static OrderListViewModel newInstance(Application application,
      AppCoroutineScope appCoroutineScope, GetOrdersUseCase getOrdersUseCase,
      GetECommerceUrlUseCase getECommerceUrlUseCase) {
    return new OrderListViewModel(application, appCoroutineScope, getOrdersUseCase, getECommerceUrlUseCase);
  }
}
