/*
 * Fetches one page of library entries from LibraryRepository as a Flowable of PaginatedList,
 * optionally narrowed to a category. buildUseCaseFlowable maps the Params fields one by one onto
 * the repository call.
 */
package com.vallevex.multiflavortmpl.domain.interactor.library

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.LibraryEntry
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.LibraryRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

import javax.inject.Inject

class GetLibraryEntriesUseCase @Inject constructor(
  private val libraryRepository: LibraryRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) :
  FlowableUseCase<PaginatedList<LibraryEntry>, GetLibraryEntriesUseCase.Params>(
    threadExecutor, postExecutionThread
  ) {

  override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<LibraryEntry>> {
    // category, page and pageSize are forwarded even when null.
    return libraryRepository.getLibraryEntries(
      params.url, params.category, params.page, params.pageSize
    )
  }

  /**
   * Unlike the categories Params, page and pageSize default to null rather than 1 and 15, so no
   * paging is set here unless the caller gives it.
   */
  class Params(
    val url: String,
    val category: String? = null,
    val page: Int? = null,
    val pageSize: Int? = null
  )
}
