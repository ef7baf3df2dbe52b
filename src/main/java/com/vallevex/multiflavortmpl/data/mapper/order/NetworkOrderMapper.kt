/*
 * Converts a possibly null network order into a domain Order, and only in that direction. Missing
 * scalar fields fall back to 0 or an empty string. Nested parts go to the injected partner,
 * payment option and price line mappers, and each total string goes to the string-to-BigDecimal
 * mapper. The raw status text is matched to an OrderStatus, and the reverse direction yields null.
 */
package com.vallevex.multiflavortmpl.data.mapper.order

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper
import com.vallevex.multiflavortmpl.data.mapper.partner.NetworkPartnerMapper
import com.vallevex.multiflavortmpl.data.mapper.payment.NetworkPaymentOptionMapper2
import com.vallevex.multiflavortmpl.data.mapper.price.StringToBigDecimalMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkOrder
import com.vallevex.multiflavortmpl.data.model.network.NetworkPriceLine
import com.vallevex.multiflavortmpl.domain.entities.CurrencyCode
import com.vallevex.multiflavortmpl.domain.entities.Order
import com.vallevex.multiflavortmpl.domain.entities.Price
import com.vallevex.multiflavortmpl.domain.entities.PriceLine

/**
 * Mapper for [NetworkOrder] -> [Order]; [fromEntity] always returns null.
 */
class NetworkOrderMapper constructor(
    private val paymentOptionMapper2: NetworkPaymentOptionMapper2,
    private val partnerMapper: NetworkPartnerMapper,
    private val priceLineListMapper: NullableDtoListMapper<PriceLine, NetworkPriceLine>,
    private val stringToBigDecimalMapper: StringToBigDecimalMapper
) : Mapper<Order, NetworkOrder?> {
    /**
     * Returning null satisfies the Mapper contract without any Order-to-network conversion, so a
     * caller asking for a NetworkOrder from an Order always gets null back.
     */
    override fun fromEntity(value: Order): NetworkOrder? = null
    /**
     * Every field is read through value?., so a null input still yields a complete Order whose id
     * and amount are 0 and whose texts are empty. Status is matched exactly and case-sensitively:
     * "Complete" gives COMPLETE, but "complete", "Canceled" or null give UNKNOWN. The three Price
     * arguments group the incl-tax, excl-tax and tax-amount strings for the plain total, the total
     * with subscriptions and the total with upsells. Each Price is tagged with the same currency.
     */
    override fun toEntity(value: NetworkOrder?): Order =
        Order(
            value?.id ?: 0,
            value?.amount ?: 0,
            value?.comment ?: "",
            CurrencyCode(value?.currency),
            value?.datePlaced ?: "",
            value?.description ?: "",
            priceLineListMapper.toEntity(value?.priceLines),
            value?.linkedOrders ?: emptyList(),
            value?.number ?: "",
            partnerMapper.toEntity(value?.partner),
            paymentOptionMapper2.toEntity(value?.paymentOption),
            value?.shippingInclTax ?: "",
            when (value?.status) {
                "Awaiting payment" -> Order.OrderStatus.AWAITING_PAYMENT
                "Complete" -> Order.OrderStatus.COMPLETE
                "Cancelled" -> Order.OrderStatus.CANCELED
                else -> Order.OrderStatus.UNKNOWN
            },
            value?.subtitle ?: "",
            value?.title ?: "",
            Price(
                stringToBigDecimalMapper.toEntity(value?.totalInclTax),
                stringToBigDecimalMapper.toEntity(value?.totalExclTax),
                stringToBigDecimalMapper.toEntity(value?.totalTaxAmount),
                CurrencyCode(value?.currency)
            ),
            Price(
                stringToBigDecimalMapper.toEntity(value?.totalInclTaxInclSubscriptions),
                stringToBigDecimalMapper.toEntity(value?.totalExclTaxInclSubscriptions),
                stringToBigDecimalMapper.toEntity(value?.totalTaxAmountInclSubscription),
                CurrencyCode(value?.currency)
            ),
            Price(
                stringToBigDecimalMapper.toEntity(value?.totalInclTaxInclUpsells),
                stringToBigDecimalMapper.toEntity(value?.totalExclTaxInclUpsells),
                stringToBigDecimalMapper.toEntity(value?.totalTaxAmountInclUpsells),
                CurrencyCode(value?.currency)
            )
        )
}
