/*
 * Describes one library category read by Gson or Jackson. Categories form a tree through children,
 * while parent is kept as a plain String.
 */
package com.vallevex.tmplcommons.library.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

/**
 * Only uuid is non-null. No parameter has a default, so Kotlin callers must pass all five,
 * including a nullable position.
 */
class NetworkLibraryCategory(
        @SerializedName("uuid")
        @JsonProperty("uuid")
        val uuid: String,
        @SerializedName("name")
        @JsonProperty("name")
        val name: String?,
        @SerializedName("parent")
        @JsonProperty("parent")
        val parent: String?,
        @SerializedName("position")
        @JsonProperty("position")
        val position: Int?,
        @SerializedName("children")
        @JsonProperty("children")
        val children: List<NetworkLibraryCategory>?
)
