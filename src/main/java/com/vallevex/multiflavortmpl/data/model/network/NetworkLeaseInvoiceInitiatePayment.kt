/*
 * Gson model holding basket and partner ids plus payment options for a lease invoice payment, each
 * of which may be null.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkLeaseInvoiceInitiatePayment(
    @SerializedName("basket_id")
    val basketId: Int?,
    @SerializedName("partner_id")
    val partnerId: Int?,
    @SerializedName("payment_options")
    val paymentOptions: List<NetworkPaymentOption>?,
)
