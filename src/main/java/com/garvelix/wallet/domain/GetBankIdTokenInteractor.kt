/*
 * Takes no input and returns PaymentRepository.getBankIdToken's String result as given.
 */
package com.garvelix.wallet.domain

import arrow.core.None

class GetBankIdTokenInteractor(private val repository: PaymentRepository) : UseCase<String, None>() {

    override suspend fun run(params: arrow.core.None) = repository.getBankIdToken()
}
