/*
 * Input-free use case whose result is the PCICredentials or InternalWalletError from
 * CardsRepository.getCredentials, passed through untouched.
 */
package com.garvelix.wallet.domain

import arrow.core.Either
import arrow.core.None

/**
 *  Requests the wallet credentials through cardsRepository.
 *  */
class GetCredentialsWorker(private val cardsRepository: CardsRepository) : UseCase<PCICredentials, None>() {

    override suspend fun run(params: arrow.core.None): Either<InternalWalletError, PCICredentials> = cardsRepository.getCredentials()
}
