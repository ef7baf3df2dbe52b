package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * A signatory as returned when signing: user is the user's uuid, signedAt is null until signed.
 */
data class NetworkSignatory(
    @SerializedName("user") val user: String,
    @SerializedName("signed_at") val signedAt: String?,
    @SerializedName("created") val created: String?,
    @SerializedName("updated") val updated: String?
)
