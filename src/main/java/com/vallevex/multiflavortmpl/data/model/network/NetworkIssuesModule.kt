/*
 * Gson model of the issues module's active flag and its nested settings version, each of which may
 * be null.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkIssuesModule(
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("settings")
    val settings: Settings?,
) {
    data class Settings(
        @SerializedName("version")
        val version: String?,
    )
}
