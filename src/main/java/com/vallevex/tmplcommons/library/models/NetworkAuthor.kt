/*
 * Holds one author record as read from or written to JSON, with each property tagged for both Gson
 * and Jackson under the same snake_case key so either library maps the same payload. Only uuid is
 * declared non-null; every other property is nullable, so a missing or null key becomes null
 * rather than a default value. Timestamps stay as plain strings and list entries stay as raw
 * strings, with no parsing or validation here.
 */
package com.vallevex.tmplcommons.library.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode cover all eighteen constructor properties, so two authors
 * compare equal only when every field matches, list contents included.
 */
data class NetworkAuthor(
    @SerializedName("uuid")
    @JsonProperty("uuid")
    val uuid: String,
    @SerializedName("first_name")
    @JsonProperty("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    @JsonProperty("last_name")
    val lastName: String?,
    @SerializedName("email")
    @JsonProperty("email")
    val email: String?,
    @SerializedName("phone")
    @JsonProperty("phone")
    val phone: String?,
    @SerializedName("communities")
    @JsonProperty("communities")
    val communities: List<String>?,
    @SerializedName("created")
    @JsonProperty("created")
    val created: String?,
    @SerializedName("updated")
    @JsonProperty("updated")
    val updated: String?,
    @SerializedName("profile")
    @JsonProperty("profile")
    val profile: NetworkUserMini?,
    @SerializedName("street_address")
    @JsonProperty("street_address")
    val streetAddress: String?,
    @SerializedName("apartment_number")
    @JsonProperty("apartment_number")
    val apartmentNumber: String?,
    @SerializedName("groups")
    @JsonProperty("groups")
    val groups: List<String>?,
    @SerializedName("revoked_permissions")
    @JsonProperty("revoked_permissions")
    val revokedPermissions: List<String>?,
    @SerializedName("absent")
    @JsonProperty("absent")
    val absent: Boolean?,
    @SerializedName("lease_public_name")
    @JsonProperty("lease_public_name")
    val leasePublicName: String?,
    @SerializedName("premises_internal_number")
    @JsonProperty("premises_internal_number")
    val premisesInternalNumber: String?,
    @SerializedName("premises_lfr_apartment_number")
    @JsonProperty("premises_lfr_apartment_number")
    val premisesLfrApartmentNumber: String?,
    @SerializedName("type")
    @JsonProperty("type")
    val type: String?
)
