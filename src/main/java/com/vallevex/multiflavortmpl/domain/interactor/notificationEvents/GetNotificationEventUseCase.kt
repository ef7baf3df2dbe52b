/*
 * Fetches one notification event from the repository by its URL and returns it as an RxJava
 * Single. The thread executor and post-execution thread go straight to the SingleUseCase base, and
 * this class only supplies the source Single.
 */
package com.vallevex.multiflavortmpl.domain.interactor.notificationEvents

import com.vallevex.multiflavortmpl.domain.base.SingleUseCase
import com.vallevex.multiflavortmpl.domain.entities.NotificationEvent
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.NotificationEventRepository

import io.reactivex.Single

import javax.inject.Inject

class GetNotificationEventUseCase @Inject constructor(private val repository: NotificationEventRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) : SingleUseCase<NotificationEvent, GetNotificationEventUseCase.Params>(threadExecutor, postExecutionThread) {

    class Params(val url: String)

    /**
     * The repository's Single is returned as it is, with no mapping, retry or error handling added
     * at this level.
     */
    public override fun buildUseCaseSingle(params: Params): Single<NotificationEvent> {
        return repository.getNotificationEvent(params.url)
    }

}
