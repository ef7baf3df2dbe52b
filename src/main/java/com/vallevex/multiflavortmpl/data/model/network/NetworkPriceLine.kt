/*
 * Holds one price line as Gson reads it from JSON, with each property bound to its snake_case key
 * by SerializedName. Every field except id is nullable, so an absent key gives null instead of
 * failing. The three price fields stay strings, and callers must parse them before doing
 * arithmetic.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkPriceLine(
    @SerializedName("id")
    val id: Int,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("price_excl_tax")
    val priceExclTax: String?,
    @SerializedName("price_incl_tax")
    val priceInclTax: String?,
    @SerializedName("price_tax_amount")
    val priceTaxAmount: String?,
    @SerializedName("product")
    val product: String?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("short_description")
    val shortDescription: String?,
    @SerializedName("stockrecord")
    val stockRecord: String?,
    @SerializedName("tax_level")
    val taxLevel: String?,
    @SerializedName("title")
    val title: String?
)
