/*
 * Gson model of a card's number and expiry, written under the short keys cc, expM and expY.
 */
package com.garvelix.wallet.data

import com.google.gson.annotations.SerializedName

data class CardDataDTO(
    @SerializedName("cc")
    val cardNumber: String,
    @SerializedName("expM")
    val expirationMonth: String,
    @SerializedName("expY")
    val expirationYear: String
)
