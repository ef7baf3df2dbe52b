/*
 * Fetches the history entries of an issue as a PaginatedList by passing url, page and pageSize to
 * IssuesRepository.getIssueHistory. The thread executor and post-execution thread are handed to
 * the FlowableUseCase base.
 */
package com.vallevex.multiflavortmpl.domain.interactor.issueReporting

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.IssueHistory
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.IssuesRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import javax.inject.Inject

class GetIssueHistoryUseCase @Inject constructor(
    private val issuesRepository: IssuesRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<PaginatedList<@JvmSuppressWildcards IssueHistory>, GetIssueHistoryUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    override fun buildUseCaseFlowable(params: Params) =
        issuesRepository.getIssueHistory(url = params.url,page = params.page, pageSize = params.pageSize)

    /**
     * page and pageSize default to null and reach the repository as null; this use case supplies
     * no paging values of its own.
     */
    class Params(
        val url: String,
        val page: Int? = null,
        val pageSize: Int? = null
    )
}
