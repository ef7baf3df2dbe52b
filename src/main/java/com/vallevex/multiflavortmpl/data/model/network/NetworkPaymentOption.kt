/*
 * Gson model of a payment option. When the key is missing Gson leaves the non-null Int id at 0,
 * while the text fields stay null.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkPaymentOption(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("short_title") val shortTitle: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("type") val type: String?
)
