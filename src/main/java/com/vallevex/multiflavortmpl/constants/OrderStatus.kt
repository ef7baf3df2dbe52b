/*
 * Order status strings in capitalised words with spaces, so comparisons are case-sensitive.
 */
package com.vallevex.multiflavortmpl.constants

object OrderStatus {
    const val AWAITING_PAYMENT: String = "Awaiting payment"
    const val COMPLETE: String = "Complete"
    const val CANCELLED: String = "Cancelled"
}
