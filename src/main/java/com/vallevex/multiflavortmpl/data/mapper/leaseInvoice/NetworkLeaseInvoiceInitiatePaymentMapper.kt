/*
 * Turns a network payment-initiation response into a domain object that holds basket and partner
 * ids plus payment options. The option list is handed to an injected nullable-list mapper, so how
 * null or empty lists are handled depends on that mapper. The reverse direction always returns
 * null.
 */
package com.vallevex.multiflavortmpl.data.mapper.leaseInvoice

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkLeaseInvoiceInitiatePayment
import com.vallevex.multiflavortmpl.data.model.network.NetworkPaymentOption
import com.vallevex.multiflavortmpl.domain.entities.LeaseInvoiceInitiatePayment
import com.vallevex.multiflavortmpl.domain.entities.PaymentOption

class NetworkLeaseInvoiceInitiatePaymentMapper(
    private val paymentOptionMapper2: NullableDtoListMapper<PaymentOption, NetworkPaymentOption>
) :
    Mapper<LeaseInvoiceInitiatePayment, NetworkLeaseInvoiceInitiatePayment?> {

    // Mapping back to the network model is not supported.
    override fun fromEntity(value: LeaseInvoiceInitiatePayment): NetworkLeaseInvoiceInitiatePayment? {

        return null
    }


    /**
     * A missing response or id gives 0 for basketId and partnerId. Callers therefore cannot tell
     * an absent id from a real zero.
     */
    override fun toEntity(value: NetworkLeaseInvoiceInitiatePayment?) = LeaseInvoiceInitiatePayment(
        basketId = value?.basketId ?: 0,
        partnerId = value?.partnerId ?: 0,
        paymentOptions = paymentOptionMapper2.toEntity(value?.paymentOptions)
    )
}
