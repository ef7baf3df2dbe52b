/*
 * Gson model returned by both POST endpoints of InvoiceAPI. Every field is nullable, so callers
 * must handle keys missing from the reply.
 */
package com.garvelix.wallet.data

import com.google.gson.annotations.SerializedName

data class InvoiceResponseDto(
    @SerializedName("isDefault") val isDefault: Boolean?,
    @SerializedName("type") val type: String?,
    @SerializedName("subType") val subType: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("alias") val alias: String?,
    @SerializedName("reference") val reference: String?
)
