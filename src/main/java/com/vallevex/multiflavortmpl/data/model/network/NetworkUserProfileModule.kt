/*
 * Maps the user-profile module's configuration from JSON: top-level flags plus a nested Settings
 * object.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkUserProfileModule(
    @SerializedName("is_active") val isActive: Boolean?,
    @SerializedName("api_url") val apiUrl: String?,
    @SerializedName("settings") val settings: Settings?
) {
    /**
     * Every field is nullable, so a missing key comes through as null rather than as a default
     * value.
     */
    data class Settings(
        @SerializedName("required_fields") val requiredFields: List<String>?,
        @SerializedName("professional_profiles_enabled") val professionalProfilesEnabled: Boolean?,
        @SerializedName("profile_leases_visible") val profileLeasesVisible: Boolean?
    )
}
