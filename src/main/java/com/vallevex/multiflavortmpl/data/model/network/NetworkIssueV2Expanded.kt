/*
 * Gson fills this immutable model from an issue's JSON object, matching each property to the key
 * in its SerializedName, so a Kotlin property can be renamed without changing the key it reads.
 * All dates and times stay as raw strings. Gson sets fields reflectively and does not check Kotlin
 * nullability, so the non-null uuid relies on the JSON always carrying that key.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName
import com.vallevex.tmplcommons.library.models.NetworkAuthor

/**
 * The three attachment slots are separate nullable fields, so a caller must check each one for
 * null, and reporter and handler may each be absent.
 */
data class NetworkIssueV2Expanded(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("category")
    val category: NetworkIssueCategoryV2?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("file_1")
    val file1: String?,
    @SerializedName("file_2")
    val file2: String?,
    @SerializedName("file_3")
    val file3: String?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("misc_description")
    val miscDescription: String?,
    @SerializedName("creator")
    val creator: String?,
    @SerializedName("reporter")
    val reporter: NetworkAuthor?,
    @SerializedName("handler")
    val handler: NetworkAuthor?,
    @SerializedName("delete_at")
    val deleteAt: String?,
    @SerializedName("estimated_completion_date")
    val estimatedCompletionDate: String?,
    @SerializedName("custom_field_value")
    val customFieldValue: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("updated")
    val updated: String?,
    @SerializedName("unread_activities_issue")
    val unreadActivitiesIssue: Int?,
    @SerializedName("unread_date")
    val unreadDate: String?,
)
