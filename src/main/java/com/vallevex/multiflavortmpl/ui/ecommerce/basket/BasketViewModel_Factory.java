/*
 * Creates BasketViewModel instances from a coroutine scope and the Application, each taken from a
 * provider. `get` asks both providers and constructs a new view model on every call. `create`
 * wraps the providers, and `newInstance` builds a view model from values already in hand.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.basket;

import android.app.Application;

import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketViewModel_Factory implements Factory<BasketViewModel> {
    private final Provider<AppCoroutineScope> appCoroutineScopeProvider;
    private final Provider<Application> applicationProvider;

    public BasketViewModel_Factory(Provider<AppCoroutineScope> appCoroutineScopeProvider, Provider<Application> applicationProvider) {
        this.appCoroutineScopeProvider = appCoroutineScopeProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BasketViewModel get() {
        // The scope is fetched before the application, matching the constructor's parameter order.
        return newInstance(appCoroutineScopeProvider.get(), applicationProvider.get());
    }

    public static BasketViewModel_Factory create(Provider<AppCoroutineScope> appCoroutineScopeProvider, Provider<Application> applicationProvider) {
        return new BasketViewModel_Factory(appCoroutineScopeProvider, applicationProvider);
    }

    public static BasketViewModel newInstance(AppCoroutineScope appCoroutineScope,
                                              Application application) {
        return new BasketViewModel(appCoroutineScope, application);
    }
}
