/*
 * Carries a short user profile for Gson only, mapping snake_case keys such as first_name onto
 * camelCase properties; unlike the role models it has no Jackson annotations and is not
 * Serializable.
 */
package com.vallevex.tmplcommons.library.models

import com.google.gson.annotations.SerializedName

data class NetworkUserMini(
        @SerializedName("uuid")
        val uuid: String?,
        @SerializedName("first_name")
        val firstName: String?,
        @SerializedName("last_name")
        val lastName: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("phone")
        val phone: String?,
        @SerializedName("profile_image")
        val profileImage: String?
)
