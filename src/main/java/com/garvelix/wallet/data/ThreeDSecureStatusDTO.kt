/*
 * Holds a status poll response, where the ticketFlowUrl and ticketFlowTicket keys fill ticketUrl
 * and ticket.
 */
package com.garvelix.wallet.data

import com.google.gson.annotations.SerializedName

data class ThreeDSecureStatusDTO(@SerializedName("status") val status: String,
                                 @SerializedName("ticketFlowUrl") val ticketUrl: String,
                                 @SerializedName("ticketFlowTicket") val ticket: String)
