/*
 * Sends one analytics event through the injected use case, naming the manage-sharing content view
 * with the label PageView, whenever an observed lifecycle reaches ON_CREATE or logAnalyticsEvent
 * is called directly.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.pager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.domain.interactor.analyticslogger.LogAnalyticsEventUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import com.vallevex.tmplcommons.library.constants.AnalyticsEvent

import javax.inject.Inject

/**
 * View model used by [ManageSharingPagerActivity]; logs the page view analytics event on creation.
 */

class ManageSharingsViewModel @Inject constructor(
    appCoroutineScope: AppCoroutineScope,
    private val logAnalyticsEventUseCase: LogAnalyticsEventUseCase
) : BaseViewModel(appCoroutineScope), LifecycleObserver {



    /**
     * Lifecycle annotations invoke this reflectively, so private visibility does not stop the
     * call; it runs each time an owner it observes is created.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        logAnalyticsEvent()
    }

    fun logAnalyticsEvent() {
        logAnalyticsEventUseCase.execute(
            LogAnalyticsEventUseCase.Params(
                AnalyticsEvent.ContentView.MANAGE_SHARING.name,
                "PageView"
            )
        )
    }
}
