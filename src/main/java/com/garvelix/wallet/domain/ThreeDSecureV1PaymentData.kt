/*
 * Pairs a 3-D Secure flow flag with optional payment data, null by default.
 */
package com.garvelix.wallet.domain

data class ThreeDSecureV1PaymentData(
        val isThreeDSecureFlow: Boolean,
        val paymentData: PaymentData? = null
)
