/*
 * Booking status strings: pending, confirmed, declined and exception, all in lowercase.
 */
package com.vallevex.multiflavortmpl.constants

object UserBookingStatus {
    const val PENDING: String = "pending"
    const val CONFIRMED: String = "confirmed"
    const val DECLINED: String = "declined"
    const val EXCEPTION: String = "exception"
}
