/*
 * Holds a booking decoded from JSON by Gson in an expanded form: user is a nested
 * NetworkSharingUser object, not a string, and dates come from start_date and end_date rather than
 * the datetime keys. Price arrives in several variants, including and excluding tax, the tax
 * amount and "from" values, all kept as unparsed strings beside the currency.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * Every field except uuid is nullable, so a key absent from the JSON leaves its property null.
 */
data class NetworkSharingBookingExpandUser(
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
    val resource: String?,
    @SerializedName("resource_name")
    val resourceName: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("user")
    val user: NetworkSharingUser?,
    @SerializedName("public_name")
    val publicName: String?,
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
    @SerializedName("price_from_tax_amount")
    val priceFromTaxAmount: String?,
    @SerializedName("price_from_incl_tax")
    val priceFromIncltax: String?,
    @SerializedName("price_from_excl_tax")
    val priceFromExclTax: String?,
    @SerializedName("price_currency")
    val priceCurrency: String?,
)
