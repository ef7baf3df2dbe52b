/*
 * Holds one role-to-permission pair that Gson and Jackson both read and write under the same JSON
 * keys.
 */
package com.vallevex.tmplcommons.library.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NetworkPermission(
    @SerializedName("role")
    @JsonProperty("role")
    val role: String?,
    @SerializedName("permission")
    @JsonProperty("permission")
    val permission: String?
): Serializable
