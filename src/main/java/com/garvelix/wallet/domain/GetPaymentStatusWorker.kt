/*
 * Forwards PaymentRepository.getPaymentStatus; success holds only None, so the result signals just
 * success or an InternalWalletError.
 */
package com.garvelix.wallet.domain

import arrow.core.Either
import arrow.core.None

class GetPaymentStatusWorker(private val paymentStorage: PaymentRepository) : UseCase<None, None>() {

    override suspend fun run(params: arrow.core.None): Either<InternalWalletError, arrow.core.None> = paymentStorage.getPaymentStatus()
}
