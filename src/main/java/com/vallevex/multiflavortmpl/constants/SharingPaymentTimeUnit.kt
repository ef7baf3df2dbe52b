/*
 * Time units for sharing payments: hour and day.
 */
package com.vallevex.multiflavortmpl.constants

object SharingPaymentTimeUnit {
    const val HOUR: String = "hour"
    const val DAY: String = "day"
}
