/*
 * Holds one stored payment method: card number, label, alias, type and subtype, optional expiry, a
 * default flag that starts false, and an optional reference.
 */
package com.garvelix.wallet.domain

data class PaymentMethod(val cardNumber: String,
                         val label: String,
                         val alias: String,
                         val type: PaymentType,
                         val subType: PaymentSubType,
                         val expiryInfo: ExpiryInfo?,
                         val isDefault: Boolean = false,
         val reference: String? = null) {
}
