/*
 * Gson model pairing a card expiry date with a flag saying whether it has passed.
 */
package com.garvelix.wallet.data

import com.google.gson.annotations.SerializedName

data class ExpiryInfoDTO(
        @SerializedName("expireDate") val expireDate: CardDateDTO,
        @SerializedName("hasExpired") val hasExpired: Boolean
)
