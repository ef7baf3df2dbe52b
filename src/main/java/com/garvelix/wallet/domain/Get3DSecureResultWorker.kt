/*
 * Use case that sends ThreeDSecureSetupData to the repository and returns its ThreeDSecureData or
 * InternalWalletError as given.
 */
package com.garvelix.wallet.domain

import arrow.core.Either

class Get3DSecureResultWorker(private val threeDSecureRepository: ThreeDSecureRepository) : UseCase<ThreeDSecureData, ThreeDSecureSetupData>() {

    override suspend fun run(params: ThreeDSecureSetupData): Either<InternalWalletError, ThreeDSecureData> = threeDSecureRepository.get3DSecureResult(params)
}
