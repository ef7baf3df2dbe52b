/*
 * Describes a named role with its client, uuid and nested permission pairs; every field is
 * nullable, and Gson and Jackson map each field to the same JSON key.
 */
package com.vallevex.tmplcommons.library.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NetworkRole(
    @SerializedName("name")
    @JsonProperty("name")
    val name: String?,
    @SerializedName("role")
    @JsonProperty("role")
    val role: String?,
    @SerializedName("uuid")
    @JsonProperty("uuid")
    val uuid: String?,
    @SerializedName("client")
    @JsonProperty("client")
    val client: String?,
    @SerializedName("permissions")
    @JsonProperty("permissions")
    val permissions: List<NetworkPermission>?
): Serializable
