/*
 * Lists card brands and invoice kinds, each tied to its wire string, with a lookup from string to
 * constant.
 */
package com.garvelix.wallet.domain

enum class PaymentSubType(private val type: String) {
    VISA("VISA"),
    MASTERCARD("MASTERCARD"),
    NONE("NONE"),

    // Invoice
    PRIVATE("PRIVATE"),
    COMPANY("COMPANY"),

    UNKNOWN("UNKNOWN");

    fun getType(): String {
        return type
    }

    companion object {
        /**
         * Null gives NONE. Any other string must match a constant exactly, case included, or it
         * gives UNKNOWN. For example, "visa" gives UNKNOWN.
         */
        fun toPaymentSubType(value: String?): PaymentSubType {
            return when (value) {
                null -> NONE
                else -> values().firstOrNull { value == it.getType() } ?: UNKNOWN
            }
        }
    }
}
