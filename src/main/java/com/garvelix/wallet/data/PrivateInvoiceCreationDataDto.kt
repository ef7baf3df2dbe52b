/*
 * Gson body for invoice creation data, written with the wire names type and email.
 */
package com.garvelix.wallet.data

import com.google.gson.annotations.SerializedName

internal data class PrivateInvoiceCreationDataDto(
    @SerializedName(value = "type")
    val type: String,
    @SerializedName(value = "email")
    val email: String
)
