/*
 * Payment session from JSON: a session id plus its payment method categories, both declared
 * non-null.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkPaymentContractorSession(
    @SerializedName("payment_method_categories")
    val paymentMethodCategories: List<NetworkPaymentMethodCategory>,
    @SerializedName("session_id")
    val sessionId: String
)
