/*
 * Base class for use cases that yield at most one value, or complete empty. A subclass builds the
 * Maybe, and execute applies the schedulers from UseCase.
 */
package com.vallevex.multiflavortmpl.domain.base

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor

import io.reactivex.Maybe

abstract class MaybeUseCase<Results, Params>(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase(threadExecutor, postExecutionThread) {

    abstract fun buildUseCaseMaybe(params: Params): Maybe<Results>

    /**
     * This is cold, so building and subscribing happen per call. onSuccess, onComplete or onError
     * is delivered on the post-execution scheduler.
     */
    fun execute(params: Params): Maybe<Results> {
        return buildUseCaseMaybe(params)
            .subscribeOn(threadExecutorScheduler)
            .observeOn(postExecutionThreadScheduler)
    }

}
