/*
 * Converts a network payment-contractor session into the domain PaymentContractorSession, handing
 * the nested payment-method categories to the injected list mapper so each category goes through
 * its own conversion.
 */
package com.vallevex.multiflavortmpl.data.mapper.paymentContractors

import com.vallevex.multiflavortmpl.data.mapper.ListMapper
import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkPaymentContractorSession
import com.vallevex.multiflavortmpl.data.model.network.NetworkPaymentMethodCategory
import com.vallevex.multiflavortmpl.domain.entities.PaymentContractorSession
import com.vallevex.multiflavortmpl.domain.entities.PaymentMethodCategory

class NetworkPaymentContractorSessionMapper(
    private val paymentMethodCategoryListMapper: ListMapper<PaymentMethodCategory, NetworkPaymentMethodCategory>,
) : Mapper<PaymentContractorSession, NetworkPaymentContractorSession> {
    override fun fromEntity(value: PaymentContractorSession): NetworkPaymentContractorSession? {
        return null
    }

    override fun toEntity(value: NetworkPaymentContractorSession?): PaymentContractorSession {
        // A null session still yields an entity: the list mapper receives an empty list and the
        // session id becomes an empty string, so callers need no null check on the result.
        return PaymentContractorSession(
            paymentMethodCategories = paymentMethodCategoryListMapper.toEntity(value?.paymentMethodCategories ?: emptyList()),
            sessionId = value?.sessionId ?: ""
        )
    }
}
