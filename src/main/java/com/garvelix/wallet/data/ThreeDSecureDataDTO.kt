/*
 * Holds the 3-D Secure setup response: a polling URL, a status string, a web view URL, and an
 * optional ticket-flow ticket and URL.
 */
package com.garvelix.wallet.data

import com.google.gson.annotations.SerializedName

data class ThreeDSecureDataDTO(
    @SerializedName("pollingUrl") val pollingUrl: String,
    @SerializedName("status") val status: String,
    @SerializedName("ticketFlowTicket") val ticketFlowTicket: String?,
    @SerializedName("ticketFlowUrl") val ticketFlowUrl: String?,
    @SerializedName("webViewUrl") val webViewUrl: String
)
