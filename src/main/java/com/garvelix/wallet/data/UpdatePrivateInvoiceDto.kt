package com.garvelix.wallet.data

import com.google.gson.annotations.SerializedName

/**
 * A Gson request body with an optional email and default flag and no reference field.
 */
data class UpdatePrivateInvoiceDto(
    @SerializedName("email")
    val email:String?,
    @SerializedName("default")
    val default:Boolean?
)
