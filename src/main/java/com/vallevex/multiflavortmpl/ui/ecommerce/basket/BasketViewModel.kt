/*
 * Declares an injectable view model that passes the app coroutine scope to BaseViewModel, keeps
 * the Application and declares no members of its own.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.basket

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModel
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import javax.inject.Inject

class BasketViewModel @Inject constructor(
    appCoroutineScope: AppCoroutineScope,
    private val application: Application
) : BaseViewModel(appCoroutineScope), LifecycleObserver
