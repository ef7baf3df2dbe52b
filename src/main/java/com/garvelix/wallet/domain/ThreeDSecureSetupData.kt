/*
 * Groups a 3-D Secure setup's card flow status, polling and web view URLs, and fingerprint.
 */
package com.garvelix.wallet.domain

data class ThreeDSecureSetupData(
        val status: CardFlow,
        val pollingUrl: String,
        val webViewUrl: String,
        val fingerprint: String,
        val ticket: String = "",
        val ticketUrl: String = "")
