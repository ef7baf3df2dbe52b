/*
 * Holds a module's active flag, API URL and settings as Gson parses them. All are nullable, so a
 * missing key gives null rather than false.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkResourcesModule(
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("api_url")
    val apiUrl: String?,
    @SerializedName("settings")
    val settings: Settings?
) {
    data class Settings(
        @SerializedName("allow_private_resources")
        val allowPrivateResources: Boolean?
    )
}
