/*
 * Lowercase status strings for card transactions: sold, available and booked.
 */
package com.vallevex.multiflavortmpl.constants

object CardTransactionStatusType {
    const val SOLD: String = "sold"
    const val AVAILABLE: String = "available"
    const val BOOKED: String = "booked"
}
