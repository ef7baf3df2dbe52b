/*
 * Holds one activity event on an issue as parsed from JSON by Gson, whose SerializedName
 * annotations map each snake_case key to its property. Only uuid is declared non-null, so code
 * reading an event must handle absent issue, author, created, message or changed fields.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName
import com.vallevex.tmplcommons.library.models.NetworkAuthor

data class NetworkIssueEvent(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("issue")
    val issue: NetworkIssueV2?,
    @SerializedName("author")
    val author: NetworkAuthor?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("changed_fields")
    val changedFields: NetworkChangedFields?,
) {
    /**
     * Nested record of the fields an event touched, each with its own values object; any key
     * missing from the JSON leaves that property null.
     */
    data class NetworkChangedFields(
        @SerializedName("status")
        val status: NetworkChangedFieldValues?,
        @SerializedName("handler")
        val handler: NetworkChangedFieldValues?,
        @SerializedName("estimated_completion_date")
        val estimatedCompletionDate: NetworkChangedFieldValues?,
    )
}
