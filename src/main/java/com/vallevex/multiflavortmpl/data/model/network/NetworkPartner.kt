/*
 * Holds one partner as parsed from JSON, with its categories and type nested as their own network
 * models.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * Only id and description are declared non-null; the rest are nullable, and every field is a var,
 * so it can be reassigned after parsing.
 */
data class NetworkPartner(
    @SerializedName("id")
    var id: String,
    @SerializedName("always_open")
    var alwaysOpen: Boolean?,
    @SerializedName("categories")
    var categories: List<NetworkPartnerCategory>?,
    @SerializedName("description")
    var description: String,
    @SerializedName("has_products")
    var hasProducts: Boolean?,
    @SerializedName("has_visible_products")
    var hasVisibleProducts: Boolean?,
    @SerializedName("image")
    var image: String?,
    @SerializedName("integrity_policy")
    var integrityPolicy: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("partner_type")
    var partnerType: NetworkPartnerType?,
    @SerializedName("terms_of_purchase")
    var termsOfPurchase: String?
)
