/*
 * Gson maps the standard and descriptive keys to two non-nullable URL strings.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkAssetsUrls(
    @SerializedName("standard")     val standard: String,
    @SerializedName("descriptive")  val descriptive: String,
)
