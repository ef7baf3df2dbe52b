package com.vallevex.multiflavortmpl.constants

/**
 * Integer status codes for lease invoices, from PAID at 100 down to UNKNOWN at -99. All values
 * differ, and UNKNOWN is the only negative one.
 */
object LeaseInvoiceStatus {
    const val PAID = 100
    const val PAID_BY_TMPL = 90
    const val NOT_IN_TMPL = 50
    const val OVERDUE = 10
    const val UNPAID = 0
    const val UNKNOWN = -99
}
