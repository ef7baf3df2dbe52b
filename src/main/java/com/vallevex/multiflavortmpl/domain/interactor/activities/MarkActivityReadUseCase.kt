/*
 * Turns one repository call into a Maybe-based use case. buildUseCaseMaybe forwards the URL and
 * both flags from Params to markNotificationAsRead and returns that Maybe of ApiActivity
 * unchanged. The executor and post-execution thread are only passed on to the MaybeUseCase base
 * class.
 */
package com.vallevex.multiflavortmpl.domain.interactor.activities

import com.vallevex.multiflavortmpl.domain.base.MaybeUseCase
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.ActivityRepository
import io.reactivex.Maybe
import javax.inject.Inject

class MarkActivityReadUseCase @Inject constructor(
        private val activityRepository: ActivityRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
): MaybeUseCase<ApiActivity, MarkActivityReadUseCase.Params>(
        threadExecutor,
        postExecutionThread
) {

    override fun buildUseCaseMaybe(params: Params): Maybe<ApiActivity> {
        return activityRepository.markNotificationAsRead(params.url, params.unread,params.unseen)
    }

    /**
     * Both flags default to false, so Params(url) sends false for unread and unseen.
     */
    class Params(val url: String, val unread: Boolean = false, val unseen: Boolean = false)

}
