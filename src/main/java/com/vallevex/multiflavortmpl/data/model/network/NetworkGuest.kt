/*
 * Gson maps one guest JSON record onto this immutable holder, with keys like host_group renamed to
 * camelCase; only uuid is declared non-null, and activates, expires, created and updated stay raw
 * strings with no date parsing.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkGuest (
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("email")
    val email: String?,
    @SerializedName("activates")
    val activates: String?,
    @SerializedName("expires")
    val expires: String?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("host")
    val host: String?,
    @SerializedName("host_group")
    val hostGroup: String?,
    @SerializedName("community")
    val community: String?,
    @SerializedName("source_type")
    val source_type: String?,
    @SerializedName("source_uuid")
    val sourceUuid: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("updated")
    val updated: String?
)
