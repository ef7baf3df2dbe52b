/*
 * Gson decodes a checkout reply into this class; only extra is nullable, so the reply is expected
 * to carry id, reference, status, basket and order.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkCheckoutResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("reference")
    val reference: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("extra")
    val extra: NetworkPaymentExtra?,
    @SerializedName("basket")
    val basket: String,
    @SerializedName("order")
    val order: String
)
