/*
 * Gson model of the completed-payment reply: status text plus success flag.
 */
package com.garvelix.wallet.data

import com.google.gson.annotations.SerializedName

data class PaymentStatusResponseDTO(
  @SerializedName("status") val status: String,
  @SerializedName("successful") val successful: Boolean
)
