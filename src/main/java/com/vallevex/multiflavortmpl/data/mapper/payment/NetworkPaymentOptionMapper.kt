/*
 * Maps payment options both ways between NetworkPaymentOption and the PaymentOption type from the
 * network model package, not the domain type that NetworkPaymentOptionMapper2 uses.
 */
package com.vallevex.multiflavortmpl.data.mapper.payment

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkPaymentOption
import com.vallevex.multiflavortmpl.data.model.network.PaymentOption

class NetworkPaymentOptionMapper : Mapper<PaymentOption, NetworkPaymentOption> {

    override fun fromEntity(value: PaymentOption) = NetworkPaymentOption(
        id = value.id,
        title = value.title,
        shortTitle = value.shortTitle,
        subtitle = value.subtitle,
        description = value.description,
        type = value.type
    )

    /**
     * These arguments are positional, so their order must match PaymentOption's constructor. Null
     * text fields become empty strings, while id is copied as it is.
     */
    override fun toEntity(value: NetworkPaymentOption) = PaymentOption(
        value.id,
        value.title.orEmpty(),
        value.shortTitle.orEmpty(),
        value.subtitle.orEmpty(),
        value.description.orEmpty(),
        value.type.orEmpty()
    )
}
