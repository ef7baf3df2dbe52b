/*
 * Removes a card by the string passed as params. It returns the cards repository's Either
 * unchanged.
 */
package com.garvelix.wallet.domain

import arrow.core.Either
import arrow.core.None

class RemoveCard(private val cardsDataStorage: CardsRepository) : UseCase<None, String>() {

    override suspend fun run(params: String): Either<InternalWalletError, arrow.core.None> {
        return cardsDataStorage.removeCard(params)
    }

}
