/*
 * Deletes one activity identified by a URL as a Completable use case; the thread executor and
 * post-execution thread are only handed to CompletableUseCase, and the repository call returned
 * from buildUseCaseCompletable does the deleting.
 */
package com.vallevex.multiflavortmpl.domain.interactor.activities

import com.vallevex.multiflavortmpl.domain.base.CompletableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.ActivityRepository

import io.reactivex.Completable

import javax.inject.Inject

class DeleteActivityUseCase @Inject constructor(private val activityRepository: ActivityRepository,
                                                threadExecutor: ThreadExecutor,
                                                postExecutionThread: PostExecutionThread)
    : CompletableUseCase<DeleteActivityUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Returns the repository's Completable unchanged, so completion and errors come straight from
     * ActivityRepository.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        return activityRepository.deleteActivity(params.url)
    }

    class Params(
        val url: String
    )
}
