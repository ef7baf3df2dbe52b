/*
 * Holds the reply to a payment confirmation as Gson reads it from JSON. Each field is bound by its
 * serialized name, and one nested object carries extra data.
 */
package com.garvelix.wallet.data

import com.google.gson.annotations.SerializedName

data class ConfirmPaymentResponseDTO(
    @SerializedName("additionalInfo") val additionalInfo: AdditionalInfo,
    @SerializedName("amount") val amount: Double,
    @SerializedName("callback") val callback: Boolean,
    @SerializedName("cardAlias") val cardAlias: String,
    @SerializedName("cardType") val cardType: String,
    @SerializedName("created") val created: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("id") val id: String,
    @SerializedName("purchaseReference") val purchaseReference: String,
    @SerializedName("status") val status: String,
    @SerializedName("type") val type: String
) {
    /**
     * Nested object under the additionalInfo key, carrying one token string.
     */
    data class AdditionalInfo(
        @SerializedName("swishToken") val swishToken: String
    )
}
