/*
 * Carries a 3-D Secure ticket and ticket URL into the PCI credentials.
 */
package com.garvelix.wallet.domain

data class AddCardData(
    val ticket: String,
    val ticketUrl: String
)
