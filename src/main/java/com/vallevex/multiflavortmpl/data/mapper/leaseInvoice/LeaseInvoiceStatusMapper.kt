/*
 * Converts lease invoice statuses to integer codes and back, so both directions must stay in step
 * when a status or code changes. Any status not listed, such as UNKNOWN, becomes -99, which maps
 * back to UNKNOWN.
 */
package com.vallevex.multiflavortmpl.data.mapper.leaseInvoice

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.domain.entities.LeaseInvoiceExpandLease

class LeaseInvoiceStatusMapper :
    Mapper<LeaseInvoiceExpandLease.Status, Int?> {

    override fun fromEntity(value: LeaseInvoiceExpandLease.Status)
            : Int? = when (value) {
        LeaseInvoiceExpandLease.Status.UNPAID -> 0
        LeaseInvoiceExpandLease.Status.PAID -> 100
        LeaseInvoiceExpandLease.Status.PAID_BY_TMPL -> 90
        LeaseInvoiceExpandLease.Status.NOT_IN_TMPL -> 50
        LeaseInvoiceExpandLease.Status.OVERDUE -> 10
        else -> -99
    }


    /**
     * A null or unlisted code, for example 20, yields UNKNOWN rather than failing.
     */
    override fun toEntity(value: Int?)
            : LeaseInvoiceExpandLease.Status = when (value) {
        0 -> LeaseInvoiceExpandLease.Status.UNPAID
        100 -> LeaseInvoiceExpandLease.Status.PAID
        90 -> LeaseInvoiceExpandLease.Status.PAID_BY_TMPL
        50 -> LeaseInvoiceExpandLease.Status.NOT_IN_TMPL
        10 -> LeaseInvoiceExpandLease.Status.OVERDUE
        else -> LeaseInvoiceExpandLease.Status.UNKNOWN
    }
}
