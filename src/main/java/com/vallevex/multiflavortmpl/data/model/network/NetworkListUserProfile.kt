/*
 * Holds a user's profile as Gson reads it from network JSON, with each snake_case key bound to a
 * property through its SerializedName annotation; the class carries no logic of its own.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson can use, and
 * absent keys stay null or false; shareProfessionalProfile alone is a nullable Boolean, so an
 * absent value differs from false.
 */
data class NetworkListUserProfile(
    @SerializedName("phone_swish")
    val phoneSwish: String? = null,
    @SerializedName("profile_image")
    val profileImage: String? = null,
    @SerializedName("profile_bio")
    val profileBio: String? = null,
    @SerializedName("share_profile")
    val shareProfile: Boolean = false,
    @SerializedName("share_email")
    val shareEmail: Boolean = false,
    @SerializedName("share_phone")
    val sharePhone: Boolean = false,
    @SerializedName("competences")
    val competences: List<String>? = null,
    @SerializedName("share_professional_profile")
    val shareProfessionalProfile: Boolean? = null,
    @SerializedName("company")
    val company: String? = null,
    @SerializedName("company_role")
    val companyRole: String? = null,
    @SerializedName("professional_info")
    val professionalInfo: String? = null,
    @SerializedName("linkedin_profilelink")
    val linkedinProfilelink: String? = null,
)
