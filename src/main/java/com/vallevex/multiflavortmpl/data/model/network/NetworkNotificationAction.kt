/*
 * Holds one notification action read from JSON by Gson under the SerializedName keys; id,
 * identifier and active are declared non-null, the rest nullable.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkNotificationAction(
        @SerializedName("id") val id: Int,
        @SerializedName("identifier") val identifier: String,
        @SerializedName("category") val category: String?,
        @SerializedName("icon") val icon: String?,
        @SerializedName("string") val string: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("active") val active: Boolean
)
