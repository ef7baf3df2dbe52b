/*
 * Gson mapping of an issue category from the network, in which only uuid is declared non-null.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkIssueCategory(
	@SerializedName("uuid") val uuid: String,
	@SerializedName("title") val title: String?,
	@SerializedName("icon") val icon: String?,
	@SerializedName("url") val url: String?,
	@SerializedName("position") val position: Int?
)
