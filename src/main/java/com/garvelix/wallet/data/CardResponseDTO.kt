/*
 * Gson model of a card with alias, label, name, type and a default flag; subType, expiryInfo and
 * reference are nullable and stay null when their keys are absent.
 */
package com.garvelix.wallet.data

import com.google.gson.annotations.SerializedName

data class CardResponseDTO(
    @SerializedName("alias")
    val alias: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("subType")
    val subType: String?,
    @SerializedName("type")
    val type: String,
    @SerializedName("expiryInfo")
    val expiryInfo: ExpiryInfoDTO?,
    @SerializedName("default")
    val default: Boolean,
    @SerializedName("reference")
    val reference: String?
)
