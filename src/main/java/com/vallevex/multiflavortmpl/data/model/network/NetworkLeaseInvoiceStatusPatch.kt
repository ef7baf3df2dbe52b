/*
 * Gson writes this as a single JSON object with a required integer status.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkLeaseInvoiceStatusPatch(
    @SerializedName("status")
    val status: Int,
)
