/*
 * Holds one saved payment method as Gson reads it from JSON, each property filled from the key in
 * its SerializedName annotation.
 */
package com.garvelix.wallet.data

import com.google.gson.annotations.SerializedName

/**
 * The label, subType, expiryInfo and reference properties may be null.
 */
data class SavedPaymentMethod(
    @SerializedName("alias") val alias: String,
    @SerializedName("label") val label: String?,
    @SerializedName("name") val name: String,
    @SerializedName("subType") val subType: String?,
    @SerializedName("type") val type: String,
    @SerializedName("expiryInfo") val expiryInfo: ExpiryInfoDTO?,
    @SerializedName("default") val default: Boolean,
    @SerializedName("reference") val reference: String?
)
