package com.garvelix.wallet.data

import com.google.gson.annotations.SerializedName

/**
 * A Gson request body whose email, reference and default flag may all be null.
 */
data class UpdateCompanyInvoiceDto(
    @SerializedName("email")
    val email:String?,
    @SerializedName("reference")
    val reference:String?,
    @SerializedName("default")
    val default:Boolean?
)
