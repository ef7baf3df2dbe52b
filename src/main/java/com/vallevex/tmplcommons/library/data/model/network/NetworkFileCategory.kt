/*
 * Network model for a file category in JSON, filled by Gson using the serialized names shown.
 * Categories nest through the children list. Every field except uuid is nullable, so callers must
 * handle absent values.
 */
package com.vallevex.tmplcommons.library.data.model.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class NetworkFileCategory(
        @SerializedName("uuid") val uuid: String,
        @SerializedName("name") val name: String?,
        @SerializedName("parent") val parent: String?,
        @SerializedName("children") val children: List<NetworkFileCategory>?,
        @SerializedName("board_members_can_read_and_write") val boardMembersCanReadAndWrite: Boolean?,
        @SerializedName("allow_user_upload") val allowUserUpload: Boolean?,
        @SerializedName("icon") val icon: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("position") val position: Int?
)
