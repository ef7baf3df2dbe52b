/*
 * Carries one user booking as Gson reads it from JSON; start_date, end_date and price stay raw
 * strings, unparsed.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * Only uuid is non-nullable; every other field may be null.
 */
data class NetworkUserBooking(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("end_date") val endDate: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("resource") val resource: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("user") val user: String?,
    @SerializedName("price") val price: String?
)
