/*
 * Builds OrderDetailViewModel from a SavedStateHandle given at call time plus five dependencies
 * taken from providers. create and the constructor only store the providers. get calls each
 * provider's get, in parameter order, and passes all six values to newInstance, which calls the
 * view model's constructor. Because the state handle cannot come from a provider, this class is
 * used through OrderDetailViewModel_Factory_Impl rather than as a Provider itself.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.wallet.order.detail;

import androidx.lifecycle.SavedStateHandle;

import com.vallevex.multiflavortmpl.domain.interactor.notificationEvents.GetNotificationEventUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetECommerceUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.orders.GetOrderUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailViewModel_Factory {
  // The providers are stored unresolved; no dependency is fetched until get runs.
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<GetOrderUseCase> getOrderUseCaseProvider;

  private final Provider<GetNotificationEventUseCase> getNotificationEventUseCaseProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  private final Provider<GetECommerceUrlUseCase> getECommerceUrlUseCaseProvider;

  public OrderDetailViewModel_Factory(Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<GetNotificationEventUseCase> getNotificationEventUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<GetECommerceUrlUseCase> getECommerceUrlUseCaseProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.getNotificationEventUseCaseProvider = getNotificationEventUseCaseProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
    this.getECommerceUrlUseCaseProvider = getECommerceUrlUseCaseProvider;
  }

  // Queries every provider again on each call, so each view model gets whatever instance the
  // providers return at that moment.
  public OrderDetailViewModel get(SavedStateHandle stateHandle) {
    return newInstance(stateHandle, appCoroutineScopeProvider.get(), getOrderUseCaseProvider.get(), getNotificationEventUseCaseProvider.get(), getBaseUrlUseCaseProvider.get(), getECommerceUrlUseCaseProvider.get());
  }

  public static OrderDetailViewModel_Factory create(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<GetNotificationEventUseCase> getNotificationEventUseCaseProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<GetECommerceUrlUseCase> getECommerceUrlUseCaseProvider) {
    return new OrderDetailViewModel_Factory(appCoroutineScopeProvider, getOrderUseCaseProvider, getNotificationEventUseCaseProvider, getBaseUrlUseCaseProvider, getECommerceUrlUseCaseProvider);
  }

  // Lets callers that already hold concrete dependencies build the view model without any
  // providers.
  public static OrderDetailViewModel newInstance(SavedStateHandle stateHandle,
      AppCoroutineScope appCoroutineScope, GetOrderUseCase getOrderUseCase,
      GetNotificationEventUseCase getNotificationEventUseCase,
      GetBaseUrlUseCase getBaseUrlUseCase, GetECommerceUrlUseCase getECommerceUrlUseCase) {
    return new OrderDetailViewModel(stateHandle, appCoroutineScope, getOrderUseCase, getNotificationEventUseCase, getBaseUrlUseCase, getECommerceUrlUseCase);
  }
}
