/*
 * Base class for use cases that emit a stream of values without backpressure. A subclass builds
 * the Observable, and execute attaches the schedulers from UseCase.
 */
package com.vallevex.multiflavortmpl.domain.base

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor

import io.reactivex.Observable

abstract class ObservableUseCase<Results, Params>(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase(threadExecutor, postExecutionThread) {

    abstract fun buildUseCaseObservable(params: Params): Observable<Results>

    /**
     * Each subscription to the result runs the built Observable anew on the executor scheduler.
     * Every emission and terminal event is observed on the post-execution scheduler.
     */
    fun execute(params: Params): Observable<Results> {
        return buildUseCaseObservable(params)
            .subscribeOn(threadExecutorScheduler)
            .observeOn(postExecutionThreadScheduler)
    }
}
