/*
 * Lets the Android injector create a subcomponent that injects TmplFirebaseMessagingService, and
 * that subcomponent is marked with ServiceScope.
 */
package com.vallevex.multiflavortmpl.di.module

import com.vallevex.multiflavortmpl.di.scopes.ServiceScope
import com.vallevex.multiflavortmpl.ui.notifications.TmplFirebaseMessagingService
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Registers the Android injector of each injected service.
 */
@Module
abstract class ServiceBindingModule {

    @ServiceScope
    @ContributesAndroidInjector
    abstract fun bindSplashActivity(): TmplFirebaseMessagingService
}
