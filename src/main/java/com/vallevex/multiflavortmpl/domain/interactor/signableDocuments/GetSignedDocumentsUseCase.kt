/*
 * Uses the same repository listing call as GetSignableDocumentsUseCase and returns a Flowable of
 * paginated signable documents, but every option in Params defaults to null, so only the values a
 * caller sets are passed on. The companion constants give ready values for expand and sort.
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

class GetSignedDocumentsUseCase @Inject constructor(private val signableDocumentsRepository: SignableDocumentsRepository,
                                                    threadExecutor: ThreadExecutor,
                                                    postExecutionThread: PostExecutionThread) : FlowableUseCase<PaginatedList<SignableDocument>, GetSignedDocumentsUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Argument for argument the same call as in GetSignableDocumentsUseCase; nulls go through
     * unchanged to getSignableDocuments.
     */
    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<SignableDocument>>
            = signableDocumentsRepository.getSignableDocuments(params.url, params.withAuxiliaryData, params.isActive, params.signedByMe, params.expand, params.omit, params.sort,
            params.page, params.pageSize)

    /**
     * Built from url alone, every option is null, so page, pageSize, signedByMe and the rest must
     * be set explicitly when needed.
     */
    class Params(val url: String, val withAuxiliaryData: Boolean? = null, val isActive: Boolean? = null, val signedByMe: Boolean? = null,
                 val expand: String? = null, val omit: String? = null, val sort: String? = null,
                 val page: Int? = null, val pageSize: Int? = null) {
        // EXPAND_SIGNATORIES_USER is meant for expand and SORT_UPDATED for sort; the latter equals
        // the default sort string in GetSignableDocumentsUseCase.
        companion object {
            const val EXPAND_SIGNATORIES_USER = "signatories.user"
            const val SORT_UPDATED = "-updated"
        }

    }


}
