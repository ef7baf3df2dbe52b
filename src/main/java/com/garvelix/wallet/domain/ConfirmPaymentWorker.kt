/*
 * Confirms a payment through the payment repository; it takes no input (None) and returns the
 * confirmation data or an internal error.
 */
package com.garvelix.wallet.domain

import arrow.core.Either
import arrow.core.None

class ConfirmPaymentWorker(private val paymentStorage: PaymentRepository) :
    UseCase<PaymentConfirmationData, None>() {
    override suspend fun run(params: arrow.core.None): Either<InternalWalletError, PaymentConfirmationData> {
        return paymentStorage.confirmPayment()
    }
}
