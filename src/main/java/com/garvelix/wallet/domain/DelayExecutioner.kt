/*
 * Passes a value to a callback on the Main dispatcher after waiting on the IO dispatcher; both
 * jobs run in GlobalScope.
 */
package com.garvelix.wallet.domain

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayExecutioner<T> where T : Any {

    companion object {
        private const val DEFAULT_DELAY = 1000L
    }

    /**
     * Returns at once; onResult later gets params back unchanged after delay milliseconds, 1000 by
     * default.
     */
    operator fun invoke(params: T, delay: Long = DEFAULT_DELAY, onResult: (T) -> Unit = {}) {
        val delayJob = GlobalScope.async(CentralDispatcher.IO) {
            delay(delay)
            run(params)
        }

        GlobalScope.launch(CentralDispatcher.Main) {
            val delayResult = delayJob.await()
            onResult(delayResult)
        }
    }

    suspend fun run(params: T): T = params
}
