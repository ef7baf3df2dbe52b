/*
 * Base view model that runs its coroutines in the scope it is given. When cleared, it drops its Rx
 * subscriptions and cancels its child coroutines.
 */
package com.vallevex.multiflavortmpl.base.viewModel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

abstract class BaseViewModel(
    private val coroutineScope: CoroutineScope,
) : ViewModel(), CoroutineScope {

    val compositeDisposable = CompositeDisposable()

    override val coroutineContext: CoroutineContext get() = coroutineScope.coroutineContext

    override fun onCleared() {
        compositeDisposable.clear()
        // Only the children are cancelled, so the job of the shared scope itself stays active.
        coroutineContext.cancelChildren()
        super.onCleared()
    }
}
