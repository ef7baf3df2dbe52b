/*
 * Gson model pairing a card's expiry month and year as strings.
 */
package com.garvelix.wallet.data

import com.google.gson.annotations.SerializedName

data class CardDateDTO(
    @SerializedName("month")
    val month: String,

    @SerializedName("year")
    val year: String
)
