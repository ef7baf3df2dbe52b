/*
 * Base class for use cases that produce exactly one value or an error. A subclass builds the
 * Single, and execute adds the schedulers from UseCase.
 */
package com.vallevex.multiflavortmpl.domain.base

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor

import io.reactivex.Single

abstract class SingleUseCase<Results, Params>(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase(threadExecutor, postExecutionThread) {

    abstract fun buildUseCaseSingle(params: Params): Single<Results>

    /**
     * The single result or the error reaches subscribers on the post-execution scheduler. The work
     * itself runs on the executor scheduler.
     */
    fun execute(params: Params): Single<Results> {
        return buildUseCaseSingle(params)
            .subscribeOn(threadExecutorScheduler)
            .observeOn(postExecutionThreadScheduler)
    }
}
