/*
 * Fetches a page of issues as a PaginatedList of IssueExpandedV2. It passes every Params field by
 * name to IssuesRepository.getIssuesV2, covering sort, search, expand, created and updated
 * filters, category, status and paging. The thread executor and post-execution thread are handed
 * to the FlowableUseCase base. The companion constants give the accepted sort and expand strings
 * that callers put into Params.
 */
package com.vallevex.multiflavortmpl.domain.interactor.issueReporting

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.IssueExpandedV2
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.IssuesRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import javax.inject.Inject

class GetIssuesV2UseCase @Inject constructor(
    private val issuesRepository: IssuesRepository, threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) :
    FlowableUseCase<PaginatedList<@JvmSuppressWildcards IssueExpandedV2>, GetIssuesV2UseCase.Params>(
        threadExecutor, postExecutionThread
    ) {

    override fun buildUseCaseFlowable(params: Params) =
        issuesRepository.getIssuesV2(
            url = params.url,
            sort = params.sort,
            search = params.search,
            expand = params.expand,
            created = params.created,
            updated = params.updated,
            category = params.category,
            status = params.status,
            page = params.page,
            pageSize = params.pageSize
        )

    /**
     * Every field except url defaults to null and is forwarded as null, so a Params built with
     * only a url passes no filters, sort or paging.
     */
    class Params(
        val url: String,
        val sort: String? = null,
        val search: String? = null,
        val expand: String? = null,
        val created: String? = null,
        val updated: String? = null,
        val category: String? = null,
        val status: String? = null,
        val page: Int? = null,
        val pageSize: Int? = null
    ) {
        // Each SORT value is meant for the sort field and EXPAND_CATEGORY for the expand field.
        // The values that start with a hyphen are sent exactly as written, hyphen included.
        companion object {
            const val SORT_TITLE = "title"
            const val SORT_CREATED = "-created"
            const val SORT_STATUS = "status"
            const val SORT_UPDATED = "-updated"
            const val SORT_ESTIMATED_COMPLETION_DATE = "-estimated_completion_date"

            const val EXPAND_CATEGORY = "category"
        }
    }
}
