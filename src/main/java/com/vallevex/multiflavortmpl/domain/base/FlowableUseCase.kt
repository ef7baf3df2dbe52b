/*
 * Base class for use cases that stream many values with backpressure. A subclass builds the
 * Flowable, and execute wraps it in the schedulers from UseCase.
 */
package com.vallevex.multiflavortmpl.domain.base

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor

import io.reactivex.Flowable

abstract class FlowableUseCase<Results, Params>(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase(threadExecutor, postExecutionThread) {

    abstract fun buildUseCaseFlowable(params: Params): Flowable<Results>

    /**
     * This method is open, so a subclass may change or drop the scheduling. Otherwise the upstream
     * runs on the executor scheduler and values are emitted on the post-execution scheduler.
     */
    open fun execute(params: Params): Flowable<Results> {
        return buildUseCaseFlowable(params)
            .subscribeOn(threadExecutorScheduler)
            .observeOn(postExecutionThreadScheduler)
    }
}
