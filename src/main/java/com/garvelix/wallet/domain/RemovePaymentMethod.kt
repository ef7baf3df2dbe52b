/*
 * Removes a payment method named by the string param. It calls the repository's non-suspending
 * removal inside the suspending run and returns its Either unchanged.
 */
package com.garvelix.wallet.domain

import arrow.core.Either
import arrow.core.None

class RemovePaymentMethod(private val paymentMethodRepository: PaymentMethodRepository) : UseCase<None, String>() {

    override suspend fun run(params: String): Either<InternalWalletError, arrow.core.None> {
        return paymentMethodRepository.removePaymentMethod(params)
    }

}
