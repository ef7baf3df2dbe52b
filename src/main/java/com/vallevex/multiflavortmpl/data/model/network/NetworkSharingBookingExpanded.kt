/*
 * Describes an expanded sharing booking as it comes over the network, with Gson filling each
 * property from the snake_case JSON key named in its SerializedName annotation. Nested resource
 * and user objects are parsed by Gson into their own types, and every field except uuid is
 * declared nullable.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * Dates and all price and tax amounts stay as raw strings, so any parsing or arithmetic happens in
 * callers. As a data class, equality compares every field, including the nested objects.
 */
data class NetworkSharingBookingExpanded (
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("start_date")
    val startDate: String?,
    @SerializedName("end_date")
    val endDate: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("exception_description")
    val exceptionDescription: String?,
    @SerializedName("resource")
    val resource: NetworkSharing?,
    @SerializedName("resource_name")
    val resourceName: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("user")
    val user: NetworkSharingUser?,
    @SerializedName("company")
    val company: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("tax_level")
    val taxLevel: String?,
    @SerializedName("price_tax_amount")
    val priceTaxAmount: String?,
    @SerializedName("price_incl_tax")
    val priceInclTax: String?,
    @SerializedName("price_excl_tax")
    val priceExclTax: String?,
    @SerializedName("price_excl_upsells_tax_amount")
    val priceExclUpsellsTaxAmount: String?,
    @SerializedName("price_excl_upsells_incl_tax")
    val priceExclUpsellsInclTax: String?,
    @SerializedName("price_excl_upsells_excl_tax")
    val priceExclUpsellsExclTax: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("ecommerce_basket_id")
    val eCommerceBasketId: Int?,
    @SerializedName("ecommerce_order_id")
    val eCommerceOrderId: Int?
)
