/*
 * Sends a file and its metadata through LibraryRepository.postLibraryFile and reports only success
 * or failure as a Completable.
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

class PostLibraryFileUseCase @Inject constructor(
  private val libraryRepository: LibraryRepository,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) :
  CompletableUseCase<PostLibraryFileUseCase.Params>(threadExecutor, postExecutionThread) {

  override fun buildUseCaseCompletable(params: Params): Completable {
    // Argument order must match postLibraryFile; title, category and description are all strings,
    // so a swap here would still compile.
    return libraryRepository.postLibraryFile(
      params.url, params.title, params.category, params.description,
      params.body, params.doc
    )
  }

  /**
   * Same fields as the Params in PostFileUseCase, so a caller can switch between the two use cases
   * without changing its data.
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
