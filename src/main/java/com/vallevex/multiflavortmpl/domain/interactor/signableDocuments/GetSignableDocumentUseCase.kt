/*
 * Fetches one signable document from the repository as an RxJava Single; the SingleUseCase base
 * receives the thread executor and post-execution thread, and this class only builds the source
 * from Params.
 */
package com.vallevex.multiflavortmpl.domain.interactor.signableDocuments

import com.vallevex.multiflavortmpl.domain.base.SingleUseCase
import com.vallevex.multiflavortmpl.domain.entities.SignableDocument
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.SignableDocumentsRepository

import io.reactivex.Single

import javax.inject.Inject

class GetSignableDocumentUseCase @Inject constructor(private val signableDocumentsRepository: SignableDocumentsRepository,
                                                     threadExecutor: ThreadExecutor,
                                                     postExecutionThread: PostExecutionThread) : SingleUseCase<SignableDocument, GetSignableDocumentUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The url and both options are passed unchanged to getSignableDocument, so errors and values
     * come straight from the repository.
     */
    override fun buildUseCaseSingle(params: Params): Single<SignableDocument>
            = signableDocumentsRepository.getSignableDocument(params.url, params.withAuxiliaryData, params.omit)

    /**
     * By default auxiliary data is requested and the omit string names tags and signatories;
     * callers override omit to change that list.
     */
    class Params(val url: String, val withAuxiliaryData: Boolean = true, val omit: String? = "tags,signatories")

}
