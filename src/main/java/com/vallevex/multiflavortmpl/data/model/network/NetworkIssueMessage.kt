/*
 * Gson-mapped shape of a single message posted on an issue.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * issue and author are plain strings, not nested objects; only the timestamps are nullable.
 */
data class NetworkIssueMessage(
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("issue")
    val issue: String,

    @SerializedName("author")
    val author: String,

    @SerializedName("created")
    val created: String?,

    @SerializedName("updated")
    val updated: String?
)
