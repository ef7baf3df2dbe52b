/*
 * Converts between a network Order and a WalletListItem that wraps a copy of it. toEntity copies
 * the order's fields into a new Order and replaces null text fields with empty strings. fromEntity
 * copies the wrapped Order's fields back into a fresh Order, one property at a time.
 */
package com.vallevex.multiflavortmpl.data.mapper.order

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.Order
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem

/**
 * Mapper for [Order] <-> [WalletListItem]
 */
class NetworkWalletOrderMapper constructor()
    : Mapper<WalletListItem, Order> {
    /**
     * Precondition: value.item must hold an Order, or the first cast throws ClassCastException.
     * Each property is copied by plain assignment, so object-valued properties end up referring to
     * the same instances as the wrapped order rather than to copies.
     */
    override fun fromEntity(value: WalletListItem) = Order().apply {
            id = (value.item as Order).id
            number = (value.item as Order).number
            title = (value.item as Order).title
            subtitle = (value.item as Order).subtitle
            description = (value.item as Order).description
            icon = (value.item as Order).icon
            shippingPrice = (value.item as Order).shippingPrice
            currency = (value.item as Order).currency
            paymentOption = (value.item as Order).paymentOption
            status = (value.item as Order).status
            created = (value.item as Order).created
            amount = (value.item as Order).amount
            marketPlace = (value.item as Order).marketPlace
            priceLines = (value.item as Order).priceLines
            linkedOrders = (value.item as Order).linkedOrders

            // The eight total fields are copied as they are, with no defaulting.
            totalInclTax = (value.item as Order).totalInclTax
            totalTaxAmount = (value.item as Order).totalTaxAmount
            totalInclTaxInclUpsells = (value.item as Order).totalInclTaxInclUpsells
            totalInclTaxInclSubscriptions = (value.item as Order).totalInclTaxInclSubscriptions
            totalExclTax = (value.item as Order).totalExclTax
            totalExclTaxInclUpsells = (value.item as Order).totalExclTaxInclUpsells
            totalExclTaxInclSubscriptions = (value.item as Order).totalExclTaxInclSubscriptions
            totalTaxAmountInclSubscription = (value.item as Order).totalTaxAmountInclSubscription
        }
    /**
     * Only number, title, subtitle, description, icon, currency, status and created are defaulted
     * to an empty string when null. All other values, including the totals, are passed
     * positionally to the Order constructor, so their order here must match that constructor's
     * parameter order.
     */
    override fun toEntity(value: Order) = WalletListItem(
        1,
        Order(
            value.id,
            value.number ?: "",
            value.title ?: "",
            value.subtitle ?: "",
            value.description ?: "",
            value.icon ?: "",
            value.shippingPrice,
            value.currency ?: "",
            value.paymentOption,
            value.status ?: "",
            value.created ?: "",
            value.amount,
            value.marketPlace,
            value.priceLines,
            value.linkedOrders,

            value.totalInclTax,
            value.totalTaxAmount,
            value.totalInclTaxInclUpsells,
            value.totalInclTaxInclSubscriptions,
            value.totalExclTax,
            value.totalExclTaxInclSubscriptions,
            value.totalExclTaxInclUpsells,
            value.totalTaxAmountInclSubscription
        ),
        ""
    )
}
