/*
 * Maps a payment contractor token in both directions by wrapping or unwrapping its single token
 * string.
 */
package com.vallevex.multiflavortmpl.data.mapper.payment

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkPaymentContractorToken
import com.vallevex.multiflavortmpl.domain.entities.PaymentContractorToken

class NetworkPaymentContractorTokenMapper : Mapper<PaymentContractorToken, NetworkPaymentContractorToken?> {

    override fun fromEntity(value: PaymentContractorToken) = NetworkPaymentContractorToken(value.token)

    /**
     * A null network object, or a null token inside it, yields a PaymentContractorToken whose
     * token is an empty string.
     */
    override fun toEntity(value: NetworkPaymentContractorToken?) = PaymentContractorToken(
        token = value?.token.orEmpty()
    )
}
