package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * Body of a booking request: the resource, the slot's start and end as formatted date-times and,
 * for e-commerce resources, the basket paid for.
 */
data class NetworkPostBooking(
    @SerializedName("from") val from: String?,
    @SerializedName("to") val to: String?,
    @SerializedName("resource") val resourceUuid: String?,
    @SerializedName("ecommerce_basket_id") var eCommerceBasketId: Int?
)
