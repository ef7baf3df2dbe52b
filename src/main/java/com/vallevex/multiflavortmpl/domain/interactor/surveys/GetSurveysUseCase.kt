/*
 * Fetches a paginated list of surveys as a Flowable, forwarding sorting, search, draft, status and
 * paging options to SurveysRepository. FlowableUseCase receives the executors and schedules the
 * stream that buildUseCaseFlowable returns.
 */
package com.vallevex.multiflavortmpl.domain.interactor.surveys

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.Survey
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.SurveysRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

import javax.inject.Inject

class GetSurveysUseCase @Inject constructor(
    private val surveysRepository: SurveysRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<PaginatedList<Survey>, GetSurveysUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Each Params field is passed by name with no validation or defaults. A page of 2 with a
     * pageSize of 20 reaches the repository exactly as given.
     */
    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<Survey>> {
        return surveysRepository.getSurveys(
            url = params.url,
            sort = params.sort,
            search = params.search,
            isDraft = params.isDraft,
            status = params.status,
            page = params.page,
            pageSize = params.pageSize
        )
    }

    /**
     * Only url is required. A null in any other field is forwarded as null, and how it is treated
     * is left to the repository.
     */
    class Params(
        val url: String,
        val sort: String?,
        val search: String?,
        val isDraft: Boolean?,
        val status: String?,
        val page: Int?,
        val pageSize: Int?
    )

    /**
     * The sort field names are plain strings. Params.sort is a free string and is not checked
     * against them here.
     */
    companion object {
        private const val SORT_TITLE = "title"
        private const val SORT_DATE = "start_date"
        private const val SORT_PINNED = "pinned"
        private const val SORT_IS_DRAFT = "is_draft"
        private const val SORT_CREATED = "created"
        private const val SORT_UPDATED = "updated"
        private const val SORT_COMPLETION_TITLE = "completion_title"
        private const val SORT_INTERNAL_TITLE = "internal_title"
    }
}
