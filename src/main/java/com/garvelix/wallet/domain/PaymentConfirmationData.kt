/*
 * Carries a Swish token as the data for confirming a payment.
 */
package com.garvelix.wallet.domain

data class PaymentConfirmationData(
    val swishToken: String,
)
