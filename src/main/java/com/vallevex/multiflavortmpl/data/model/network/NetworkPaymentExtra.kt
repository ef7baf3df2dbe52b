package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * Payment data returned with a checkout: the contractor token and the payment token.
 */
data class NetworkPaymentExtra(
    @SerializedName("token") val token: String?,
    @SerializedName("payment_token") val paymentToken: String?
)
