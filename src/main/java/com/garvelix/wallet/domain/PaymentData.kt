/*
 * Holds a payment URL together with an SSL fingerprint string.
 */
package com.garvelix.wallet.domain

data class PaymentData(
    val url: String,
    val sslFingerPrint: String
 )
