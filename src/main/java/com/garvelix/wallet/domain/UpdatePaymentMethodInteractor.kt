/*
 * Hands a payment method to the cards repository for updating and returns the repository's Either
 * result as is.
 */
package com.garvelix.wallet.domain

import arrow.core.Either

class UpdatePaymentMethodInteractor(private val cardsRepository: CardsRepository) : UseCase<arrow.core.None, PaymentMethod>() {
    override suspend fun run(params: PaymentMethod): Either<InternalWalletError, arrow.core.None> {
        return cardsRepository.updatePaymentMethod(params)
    }
}
