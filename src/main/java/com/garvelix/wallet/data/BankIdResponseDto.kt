/*
 * Gson model that reads a token nested inside additionalInfo, mapping an upper-case JSON key to
 * bankIdToken.
 */
package com.garvelix.wallet.data

import com.google.gson.annotations.SerializedName

data class BankIdResponseDto(
    @SerializedName("additionalInfo")
    val additionalInfo: AdditionalInfo
) {
    data class AdditionalInfo(
        @SerializedName("BANK_ID_TOKEN_ADDITIONAL_INFO")
        val bankIdToken: String
    )
}
