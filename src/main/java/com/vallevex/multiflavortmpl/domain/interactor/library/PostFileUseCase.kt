/*
 * Uploads a file with its title, category and optional description through
 * LibraryRepository.postFile. Only completion or an error comes back, as a Completable.
 */
package com.vallevex.multiflavortmpl.domain.interactor.library

import androidx.documentfile.provider.DocumentFile

import com.vallevex.multiflavortmpl.domain.base.CompletableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.LibraryRepository

import io.reactivex.Completable

import javax.inject.Inject

import okhttp3.RequestBody

class PostFileUseCase @Inject constructor(
  private val libraryRepository: LibraryRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) :
  CompletableUseCase<PostFileUseCase.Params>(
    threadExecutor,
    postExecutionThread
  ) {

  override fun buildUseCaseCompletable(params: Params): Completable {
    // The RequestBody and the DocumentFile are both handed over as given; nothing here builds body
    // from doc, so the caller must prepare both.
    return libraryRepository.postFile(
      params.url, params.title, params.category, params.description,
      params.body, params.doc
    )
  }

  /**
   * Only description may be null; every other field is required when Params is built.
   */
  class Params(
    val url: String,
    val title: String,
    val category: String,
    val description: String?,
    val body: RequestBody,
    val doc: DocumentFile
  )
}
