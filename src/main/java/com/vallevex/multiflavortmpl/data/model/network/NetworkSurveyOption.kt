/*
 * Describes one answer choice of a survey question, read from JSON by Gson.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * Only uuid is non-null; text, question, position and displayTextfield are nullable.
 */
data class NetworkSurveyOption(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("text")
    val text: String?,
    @SerializedName("question")
    val question: String?,
    @SerializedName("position")
    val position: Int?,
    @SerializedName("display_textfield")
    val displayTextfield: Boolean?,
)
