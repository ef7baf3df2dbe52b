/*
 * Shared base class for the reactive use cases. It reads both schedulers once at construction.
 * Subclasses subscribe on the first scheduler and observe on the second.
 */
package com.vallevex.multiflavortmpl.domain.base

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor

import io.reactivex.Scheduler

abstract class UseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) {

    protected val threadExecutorScheduler: Scheduler = threadExecutor.scheduler
    protected val postExecutionThreadScheduler: Scheduler = postExecutionThread.scheduler

}
