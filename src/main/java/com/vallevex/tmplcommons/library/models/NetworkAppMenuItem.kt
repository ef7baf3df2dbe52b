/*
 * Describes one app menu entry that Gson fills from JSON, binding each property to its JSON key
 * through @SerializedName, for example externalLink to external_link_popup. Every field is
 * nullable, so callers must handle absent values.
 */
package com.vallevex.tmplcommons.library.models

import com.google.gson.annotations.SerializedName

data class NetworkAppMenuItem(
    @SerializedName("title")
    val title: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("row")
    val row: Int?,
    @SerializedName("col")
    val col: Int?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("query_params")
    val queryParams: String?,

    @SerializedName("external_link_popup")
    val externalLink: NetworkExternalLinkPopUp?,
    @SerializedName("page")
    val page: String?
)
