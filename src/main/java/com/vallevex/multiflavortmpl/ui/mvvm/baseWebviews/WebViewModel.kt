/*
 * Empty view model created by injection with the app coroutine scope, serving as WebViewFragment's
 * activity-scoped BaseViewModel and lifecycle observer.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseWebviews

import androidx.lifecycle.LifecycleObserver
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import javax.inject.Inject

class WebViewModel @Inject constructor(
    appCoroutineScope: AppCoroutineScope
): BaseViewModel(appCoroutineScope), LifecycleObserver {

}
