/*
 * Updates a lease invoice's status through LeaseInvoiceRepository.patchStatus and returns a
 * Completable that carries only success or failure. The threading arguments go only to the
 * CompletableUseCase base class.
 */
package com.vallevex.multiflavortmpl.domain.interactor.leaseInvoice

import com.vallevex.multiflavortmpl.domain.base.CompletableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.LeaseInvoiceRepository
import io.reactivex.Completable
import javax.inject.Inject

class PatchLeaseInvoiceStatusUseCase @Inject constructor(
    private val leaseInvoiceRepository: LeaseInvoiceRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase<PatchLeaseInvoiceStatusUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * status is a plain Int passed as is; no range check is done here, so any value reaches the
     * repository.
     */
    class Params(val url: String, val status: Int)

    public override fun buildUseCaseCompletable(params: Params): Completable {
        return leaseInvoiceRepository.patchStatus(params.url, params.status)
    }
}
