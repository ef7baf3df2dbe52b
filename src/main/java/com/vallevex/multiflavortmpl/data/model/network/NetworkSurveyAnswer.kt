/*
 * Carries one reply to a survey question in JSON form.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * question is required; options, text and comment are each nullable.
 */
data class NetworkSurveyAnswer(
    @SerializedName("question")
    val question: String,
    @SerializedName("options")
    val options: List<String>?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("comment")
    val comment: String?
)
