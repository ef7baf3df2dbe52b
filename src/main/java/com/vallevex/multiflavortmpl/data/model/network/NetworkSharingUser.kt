package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * User nested in resources and bookings (owner, booker). Only uuid is non-null; created and
 * updated are ISO date-time strings.
 */
data class NetworkSharingUser(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("groups") val groups: List<String>?,
    @SerializedName("created") val created: String?,
    @SerializedName("updated") val updated: String?,
    @SerializedName("profile") val profile: NetworkSharingUserProfile?,
    @SerializedName("premises_internal_number") val premisesInternalNumber: String?,
    @SerializedName("premises_lfr_apartment_number") val premisesLfrApartmentNumber: String?,
    @SerializedName("lease_public_name") val leasePublicName: String?
)
