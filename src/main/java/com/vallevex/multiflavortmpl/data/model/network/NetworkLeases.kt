/*
 * Describes a full lease record that Gson maps from snake_case JSON keys, with NetworkPremise and
 * its MainEntrance nested inside. It has no parcel code, unlike NetworkLeaseMini.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * Every property except uuid is nullable, so a missing key gives null. The JSON key "premises"
 * maps to premise, and "lesees" is matched exactly as spelled.
 */
data class NetworkLeases(
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("premises")
    val premise: NetworkPremise?,

    @SerializedName("leasee_group")
    val leaseeGroup: String?,

    @SerializedName("tenant_group")
    val tenantGroup: String?,

    @SerializedName("leasor")
    val leasor: String?,

    @SerializedName("public_name")
    val publicName: String?,

    @SerializedName("public_name_with_default")
    val publicNameWithDefault: String?,

    @SerializedName("move_in")
    val moveIn: String?,

    @SerializedName("move_out")
    val moveOut: String?,

    @SerializedName("is_active")
    val isActive: Boolean?,

    @SerializedName("activates")
    val activates: String?,

    @SerializedName("expires")
    val expires: String?,

    @SerializedName("created")
    val created: String?,

    @SerializedName("updated")
    val updated: String?,

    @SerializedName("lesees")
    val lesees: List<String>?,

    @SerializedName("number")
    val number: String?,

    @SerializedName("main_entrance")
    val mainEntrance: NetworkPremise.MainEntrance?,
)
