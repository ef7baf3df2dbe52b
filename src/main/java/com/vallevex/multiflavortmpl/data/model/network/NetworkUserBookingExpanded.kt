/*
 * Holds one booking as it comes from the network, with the booked resource and the user as nested
 * objects. Gson fills each field from the JSON key named in its SerializedName annotation, so the
 * Kotlin name can differ from the wire name: for example, "ecommerce_basket_id" is read into
 * eCommerceBasketId.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * Only uuid is non-null. Dates and every price and tax figure are kept as raw strings, so any
 * parsing or arithmetic is left to the code that reads them.
 */
data class NetworkUserBookingExpanded(
    @SerializedName("uuid") val uuid : String,
    @SerializedName("start_date") val startDate : String?,
    @SerializedName("end_date") val endDate : String?,
    @SerializedName("status") val status : String?,
    @SerializedName("resource") val resource : NetworkSharing?,
    @SerializedName("image") val image : String?,
    @SerializedName("user") val user : NetworkSharingUser?,
    @SerializedName("price") val price: String?,
    @SerializedName("tax_level") val taxLevel: String?,
    @SerializedName("price_tax_amount") val priceTaxAmount: String?,
    @SerializedName("price_incl_tax") val priceInclTax: String?,
    @SerializedName("price_excl_tax") val priceExclTax: String?,
    @SerializedName("price_excl_upsells_tax_amount") val priceExclUpsellsTaxAmount: String?,
    @SerializedName("price_excl_upsells_incl_tax") val priceExclUpsellsInclTax: String?,
    @SerializedName("price_excl_upsells_excl_tax") val priceExclUpsellsExclTax: String?,
    @SerializedName("price_from_tax_amount") val priceFromTaxAmount: String?,
    @SerializedName("price_from_incl_tax") val priceFromInclTax: String?,
    @SerializedName("price_from_excl_tax") val priceFromExclTax: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("ecommerce_basket_id") val eCommerceBasketId: String?,
    @SerializedName("ecommerce_order_id") val eCommerceOrderId: String?,
)
