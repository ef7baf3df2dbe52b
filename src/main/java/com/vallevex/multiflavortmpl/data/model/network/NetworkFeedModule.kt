/*
 * Describes whether a feed module is on and, in a nested settings object, whether users may post
 * or comment, as Gson decodes it from JSON.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkFeedModule(
    @SerializedName("is_active") val isActive: Boolean?,
    @SerializedName("settings") val settings: Settings?,
) {
    data class Settings(
        @SerializedName("allow_user_posts") val allowUserPosts: Boolean?,
        @SerializedName("allow_user_comments") val allowUserComments: Boolean?,
    )
}
