/*
 * Gson model holding a single token string, which may be null.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkPaymentContractorToken(
    @SerializedName("token") val token: String?
)
