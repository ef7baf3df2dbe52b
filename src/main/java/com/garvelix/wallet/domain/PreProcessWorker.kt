/*
 * Runs as a use case that takes None as input. It passes the repository's pre-process result
 * straight through, either 3-D Secure v1 payment data or an error.
 */
package com.garvelix.wallet.domain

import arrow.core.Either
import arrow.core.None

class PreProcessWorker(
    private val paymentRepository: PaymentRepository
) : UseCase<ThreeDSecureV1PaymentData, None>() {

    override suspend fun run(params: arrow.core.None): Either<InternalWalletError, ThreeDSecureV1PaymentData> =
        paymentRepository.getPreProcessInformation()
}
