/*
 * Turns editing a saved card into a use case: a Params holds the edited PaymentMethod and an
 * UpdatePaymentMethodResult, and buildUseCaseCompletable hands both to SveaRepository.editCard and
 * returns its Completable.
 */
package com.vallevex.multiflavortmpl.domain.interactor.svea

import com.garvelix.wallet.UpdatePaymentMethodResult
import com.garvelix.wallet.domain.PaymentMethod
import com.vallevex.multiflavortmpl.domain.base.CompletableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.SveaRepository
import io.reactivex.Completable
import javax.inject.Inject

class UpdateSveaCardsUseCase @Inject constructor(
        private val sveaRepository: SveaRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : CompletableUseCase<UpdateSveaCardsUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        return sveaRepository.editCard(params.paymentMethod, params.updatePaymentMethodResult)
    }

    /**
     * The constructor takes the result first and the payment method second, the reverse of
     * editCard's argument order, so take care when building Params positionally.
     */
    class Params(
            val updatePaymentMethodResult: UpdatePaymentMethodResult,
            val paymentMethod: PaymentMethod)
}
