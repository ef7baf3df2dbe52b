/*
 * Loads a page of resource categories from ResourceRepository as a Flowable, passing every Params
 * field through unchanged. With defaults, a request asks for page 1 of 20, hideEmpty 1 and expand
 * "filter_fields", with an empty sort.
 */
package com.vallevex.multiflavortmpl.domain.interactor.sharings

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.ResourceCategory
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.ResourceRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import io.reactivex.Flowable
import javax.inject.Inject

class GetResourceCategoriesUseCase @Inject constructor(
    private val resourceRepository: ResourceRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
): FlowableUseCase<PaginatedList<ResourceCategory>, GetResourceCategoriesUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The repository receives expand last, after page and pageSize, whereas Params declares it
     * before them; only the order here must match getResourceCategories.
     */
    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<ResourceCategory>> =
            resourceRepository.getResourceCategories(
                params.url,
                params.sort,
                params.hideEmpty,
                params.page,
                params.pageSize,
                params.expand
            )

    /**
     * Positional construction follows this declaration order (url, sort, hideEmpty, expand, page,
     * pageSize), not the repository call order. Named arguments avoid passing a page number where
     * expand is expected.
     */
    class Params(
        val url: String,
        val sort: String = "",
        val hideEmpty: Int = 1,
        val expand: String = "filter_fields",
        val page: Int = 1,
        val pageSize: Int = 20
    )
}
