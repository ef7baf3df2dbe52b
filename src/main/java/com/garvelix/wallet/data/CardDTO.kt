/*
 * Gson model of a card entry: label, type and save and default flags at the top level, with
 * expiry, masked number and ttAlias grouped under creationData.
 */
package com.garvelix.wallet.data

import com.google.gson.annotations.SerializedName

data class CardDTO(
    @SerializedName("creationData")
    val creationData: CreationData,
    @SerializedName("label")
    val label: String,
    @SerializedName("save")
    val save: Boolean,
    @SerializedName("type")
    val type: String,
    @SerializedName("default")
    val default: Boolean
) {
    /**
     * Nested object read from the creationData key; expires is kept as a plain string, not a
     * parsed date.
     */
    data class CreationData(
        @SerializedName("expires")
        val expires: String,
        @SerializedName("maskedCardNumber")
        val maskedCardNumber: String,
        @SerializedName("ttAlias")
        val ttAlias: String
    )
}
