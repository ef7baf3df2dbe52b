/*
 * Gson maps a guests-module JSON object onto an active flag plus an optional nested settings
 * object; every property is nullable.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkGuestsModule (
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("settings")
    val settings: Settings?
) {
    /**
     * Read from the settings key, it holds three nullable Ints from the payload.
     */
    data class Settings (
        @SerializedName("maximum_invitation_length")
        val maximumInvitationLength: Int?,
        @SerializedName("daypass_starttime")
        val dayPassStartTime: Int?,
        @SerializedName("daypass_endtime")
        val dayPassEndTime: Int?
    )
}
