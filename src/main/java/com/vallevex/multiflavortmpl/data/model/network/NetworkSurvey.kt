/*
 * Holds one survey as it arrives in JSON, with each property bound to its snake_case key by
 * @SerializedName, so a Kotlin name can differ from its key, as questions maps to surveyQuestions.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * Only uuid is declared non-null; every other field, including the nested question list and the
 * counts, is nullable, so readers must handle an absent or null value.
 */
data class NetworkSurvey(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("author")
    val author: String?,
    @SerializedName("is_draft")
    val isDraft: Boolean?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("card_type")
    val cardType: String?,
    @SerializedName("completed_count")
    val completedCount: Int?,
    @SerializedName("answer_count")
    val answerCount: Int?,
    @SerializedName("completion_text")
    val completionText: String?,
    @SerializedName("completion_title")
    val completionTitle: String?,
    @SerializedName("created_by")
    val createdBy: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("end_date")
    val endDate: String?,
    @SerializedName("internal_title")
    val internalTitle: String?,
    @SerializedName("picture")
    val picture: String?,
    @SerializedName("pinned")
    val pinned: String?,
    @SerializedName("questions")
    val surveyQuestions: List<NetworkSurveyQuestion>?,
)
