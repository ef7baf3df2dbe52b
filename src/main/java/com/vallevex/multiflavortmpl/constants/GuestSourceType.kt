/*
 * Source strings for guests: host, booking and order.
 */
package com.vallevex.multiflavortmpl.constants

object GuestSourceType {
    const val HOST: String = "host"
    const val BOOKING: String = "booking"
    const val ORDER: String = "order"
}
