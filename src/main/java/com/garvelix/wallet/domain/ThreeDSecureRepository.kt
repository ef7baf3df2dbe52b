/*
 * Declares 3-D Secure steps. Setup data is built from PCI data or payment data, and the result
 * call turns that setup data into a flow-tagged outcome.
 */
package com.garvelix.wallet.domain

import arrow.core.Either

interface ThreeDSecureRepository {
    suspend fun get3DSecureSetupData(pciData: PCIData): Either<InternalWalletError, ThreeDSecureSetupData>
    suspend fun get3DSecurePaymentData(paymentData: PaymentData): Either<InternalWalletError, ThreeDSecureSetupData>
    suspend fun get3DSecureResult(threeDSecureSetupData: ThreeDSecureSetupData): Either<InternalWalletError, ThreeDSecureData>
}
