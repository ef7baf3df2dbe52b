/*
 * Gson decodes a card's transaction status record into this class by its SerializedName keys; each
 * field is nullable, so absent keys become null.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkCardTransactionStatus(
    @SerializedName("card")
    val card: String?,
    @SerializedName("user")
    val user: String?,
    @SerializedName("transaction_status")
    val transactionStatus: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("updated")
    val updated: String?
)
