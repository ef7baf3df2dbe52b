package com.garvelix.wallet.domain

import arrow.core.Either
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class UseCase<out Type, in Params>() {
    abstract suspend fun run(params: Params): Either<InternalWalletError, Type>

    // Runs the use case on the IO dispatcher and delivers the result on the main dispatcher.
    operator fun invoke(params: Params, onResult: (Either<InternalWalletError, Type>) -> Unit = {}) {
        val job = GlobalScope.async(CentralDispatcher.IO) { run(params) }
        // The Main coroutine suspends on await, so onResult runs only after run finishes.
        GlobalScope.launch(CentralDispatcher.Main) { onResult(job.await()) }
    }

    /**
     * Distinct from arrow.core.None, which the interactors here return instead.
     */
    class None
}
