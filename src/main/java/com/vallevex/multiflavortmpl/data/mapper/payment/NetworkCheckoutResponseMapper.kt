/*
 * Converts checkout responses both ways between the network and domain models. Id, reference,
 * status, basket and order are copied unchanged, and only the payment extra block is translated,
 * with null handling that differs by direction.
 */
package com.vallevex.multiflavortmpl.data.mapper.payment

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkCheckoutResponse
import com.vallevex.multiflavortmpl.data.model.network.NetworkPaymentExtra
import com.vallevex.multiflavortmpl.domain.entities.CheckoutResponse

class NetworkCheckoutResponseMapper : Mapper<CheckoutResponse, NetworkCheckoutResponse> {

    override fun fromEntity(value: CheckoutResponse) = NetworkCheckoutResponse(
        id = value.id,
        reference = value.reference,
        status = value.status,
        extra = value.paymentExtra.let {
            NetworkPaymentExtra(
                token = it.token.orEmpty(),
                paymentToken = it.paymentToken.orEmpty()
            )
        },
        basket = value.basket,
        order = value.order
    )

    override fun toEntity(value: NetworkCheckoutResponse) = CheckoutResponse(
        id = value.id,
        reference = value.reference,
        status = value.status,
        paymentExtra = value.extra?.run {
            CheckoutResponse.PaymentExtra(
                token = token,
                paymentToken = paymentToken
            )
        } ?: CheckoutResponse.PaymentExtra(
            token = "",
            paymentToken = ""
        ),
        basket = value.basket,
        order = value.order
    )
}
