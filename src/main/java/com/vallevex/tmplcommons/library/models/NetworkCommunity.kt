/*
 * Describes one community as read from JSON. Each property is tagged for both Gson
 * (SerializedName) and Jackson (JsonProperty) under the same snake_case key, so either library
 * maps the same payload onto it. Only uuid is non-nullable; every other value, including the lists
 * and the nested auxiliary data, may be null when absent. Groups pair a uuid with an optional
 * role. As a data class it gets value equality, hashCode and copy from all constructor properties.
 */
package com.vallevex.tmplcommons.library.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

/**
 * Jackson skips these six keys on read even though no property receives them. Gson does not read
 * this annotation and instead leaves keys without a matching field unmapped.
 */
@JsonIgnoreProperties("is_draft", "group_roles", "real_estates", "background", "logo", "publish_date")
data class NetworkCommunity(
    @SerializedName("uuid") @JsonProperty("uuid") val uuid: String,
    @SerializedName("title") @JsonProperty("title") val title: String?,
    @SerializedName("main_entrances") @JsonProperty("main_entrances") val mainEntrances: List<String>?,
    @SerializedName("buildings") @JsonProperty("buildings") val buildings: List<String>?,
    @SerializedName("premises") @JsonProperty("premises") val premises: List<String>?,
    @SerializedName("type") @JsonProperty("type") val type: String?,
    @SerializedName("street_address") @JsonProperty("street_address") val streetAddress: String?,
    @SerializedName("zip_code") @JsonProperty("zip_code") val zipCode: String?,
    @SerializedName("city") @JsonProperty("city") val city: String?,
    @SerializedName("roles") @JsonProperty("roles") val roles: List<String>?,
    @SerializedName("groups") @JsonProperty("groups") val groups: List<NetworkGroups>?,
    @SerializedName("public_name") @JsonProperty("public_name") val publicName: String?,
    @SerializedName("legacy_premises_id") @JsonProperty("legacy_premises_id") val legacyPremisesId: String?,
    @SerializedName("icon") @JsonProperty("icon") val icon: String?,
    @SerializedName("phone") @JsonProperty("phone") val phone: String?,
    @SerializedName("created") @JsonProperty("created") val created: String?,
    @SerializedName("updated") @JsonProperty("updated") val updated: String?,
    @SerializedName("email") @JsonProperty("email") val email: String?,
    @SerializedName("unread_activities_count") @JsonProperty("unread_activities_count") val unreadActivitiesCount: Int?,
    @SerializedName("unseen_activities_count") @JsonProperty("unseen_activities_count") val unseenActivitiesCount: Int?,
    @SerializedName("auxiliary_data") @JsonProperty("auxiliary_data") val auxiliaryData: NetworkAuxiliaryData?,
    @SerializedName("default_issue_handler") @JsonProperty("default_issue_handler") val defaultIssueHandler: String?,
    @SerializedName("is_legacy_community") @JsonProperty("is_legacy_community") val isLegacyCommunity: Boolean?,
) {
    // One entry of groups: a required uuid plus a role that may be null, mapped under the same
    // paired Gson and Jackson keys as its parent.
    data class NetworkGroups(
        @SerializedName("uuid") @JsonProperty("uuid") val uuid: String,
        @SerializedName("group_role") @JsonProperty("group_role") val groupRole: NetworkRole?
    )
}
