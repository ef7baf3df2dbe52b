/*
 * Gson model of a user's profile: the phone_swish number, an image, a bio, and three nullable
 * share flags for profile, email and phone.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkSharingUserProfile(
    @SerializedName("phone_swish") val phoneSwish: String?,
    @SerializedName("profile_image") val profileImage: String?,
    @SerializedName("profile_bio") val profileBio: String?,
    @SerializedName("share_profile") val shareProfile: Boolean?,
    @SerializedName("share_email") val shareEmail: Boolean?,
    @SerializedName("share_phone") val sharePhone: Boolean?
)
