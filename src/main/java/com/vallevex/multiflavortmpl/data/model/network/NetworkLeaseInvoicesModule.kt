/*
 * Gson model telling whether the lease invoices module is active and which API URL it gives, each
 * possibly null.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkLeaseInvoicesModule(
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("api_url")
    val apiUrl: String?,
)
