/*
 * Gson-mapped shape of one issue history entry, with its event details nested as a
 * NetworkIssueEvent payload.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * Only uuid is non-nullable.
 */
data class NetworkIssueHistory(
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("created")
    val created: String?,

    @SerializedName("updated")
    val updated: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("payload")
    val payload: NetworkIssueEvent?
)
