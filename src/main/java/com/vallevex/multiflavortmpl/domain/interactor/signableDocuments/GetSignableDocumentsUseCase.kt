/*
 * Loads a page of signable documents as a Flowable of PaginatedList from the repository. The
 * threading executors go to the FlowableUseCase base, and this class only builds the source from
 * Params.
 */
package com.vallevex.multiflavortmpl.domain.interactor.signableDocuments

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.SignableDocument
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.SignableDocumentsRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

import javax.inject.Inject

class GetSignableDocumentsUseCase @Inject constructor(private val signableDocumentsRepository: SignableDocumentsRepository,
                                                      threadExecutor: ThreadExecutor,
                                                      postExecutionThread: PostExecutionThread) : FlowableUseCase<PaginatedList<SignableDocument>, GetSignableDocumentsUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * All nine Params values are forwarded positionally in the order getSignableDocuments takes
     * them; nullable ones are passed as given, with no defaults applied here.
     */
    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<SignableDocument>>
            = signableDocumentsRepository.getSignableDocuments(params.url, params.withAuxiliaryData, params.isActive, params.signedByMe, params.expand, params.omit, params.sort,
            params.page, params.pageSize)

    /**
     * These defaults are concrete, unlike those in GetSignedDocumentsUseCase, so an instance built
     * from url alone asks for page 1 of size 50, active only, signedByMe false, sorted by
     * "-updated", omitting tags and signatories.
     */
    class Params(val url: String, val withAuxiliaryData: Boolean = true, val isActive: Boolean = true, val signedByMe: Boolean? = false,
                 val expand: String? = null, val omit: String? = "tags,signatories", val sort: String? = "-updated",
                 val page: Int? = 1, val pageSize: Int? = 50)

}
