/*
 * Turns one repository call into a Completable use case. buildUseCaseCompletable passes the URL
 * from Params to markAllNotificationAsSeen and returns that Completable as is. The thread executor
 * and post-execution thread go only to the CompletableUseCase base class.
 */
package com.vallevex.multiflavortmpl.domain.interactor.activities

import com.vallevex.multiflavortmpl.domain.base.CompletableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.ActivityRepository
import io.reactivex.Completable
import javax.inject.Inject

class MarkAllNotificationsAsSeenUseCase @Inject constructor(
        private val activityRepository: ActivityRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
): CompletableUseCase<MarkAllNotificationsAsSeenUseCase.Params>(
        threadExecutor,
        postExecutionThread
) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        return activityRepository.markAllNotificationAsSeen(params.url)
    }

    class Params(val url: String)

}
