/*
 * Gson model of a partner category; both id and name may be null.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkPartnerCategory(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?
)
