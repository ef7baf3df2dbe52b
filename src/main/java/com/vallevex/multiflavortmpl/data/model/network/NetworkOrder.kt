/*
 * Mirrors one order object in JSON as mapped by Gson, with each property bound to the key named in
 * its SerializedName annotation, so Kotlin names can differ from the snake_case keys. Price lines,
 * partner and payment option nest other network types, while linked orders are held only as
 * integer ids.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * Every property except id is nullable, so a key absent from the JSON leaves its property null.
 * All totals stay strings, so arithmetic on them needs parsing first. Only id can be reassigned
 * after construction.
 */
data class NetworkOrder(
    @SerializedName("id")
    var id: Int,
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("date_placed")
    val datePlaced: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("line_prices")
    val priceLines: List<NetworkPriceLine>?,
    @SerializedName("linked_orders")
    val linkedOrders: List<Int>?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("partner")
    val partner: NetworkPartner?,
    @SerializedName("payment_option")
    val paymentOption: NetworkPaymentOption?,
    @SerializedName("shipping_incl_tax")
    val shippingInclTax: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("total_excl_tax")
    val totalExclTax: String?,
    @SerializedName("total_excl_tax_incl_subscriptions")
    val totalExclTaxInclSubscriptions: String?,
    @SerializedName("total_excl_tax_incl_upsells")
    val totalExclTaxInclUpsells: String?,
    @SerializedName("total_incl_tax")
    val totalInclTax: String?,
    @SerializedName("total_incl_tax_incl_subscriptions")
    val totalInclTaxInclSubscriptions: String?,
    @SerializedName("total_incl_tax_incl_upsells")
    val totalInclTaxInclUpsells: String?,
    @SerializedName("total_tax_amount")
    val totalTaxAmount: String?,
    @SerializedName("total_tax_amount_incl_subscriptions")
    val totalTaxAmountInclSubscription: String?,
    @SerializedName("total_tax_amount_incl_upsells")
    val totalTaxAmountInclUpsells: String?
)
