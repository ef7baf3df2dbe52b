/*
 * Gson maps a JSON object holding a credentials block and a type string onto these classes;
 * usageCount and use3DSecure are the only nullable fields.
 */
package com.garvelix.wallet.data

import com.google.gson.annotations.SerializedName

data class WalletCredentialsDTO(
    @SerializedName("credentials")
    val credentials: CredentialsDTO,
    @SerializedName("type")
    val type: String
) {

    data class CredentialsDTO(
        @SerializedName("sslFingerprint")
        val sslFingerprint: String,
        @SerializedName("ticket")
        val ticket: String,
        @SerializedName("url")
        val url: String,
        @SerializedName("usageCount")
        val usageCount: String?,
        @SerializedName("use3DSecure")
        val use3DSecure: Boolean?
    )

}
