/*
 * Retrieves one Signatory by url from the repository as a Single, with threading supplied to the
 * SingleUseCase base through the injected executor and post-execution thread.
 */
package com.vallevex.multiflavortmpl.domain.interactor.signableDocuments

import com.vallevex.multiflavortmpl.domain.base.SingleUseCase
import com.vallevex.multiflavortmpl.domain.entities.Signatory
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.SignableDocumentsRepository

import io.reactivex.Single

import javax.inject.Inject

class GetSignatoryUseCase @Inject constructor(private val signableDocumentsRepository: SignableDocumentsRepository,
                                              threadExecutor: ThreadExecutor,
                                              postExecutionThread: PostExecutionThread) : SingleUseCase<Signatory, GetSignatoryUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Nothing is transformed here; the Single returned by getSignatory is used as is, errors
     * included.
     */
    override fun buildUseCaseSingle(params: Params): Single<Signatory>
            = signableDocumentsRepository.getSignatory(params.url)

    class Params(val url: String)

}
