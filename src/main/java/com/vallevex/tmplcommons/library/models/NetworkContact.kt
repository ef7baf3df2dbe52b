/*
 * Holds one contact entry as read from JSON, using the same paired Gson and Jackson keys as the
 * other network models. Only uuid is non-nullable, and children nests further entries of another
 * type. Being a plain class rather than a data class, it compares by identity and has no copy.
 */
package com.vallevex.tmplcommons.library.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

/**
 * Jackson skips an incoming files key on read. The files property is declared var, unlike every
 * other field, so it can be replaced after the object is built, while file holds a single separate
 * File.
 */
@JsonIgnoreProperties("files")
class NetworkContact(
    @SerializedName("uuid") @JsonProperty("uuid") val uuid: String,
    @SerializedName("category") @JsonProperty("category") val category: String?,
    @SerializedName("title") @JsonProperty("title") val title: String?,
    @SerializedName("description") @JsonProperty("description") val description: String?,
    @SerializedName("first_name") @JsonProperty("first_name") val firstName: String?,
    @SerializedName("last_name") @JsonProperty("last_name") val lastName: String?,
    @SerializedName("phone") @JsonProperty("phone") val phone: String?,
    @SerializedName("phone_secondary") @JsonProperty("phone_secondary") val phoneSecondary: String?,
    @SerializedName("email") @JsonProperty("email") val email: String?,
    @SerializedName("email_secondary") @JsonProperty("email_secondary")  val emailSecondary: String?,
    @SerializedName("profile_image") @JsonProperty("profile_image") val profileImage: String?,
    @SerializedName("contact_files") @JsonProperty("contact_files") var files: List<File>?,
    @SerializedName("file") @JsonProperty("file") val file: File?,
    @SerializedName("url") @JsonProperty("url") val url: String?,
    @SerializedName("url_title") @JsonProperty("url_title") val urlTitle: String?,
    @SerializedName("children") @JsonProperty("children") val children: List<NetworkContactChild>?,
    @SerializedName("type") @JsonProperty("type") val type: String?,
    @SerializedName("organization_name") @JsonProperty("organization_name") val organizationName: String?
)
