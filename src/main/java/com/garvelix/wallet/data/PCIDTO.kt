/*
 * Gson model of the card-storage reply, mapping cardAlias and maskedCardNumber to shorter property
 * names.
 */
package com.garvelix.wallet.data

import com.google.gson.annotations.SerializedName

data class PCIDTO(
  @SerializedName("ticket") val ticket: String,
  @SerializedName("cardAlias") val alias: String,
  @SerializedName("maskedCardNumber") val cardNumber: String
)
