/*
 * Carries one survey question as Gson reads it from JSON, each property bound to a snake_case key
 * by @SerializedName.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * Only uuid is non-nullable; every other field, the nested options list included, is nullable for
 * keys the JSON may omit.
 */
data class NetworkSurveyQuestion(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("position") val position: Int?,
    @SerializedName("placeholder_text") val placeholderText: String?,
    @SerializedName("mandatory") val mandatory: Boolean?,
    @SerializedName("description") val description: String?,
    @SerializedName("allow_comment") val allow_comment: Boolean?,
    @SerializedName("video") val video: String?,
    @SerializedName("survey") val survey: String?,
    @SerializedName("options") val options: List<NetworkSurveyOption>?
)
