/*
 * Base class for use cases that report only completion or failure, with no value. A subclass
 * builds the Completable, and execute applies the schedulers taken from UseCase.
 */
package com.vallevex.multiflavortmpl.domain.base

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor

import io.reactivex.Completable

abstract class CompletableUseCase<Params>(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase(threadExecutor, postExecutionThread) {

    abstract fun buildUseCaseCompletable(params: Params): Completable

    /**
     * No work runs until the caller subscribes. The work then runs on the executor's scheduler,
     * and onComplete or onError arrives on the post-execution scheduler.
     */
    fun execute(params: Params): Completable {
        return buildUseCaseCompletable(params)
            .subscribeOn(threadExecutorScheduler)
            .observeOn(postExecutionThreadScheduler)
    }
}
