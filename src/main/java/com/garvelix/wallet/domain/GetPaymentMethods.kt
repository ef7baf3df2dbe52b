/*
 * Input-free use case returning the PaymentMethod list from CardsRepository.getPaymentMethods as
 * given.
 */
package com.garvelix.wallet.domain

import arrow.core.None

class GetPaymentMethods(private val cardsDataStorage: CardsRepository) : UseCase<List<PaymentMethod>, None>() {

    override suspend fun run(params: arrow.core.None) = cardsDataStorage.getPaymentMethods()
}
