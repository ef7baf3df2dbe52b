/*
 * Fetches one page of issue categories: buildUseCaseFlowable forwards url, sort, search, page and
 * pageSize to IssuesRepository.getIssueCategories and returns its Flowable of a PaginatedList. The
 * FlowableUseCase base class receives the scheduling objects.
 */
package com.vallevex.multiflavortmpl.domain.interactor.issueReporting

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.IssueCategory
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.IssuesRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

import javax.inject.Inject

class GetIssueCategoriesUseCase @Inject constructor(
        private val issuesRepository: IssuesRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
): FlowableUseCase<PaginatedList<IssueCategory>, GetIssueCategoriesUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<IssueCategory>> {
        return issuesRepository.getIssueCategories(
                params.url,
                params.sort,
                params.search,
                params.page,
                params.pageSize
        )
    }
    
    /**
     * The defaults request the first page of 100 categories, sorted by SORT_POSITION, with no
     * search term; a higher page number fetches later pages.
     */
    class Params(
            val url: String,
            val sort: String? = SORT_POSITION,
            val search: String? = null,
            val page: Int = 1,
            val pageSize: Int = 100
    ) {
        
        /**
         * These are the sort keys offered to callers; sort is a nullable String, so other values
         * are not rejected here.
         */
        companion object {
            const val SORT_POSITION = "position"
            const val SORT_TITLE = "title"
            const val SORT_UPDATED = "updated"
        }
        
    }
}
