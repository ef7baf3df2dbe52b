/*
 * Builds a domain lease invoice from a network invoice that may be null, replacing missing text
 * with "" and a missing debt-collection flag with false. The nested lease goes to the injected
 * lease mapper, and the numeric status goes to LeaseInvoiceStatusMapper. Only the
 * network-to-domain direction produces data.
 */
package com.vallevex.multiflavortmpl.data.mapper.leaseInvoice

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.lease.NetworkLeaseMiniMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkInvoiceExpandLease
import com.vallevex.multiflavortmpl.domain.entities.CurrencyCode
import com.vallevex.multiflavortmpl.domain.entities.LeaseInvoiceExpandLease

class NetworkLeaseInvoiceExpandLeaseMapper(
    private val networkLeaseMiniMapper: NetworkLeaseMiniMapper,
    private val leaseInvoiceStatusMapper: LeaseInvoiceStatusMapper
) :
    Mapper<LeaseInvoiceExpandLease, NetworkInvoiceExpandLease?> {

    // Mapping back to the network model is not supported.
    override fun fromEntity(value: LeaseInvoiceExpandLease): NetworkInvoiceExpandLease? {

        return null
    }


    /**
     * A null value still yields an entity with every field defaulted. Its status becomes UNKNOWN,
     * and the lease mapper and CurrencyCode receive null. Amounts stay as strings, unparsed.
     */
    override fun toEntity(value: NetworkInvoiceExpandLease?) = LeaseInvoiceExpandLease(
        uuid = value?.uuid ?: "",
        lease = networkLeaseMiniMapper.toEntity(value?.lease),
        invoiceNumber = value?.invoiceNumber ?: "",
        file = value?.file ?: "",
        reference = value?.reference ?: "",
        icon = value?.icon ?: "",
        amount = value?.amount ?: "",
        currency = CurrencyCode(value?.currency),
        issueDate = value?.issueDate ?: "",
        dueDate = value?.dueDate ?: "",
        printDate = value?.printDate ?: "",
        status = leaseInvoiceStatusMapper.toEntity(value?.status),
        amountPaid = value?.amountPaid ?: "",
        inDebtCollection = value?.inDebtCollection ?: false
    )
}
