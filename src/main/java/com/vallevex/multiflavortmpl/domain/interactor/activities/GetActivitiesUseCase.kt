/*
 * Streams pages of ApiActivity from ActivityRepository as a Flowable use case. Callers build
 * Params with a URL and any optional sort, unseen filter, page and page size. buildUseCaseFlowable
 * passes these to getActivities in that order and returns the repository's Flowable of
 * PaginatedList without adding operators.
 */
package com.vallevex.multiflavortmpl.domain.interactor.activities

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.ActivityRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

import javax.inject.Inject

class GetActivitiesUseCase @Inject constructor(private val activityRepository: ActivityRepository,
                                               threadExecutor: ThreadExecutor,
                                               postExecutionThread: PostExecutionThread) : FlowableUseCase<PaginatedList<ApiActivity>,
        GetActivitiesUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<ApiActivity>> {
        return activityRepository.getActivities(params.url, params.sort, params.unseen, params.page, params.pageSize)
    }

    /**
     * Every field except url defaults to null, and the nulls reach getActivities unchanged, so the
     * repository decides what an absent sort, filter or page means.
     */
    class Params(
            val url: String,
            val sort: String? = null,
            val unseen: Boolean? = null,
            val page: Int? = null,
            val pageSize: Int? = null
    )
}
