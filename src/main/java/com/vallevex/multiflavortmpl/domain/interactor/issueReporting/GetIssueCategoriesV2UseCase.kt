/*
 * Fetches one page of issue categories as a PaginatedList by passing the Params fields to
 * IssuesRepository.getIssueCategoriesV2. buildUseCaseFlowable only builds the repository Flowable,
 * and the thread executor and post-execution thread go to the FlowableUseCase base.
 * @JvmSuppressWildcards keeps the element type free of Java wildcards in the generated signature.
 */
package com.vallevex.multiflavortmpl.domain.interactor.issueReporting

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.IssueCategoryV2
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.IssuesRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import javax.inject.Inject

class GetIssueCategoriesV2UseCase @Inject constructor(
    private val issuesRepository: IssuesRepository, threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) :
    FlowableUseCase<PaginatedList<@JvmSuppressWildcards IssueCategoryV2>, GetIssueCategoriesV2UseCase.Params>(
        threadExecutor, postExecutionThread
    ) {

    override fun buildUseCaseFlowable(params: Params) = issuesRepository.getIssueCategoriesV2(
        url = params.url,
        sort = params.sort,
        search = params.search,
        page = params.page,
        pageSize = params.pageSize
    )

    /**
     * When only url is given, the request asks for page 1 with a page size of 100, and sort and
     * search are passed as null.
     */
    class Params(
        val url: String,
        val sort: String? = null,
        val search: String? = null,
        val page: Int = 1,
        val pageSize: Int = 100
    )
}
