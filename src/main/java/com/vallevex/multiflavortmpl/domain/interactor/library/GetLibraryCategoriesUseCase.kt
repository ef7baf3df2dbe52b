/*
 * Fetches one page of library categories from LibraryRepository as a Flowable of PaginatedList.
 * The constructor hands the thread executor and post-execution thread to the FlowableUseCase base
 * class, and buildUseCaseFlowable turns a Params into the repository stream.
 */
package com.vallevex.multiflavortmpl.domain.interactor.library

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.LibraryCategory
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.LibraryRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

import javax.inject.Inject

class GetLibraryCategoriesUseCase @Inject constructor(
  private val libraryRepository: LibraryRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) :
  FlowableUseCase<PaginatedList<LibraryCategory>, GetLibraryCategoriesUseCase.Params>(
    threadExecutor, postExecutionThread
  ) {

  override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<LibraryCategory>> {
    // Arguments are positional, so their order must match the repository signature; sort, search
    // and parent are all String?, and swapping two of them would still compile.
    return libraryRepository.getLibraryCategories(
      params.url, params.expand, params.sort, params.search,
      params.hideEmpty, params.parent, params.page, params.pageSize
    )
  }

  /**
   * Only url is required; Params(url) asks for page 1 with 15 items per page, and leaves the
   * remaining filters null.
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
     * Shared values that callers can pass as expand and sort.
     */
    companion object {
      const val EXPAND_CHILDREN = "children"
      const val SORT_TITLE = "title"
    }
  }
}
