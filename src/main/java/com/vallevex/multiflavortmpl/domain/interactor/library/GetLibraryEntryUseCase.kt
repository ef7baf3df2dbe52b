/*
 * Loads a single library entry, addressed only by its url, as a Flowable from LibraryRepository.
 */
package com.vallevex.multiflavortmpl.domain.interactor.library

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.LibraryEntry
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.LibraryRepository

import io.reactivex.Flowable

import javax.inject.Inject

class GetLibraryEntryUseCase @Inject constructor(
  private val libraryRepository: LibraryRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : FlowableUseCase<LibraryEntry, GetLibraryEntryUseCase.Params>(
  threadExecutor, postExecutionThread
) {

  /**
   * Builds an [Flowable] which will be used when executing the current [FlowableUseCase].
   */
  override fun buildUseCaseFlowable(params: Params): Flowable<LibraryEntry> {
    // The url is passed on unchanged, and any error from the repository stream reaches the
    // subscriber.
    return libraryRepository.getLibraryEntry(params.url)
  }

  /**
   * Wraps the one value because FlowableUseCase takes a single params object.
   */
  class Params(val url: String)
}
