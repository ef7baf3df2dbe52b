/*
 * Holds one library entry parsed from JSON by Gson or Jackson. It points at an object through
 * content_type and object_uuid, and names its category as a string.
 */
package com.vallevex.tmplcommons.library.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

/**
 * content_type and object_uuid keep their snake_case JSON names as Kotlin properties, unlike
 * fileSize. Only title and fileSize may be null. updated stays a raw String, so any date parsing
 * happens elsewhere.
 */
data class NetworkLibraryEntry(
        @SerializedName("uuid")
        @JsonProperty("uuid")
        val uuid: String,
        @SerializedName("content_type")
        @JsonProperty("content_type")
        val content_type: String,
        @SerializedName("object_uuid")
        @JsonProperty("object_uuid")
        val object_uuid: String,
        @SerializedName("category")
        @JsonProperty("category")
        val category: String,
        @SerializedName("title")
        @JsonProperty("title")
        val title: String?,
        @SerializedName("file_size")
        @JsonProperty("file_size")
        val fileSize: Long?,
        @SerializedName("url")
        @JsonProperty("url")
        val url: String,
        @SerializedName("updated")
        @JsonProperty("updated")
        val updated: String
)
