package com.garvelix.wallet.data

import com.google.gson.annotations.SerializedName

/**
 * A Gson request body in which both the default flag and the label are non-null.
 */
data class UpdatePaymentMethodDTO(
    @SerializedName("default")
    val default:Boolean,
    @SerializedName("label")
    val label:String
)
