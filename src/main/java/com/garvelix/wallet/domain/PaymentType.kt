/*
 * Maps payment kinds to their wire strings and back again.
 */
package com.garvelix.wallet.domain

enum class PaymentType(private val type: String) {
    CARD("CARD"),
    SWISH("SWISH"),
    /**
     * The wire string differs from the constant name, so the lookup needs "WEBPAY_INVOICE", not
     * "INVOICE".
     */
    INVOICE("WEBPAY_INVOICE"),
    UNKNOWN("UNKNOWN");

    fun getType(): String {
        return type
    }

    companion object {
        /**
         * Unlike the subtype lookup, null has no case of its own here and gives UNKNOWN.
         */
        fun toPaymentType(value: String?): PaymentType {
            return values().firstOrNull { value == it.getType() } ?: UNKNOWN
        }
    }
}
