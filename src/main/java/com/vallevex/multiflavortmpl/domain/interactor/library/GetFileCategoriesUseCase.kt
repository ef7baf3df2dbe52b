/*
 * Fetches a paginated stream of file categories by passing every field of Params to the library
 * repository, while threading is handed to the FlowableUseCase base. Only the URL is required;
 * paging defaults to the first page of 15 items, and the other filters stay null unless set.
 */
package com.vallevex.multiflavortmpl.domain.interactor.library

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.FileCategory
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.LibraryRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

import javax.inject.Inject

class GetFileCategoriesUseCase @Inject constructor(private val libraryRepository: LibraryRepository,
                                                   threadExecutor: ThreadExecutor,
                                                   postExecutionThread: PostExecutionThread
) : FlowableUseCase<PaginatedList<FileCategory>, GetFileCategoriesUseCase.Params>(
    threadExecutor,
    postExecutionThread) {

    public override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<FileCategory>> {
        // The arguments are positional, so this order must match the parameter order of
        // getFileCategories.
        return libraryRepository.getFileCategories(
            params.url,
            params.expand,
            params.sort,
            params.search,
            params.hideEmpty,
            params.parent,
            params.page,
            params.pageSize)
    }

    /**
     * Page starts at 1 and pageSize at 15 unless overridden; an explicit null sends null on to the
     * repository.
     */
    class Params(
        val url: String,
        val expand: String? = null,
        val sort: String? = null,
        val search: String? = null,
        val hideEmpty: Boolean? = null,
        val parent: String? = null,
        val page: Int? = 1,
        val pageSize: Int? = 15
    ) {
        /**
         * Public values that callers can pass as expand and sort.
         */
        companion object {
            const val EXPAND_CHILDREN = "children"
            const val SORT_TITLE = "title"
        }
    }
}
