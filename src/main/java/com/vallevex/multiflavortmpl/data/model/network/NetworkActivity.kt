/*
 * Gson maps one activity JSON record onto this model; every field is nullable, so callers must
 * handle any missing key.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkActivity(
    @SerializedName("uuid")
    val uuid: String?,

    @SerializedName("unseen")
    val unseen: Boolean?,

    @SerializedName("unread")
    val unread: Boolean?,

    @SerializedName("content_type")
    val contentType: String?,

    @SerializedName("communities")
    val communities: List<String>?,

    @SerializedName("object_id")
    val objectId: Int?,

    @SerializedName("object_uuid")
    val objectUuid: String?,

    @SerializedName("action_type")
    val actionType: String?,

    @SerializedName("action_object_id")
    val actionObjectId: Int?,

    @SerializedName("action_object_uuid")
    val actionObjectUuid: String?,

    @SerializedName("action_name")
    val actionName: String?,

    @SerializedName("action_string")
    val actionString: String?,

    @SerializedName("action_icon")
    val actionIcon: String?,

    @SerializedName("action_identifier")
    val actionIdentifier: String?,

    @SerializedName("action_url")
    val actionUrl: String?,

    @SerializedName("created")
    val created: String?,
)
