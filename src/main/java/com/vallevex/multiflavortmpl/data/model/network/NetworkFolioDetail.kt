/*
 * Holds one folio entry decoded by Gson, wrapping a shared NetworkOrderLine model with creation
 * and modification timestamps kept as raw strings.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName
import com.vallevex.tmplcommons.library.models.NetworkOrderLine

data class NetworkFolioDetail(
    @SerializedName("id") val id: String,
    @SerializedName("created") val created: String?,
    @SerializedName("modified") val modified: String?,
    @SerializedName("order_line") val orderLine: NetworkOrderLine?,
    @SerializedName("user") val user: Int?
)
