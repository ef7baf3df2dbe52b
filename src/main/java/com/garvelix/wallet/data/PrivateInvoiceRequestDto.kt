/*
 * Gson request for a private invoice whose creationData is a mutable, nullable var, so it can be
 * set after construction or left null.
 */
package com.garvelix.wallet.data

import com.google.gson.annotations.SerializedName

internal data class PrivateInvoiceRequestDto(
    @SerializedName(value = "type")
    val type: String,
    @SerializedName(value = "save")
    val save: Boolean,
    @SerializedName(value = "isDefault")
    val isDefault: Boolean,
    @SerializedName(value = "creationData")
    var creationData: PrivateInvoiceCreationDataDto?
)
