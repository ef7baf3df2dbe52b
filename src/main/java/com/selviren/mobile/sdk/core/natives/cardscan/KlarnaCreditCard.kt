/*
 * Holds one scan result's card number and expiry strings; any field may be null.
 */
package com.selviren.mobile.sdk.core.natives.cardscan

data class KlarnaCreditCard internal constructor(
    val cardNumber: String?,
    val expiryMonth: String?,
    val expiryYear: String?,
    val cvv: String?
)
