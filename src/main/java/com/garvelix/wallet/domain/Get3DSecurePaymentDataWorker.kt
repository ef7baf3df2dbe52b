/*
 * Use case that sends PaymentData to the repository and returns its ThreeDSecureSetupData or
 * InternalWalletError unchanged.
 */
package com.garvelix.wallet.domain

import arrow.core.Either

class Get3DSecurePaymentDataWorker(private val threeDSecureRepository: ThreeDSecureRepository) : UseCase<ThreeDSecureSetupData, PaymentData>() {

    override suspend fun run(params: PaymentData): Either<InternalWalletError, ThreeDSecureSetupData> = threeDSecureRepository.get3DSecurePaymentData(params)
}
