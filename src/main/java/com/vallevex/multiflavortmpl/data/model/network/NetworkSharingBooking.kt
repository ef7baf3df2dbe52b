/*
 * Holds one booking decoded from JSON by Gson, each property read from the snake_case key named in
 * its @SerializedName.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys by the annotation strings, so properties can be renamed freely; user stays a
 * plain string and dates and price stay unparsed strings.
 */
data class NetworkSharingBooking(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("start_datetime")
    val startDateTime: String?,
    @SerializedName("end_datetime")
    val endDateTime: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("resource")
    val resource: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("user")
    val user: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("ecommerce_basket_id")
    val eCommerceBasketId: Int?,
)
