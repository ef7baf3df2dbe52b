/*
 * Helpers for moving work off the main thread and consuming its result. backgroundTaskAsync starts
 * a task on the Default dispatcher, uiJob starts main-thread work, and awaitOrReturn turns a
 * failed task into a fallback value.
 */
package com.vallevex.multiflavortmpl.utils.kotlin.coroutines

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Runs block on a background thread as a child of this scope. Its failure is kept in the Deferred
 * (see [awaitOrReturn]) instead of cancelling the scope.
 */
fun <T> CoroutineScope.backgroundTaskAsync(block: suspend CoroutineScope.() -> T): Deferred<T> {
    // Parented to the scope's Job, so cancelling the scope still cancels the task.
    val supervisor = SupervisorJob(coroutineContext[Job])
    // complete lets the supervisor finish once the task ends. Otherwise it would stay active as a
    // child of the scope.
    return async(Dispatchers.Default + supervisor) { block() }.also { supervisor.complete() }
}

@JvmName("backgroundTaskAsyncIn")
fun <T> backgroundTaskAsync(parentScope: CoroutineScope, block: suspend CoroutineScope.() -> T): Deferred<T> =
    parentScope.backgroundTaskAsync(block)

/**
 * Launches block on the main thread in this scope.
 */
fun CoroutineScope.uiJob(block: suspend CoroutineScope.() -> Unit): Job =
    launch(Dispatchers.Main) { block() }

/**
 * The result, or default when the task failed. Cancellation is passed on.
 */
suspend fun <T> Deferred<T>.awaitOrReturn(default: T): T =
    try {
        await()
    } catch (e: CancellationException) {
        // Rethrown so that cancellation still stops the caller. This catch must come first because
        // CancellationException is itself an Exception.
        throw e
    } catch (e: Exception) {
        default
    }
