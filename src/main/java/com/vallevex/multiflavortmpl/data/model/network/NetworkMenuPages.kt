/*
 * Gson model of a menu page: an identifier, an optional title and a non-null list of page items.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

class NetworkMenuPages (
    @SerializedName("uuid") val uuid: String,
    @SerializedName("title") val title: String?,
    @SerializedName("items") val items: List<NetworkPageItem>
)
