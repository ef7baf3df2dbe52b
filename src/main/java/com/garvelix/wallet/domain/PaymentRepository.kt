/*
 * Declares suspending payment calls, each returning an InternalWalletError on the left or its
 * result on the right.
 */
package com.garvelix.wallet.domain

import arrow.core.Either
import arrow.core.None

interface PaymentRepository {
    suspend fun confirmPayment(): Either<InternalWalletError, PaymentConfirmationData>
    suspend fun getBankIdToken(): Either<InternalWalletError, String>
    /**
     * Success carries None, so only the error side holds information.
     */
    suspend fun getPaymentStatus(): Either<InternalWalletError, None>
    suspend fun getPreProcessInformation(): Either<InternalWalletError, ThreeDSecureV1PaymentData>
}
