/*
 * Fetches the list of NotificationAction for a URL from ActivityRepository as a Single use case;
 * the executors are only handed to SingleUseCase.
 */
package com.vallevex.multiflavortmpl.domain.interactor.activities

import com.vallevex.multiflavortmpl.domain.base.SingleUseCase
import com.vallevex.multiflavortmpl.domain.entities.NotificationAction
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.ActivityRepository

import io.reactivex.Single

import javax.inject.Inject

class GetNotificationActionsUseCase @Inject constructor(
    private val activityRepository: ActivityRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) :
    SingleUseCase<List<NotificationAction>, GetNotificationActionsUseCase.Params>(
        threadExecutor,
        postExecutionThread
    ) {

    /**
     * The emitted list and any error come straight from the repository's Single.
     */
    override fun buildUseCaseSingle(params: Params): Single<List<NotificationAction>> {
        return activityRepository.getNotificationActions(params.url)
    }

    /**
     * This is a plain holder; unseen defaults to false when omitted.
     */
    class Params(
        val url: String,
        val unseen: Boolean = false
    )
}
