/*
 * Module flag and API URL from JSON; null isActive differs from false.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkAccessModule(
    @SerializedName("is_active")
    val isActive: Boolean?,

    @SerializedName("api_url")
    val apiUrl: String?,
)
