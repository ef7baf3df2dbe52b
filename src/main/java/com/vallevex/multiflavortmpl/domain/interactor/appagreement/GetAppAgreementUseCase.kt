/*
 * Fetches agreements for a URL from AppAgreementRepository. The repository's Single is wrapped in
 * a SingleUseCase so callers pass a Params object. The thread executor and post-execution thread
 * are only handed on to the base class.
 */
package com.vallevex.multiflavortmpl.domain.interactor.appagreement

import com.vallevex.multiflavortmpl.domain.base.SingleUseCase
import com.vallevex.multiflavortmpl.domain.entities.Agreements
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.AppAgreementRepository

import io.reactivex.Single

import javax.inject.Inject

class GetAppAgreementUseCase @Inject constructor(
    private val appAgreementRepository: AppAgreementRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<Agreements, GetAppAgreementUseCase.Params>(threadExecutor, postExecutionThread) {

    class Params(val url: String)

    /**
     * Returns the repository's Single as is, with no mapping or error handling added here.
     */
    override fun buildUseCaseSingle(params: Params): Single<Agreements> =
        appAgreementRepository.getAgreement(params.url)
}
