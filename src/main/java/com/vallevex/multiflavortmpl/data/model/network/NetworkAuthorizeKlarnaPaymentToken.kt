/*
 * Holds the single auth_token string, which Gson serializes under that key.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

class NetworkAuthorizeKlarnaPaymentToken(
    @SerializedName("auth_token")       val authToken: String
)
