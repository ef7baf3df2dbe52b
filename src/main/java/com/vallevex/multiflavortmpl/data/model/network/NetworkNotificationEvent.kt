/*
 * Holds one notification event read from JSON by Gson under the SerializedName keys; only uuid is
 * declared non-null, and the related object carries both a numeric id and a uuid field.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkNotificationEvent(
        @SerializedName("uuid") val uuid: String,
        @SerializedName("related_object_type") val relatedObjectType: String?,
        @SerializedName("related_object_type_common_name") val relatedObjectTypeCommonName: String?,
        @SerializedName("related_object_id") val relatedObjectId: Int?,
        @SerializedName("related_object_uuid") val relatedObjectUuid: String?,
        @SerializedName("action") val action: String?,
        @SerializedName("sub_action") val subAction: String?
)
