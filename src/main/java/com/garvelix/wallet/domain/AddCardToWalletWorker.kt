/*
 * Use case that adds a WalletObject through CardsRepository.addCardToCloseWallet, returning a
 * PaymentMethod or an InternalWalletError.
 */
package com.garvelix.wallet.domain

import arrow.core.Either

internal class AddCardToWalletWorker(private val cardsRepository: CardsRepository) :
    UseCase<PaymentMethod, WalletObject>() {

    override suspend fun run(
        params: WalletObject
    ): Either<InternalWalletError, PaymentMethod> =
        cardsRepository.addCardToCloseWallet(params)
}
