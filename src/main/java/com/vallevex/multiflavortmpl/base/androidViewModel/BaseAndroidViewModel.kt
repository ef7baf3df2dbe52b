/*
 * Base view model that runs coroutines in an injected scope and collects Rx subscriptions;
 * onCleared releases both before the framework finishes clearing.
 */
package com.vallevex.multiflavortmpl.base.androidViewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

abstract class BaseAndroidViewModel(
    application: Application,
    private val coroutineScope: CoroutineScope
) : AndroidViewModel(application), CoroutineScope by coroutineScope {

    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        // Cancels only the child jobs, leaving the injected scope's own job active.
        coroutineScope.coroutineContext.cancelChildren()
        super.onCleared()
    }
}
