/*
 * Removes the notification actions stored under a URL as a Completable use case built on
 * ActivityRepository; the executors are only passed up to CompletableUseCase.
 */
package com.vallevex.multiflavortmpl.domain.interactor.activities

import com.vallevex.multiflavortmpl.domain.base.CompletableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.ActivityRepository

import io.reactivex.Completable

import javax.inject.Inject

class DeleteNotificationActionsUseCase @Inject constructor(
    private val activityRepository: ActivityRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase<DeleteNotificationActionsUseCase.Params>(threadExecutor, postExecutionThread) {
    /**
     * Delegates directly to the repository with the URL, so success or failure is whatever the
     * repository's Completable reports.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        return activityRepository.deleteNotificationActions(params.url)
    }

    class Params(
        val url: String,
        val unseen: Boolean = false
    )
}
