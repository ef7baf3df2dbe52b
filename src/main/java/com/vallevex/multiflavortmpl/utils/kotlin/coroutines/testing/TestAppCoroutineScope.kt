package com.vallevex.multiflavortmpl.utils.kotlin.coroutines.testing

import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren

/**
 * Subclass of [AppCoroutineScope] running on [Dispatchers.Unconfined], needed to actively cancel the [coroutineContext].
 *
 * This implementation relies on a [Job] whose children are canceled by [cancelJobs].
 *
 * @see [AppCoroutineScope]
 * @see [Job]
 */
class TestAppCoroutineScope @Inject constructor() : AppCoroutineScope() {
    /**
     * One job is shared by every read of coroutineContext, so cancelJobs reaches every coroutine
     * launched here.
     */
    private val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Unconfined + job

    /**
     * Cancels all child coroutines of the scope's [Job].
     */
    fun cancelJobs() {
        // Only the children are cancelled; the job stays active, so the scope can still launch
        // afterwards.
        coroutineContext.cancelChildren()
    }
}
