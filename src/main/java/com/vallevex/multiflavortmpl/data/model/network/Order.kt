package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * An e-commerce order as the wallet's order list shows it (EC "orders/ongoing/", "orders/history/").
 * Totals stay the decimal strings the server sends. Every property has a default, so Gson and
 * Order() start from the same empty order.
 */
class Order(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("number") var number: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("subtitle") var subtitle: String = "",
    @SerializedName("description") var description: String = "",
    @SerializedName("icon") var icon: String = "",
    @SerializedName("shipping_incl_tax") var shippingPrice: String = "",
    @SerializedName("currency") var currency: String = "",
    @SerializedName("payment_option") var paymentOption: PaymentOption? = null,
    @SerializedName("status") var status: String = "",
    @SerializedName("date_placed") var created: String = "",
    @SerializedName("amount") var amount: Int = 0,
    @SerializedName("partner") var marketPlace: NetworkMarketplace? = null,
    @SerializedName("line_prices") var priceLines: List<PriceLine> = emptyList(),
    @SerializedName("linked_orders") var linkedOrders: List<Int> = emptyList(),
    @SerializedName("total_incl_tax") var totalInclTax: String = "0",
    @SerializedName("total_tax_amount") var totalTaxAmount: String = "0",
    @SerializedName("total_incl_tax_incl_upsells") var totalInclTaxInclUpsells: String = "0",
    @SerializedName("total_incl_tax_incl_subscriptions") var totalInclTaxInclSubscriptions: String = "0",
    @SerializedName("total_excl_tax") var totalExclTax: String = "0",
    @SerializedName("total_excl_tax_incl_subscriptions") var totalExclTaxInclSubscriptions: String = "0",
    @SerializedName("total_excl_tax_incl_upsells") var totalExclTaxInclUpsells: String = "0",
    @SerializedName("total_tax_amount_incl_subscriptions") var totalTaxAmountInclSubscription: String = "0"
) {
    /**
     * An order is ongoing until it is complete or cancelled (the status names the server uses).
     */
    val isOngoing: Boolean
        get() = status != "Complete" && status != "Cancelled"
}
