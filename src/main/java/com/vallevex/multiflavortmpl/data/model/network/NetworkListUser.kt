/*
 * Describes a user entry with each property annotated for both Jackson and Gson under the same
 * snake_case JSON key, so either library maps a payload onto the same fields. Only uuid is
 * declared non-nullable; every other field may be null when its key is missing or null, including
 * the nested profile and the community and group lists.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

/**
 * created and updated stay plain Strings with no date parsing here, and the JSON key profile binds
 * to listUserProfile rather than to a property named profile.
 */
data class NetworkListUser (
        @JsonProperty("uuid")
        @field:SerializedName("uuid")
        val uuid: String,

        @JsonProperty("first_name")
        @field:SerializedName("first_name")
        val firstName: String?,

        @JsonProperty("last_name")
        @field:SerializedName("last_name")
        val lastName: String?,

        @JsonProperty("email")
        @field:SerializedName("email")
        val email: String?,

        @JsonProperty("phone")
        @field:SerializedName("phone")
        val phone: String?,

        @JsonProperty("communities")
        @field:SerializedName("communities")
        val communities: List<String>?,

        @JsonProperty("created")
        @field:SerializedName("created")
        val created: String?,

        @JsonProperty("updated")
        @field:SerializedName("updated")
        val updated: String?,

        @JsonProperty("profile")
        @field:SerializedName("profile")
        val listUserProfile: NetworkListUserProfile?,

        @JsonProperty("street_address")
        @field:SerializedName("street_address")
        val streetAddress: String?,

        @JsonProperty("apartment_number")
        @field:SerializedName("apartment_number")
        val apartmentNumber: String?,

        @JsonProperty("groups")
        @field:SerializedName("groups")
        val groups: List<String>?,

        @JsonProperty("absent")
        @field:SerializedName("absent")
        val absent: Boolean?,

        @JsonProperty("lease_public_name")
        @field:SerializedName("lease_public_name")
        val leasePublicName: String?,

        @JsonProperty("premises_internal_number")
        @field:SerializedName("premises_internal_number")
        val premisesInternalNumber: String?,

        @JsonProperty("premises_lfr_apartment_number")
        @field:SerializedName("premises_lfr_apartment_number")
        val premisesLfrApartmentNumber: String?,

        @JsonProperty("type")
        @field:SerializedName("type")
        val type: String?
)
