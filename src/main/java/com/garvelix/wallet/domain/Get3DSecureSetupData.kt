/*
 * Use case that sends PCIData to the repository and returns its ThreeDSecureSetupData or
 * InternalWalletError unchanged.
 */
package com.garvelix.wallet.domain

import arrow.core.Either

class Get3DSecureSetupData(private val threeDSecureRepository: ThreeDSecureRepository) : UseCase<ThreeDSecureSetupData, PCIData>() {

    override suspend fun run(params: PCIData): Either<InternalWalletError, ThreeDSecureSetupData> = threeDSecureRepository.get3DSecureSetupData(params)
}
