/*
 * Gson wrapper for the list under the savedPaymentMethods key.
 */
package com.garvelix.wallet.data

import com.google.gson.annotations.SerializedName

data class PaymentMethodsDTO(
  @SerializedName("savedPaymentMethods") val savedPaymentMethods: List<SavedPaymentMethod>
)
