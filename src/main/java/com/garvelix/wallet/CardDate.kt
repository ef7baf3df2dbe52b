package com.garvelix.wallet

/**
 * Expiry month and two-digit year, kept as entered; CardValidator checks them.
 */
data class CardDate(val month: String, val year: String)
