/*
 * Maps a possibly null NetworkPaymentOption to the domain PaymentOption using named arguments.
 * fromEntity returns null, so only the network-to-domain direction yields a value.
 */
package com.vallevex.multiflavortmpl.data.mapper.payment

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkPaymentOption
import com.vallevex.multiflavortmpl.domain.entities.PaymentOption

class NetworkPaymentOptionMapper2 : Mapper<PaymentOption, NetworkPaymentOption?> {

    override fun fromEntity(value: PaymentOption): NetworkPaymentOption? = null

    /**
     * A null option gives id 0 and empty strings for all five text fields.
     */
    override fun toEntity(value: NetworkPaymentOption?) = PaymentOption(
        id = value?.id ?: 0,
        title = value?.title.orEmpty(),
        shortTitle = value?.shortTitle.orEmpty(),
        subtitle = value?.subtitle.orEmpty(),
        description = value?.description.orEmpty(),
        type = value?.type.orEmpty()
    )
}
