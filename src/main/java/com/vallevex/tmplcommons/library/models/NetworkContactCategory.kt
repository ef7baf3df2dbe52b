/*
 * Holds one contact category read from JSON, with each key mapped for both Gson and Jackson.
 */
package com.vallevex.tmplcommons.library.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

/**
 * Only uuid lacks a default, so Kotlin callers may pass just a uuid. The property nextUrl is read
 * from the JSON key next.
 */
data class NetworkContactCategory (
        @SerializedName("uuid")
        @JsonProperty("uuid")
        val uuid: String,
        @SerializedName("code")
        @JsonProperty("code")
        val code: String? = null,
        @SerializedName("title")
        @JsonProperty("title")
        val title: String? = null,
        @SerializedName("contacts")
        @JsonProperty("contacts")
        val contacts: ArrayList<Contact>? = null,
        @SerializedName("next")
        @JsonProperty("next")
        val nextUrl: String? = null
)
