/*
 * Pairs a CardDate with a flag saying whether it has expired.
 */
package com.garvelix.wallet.domain

import com.garvelix.wallet.CardDate

data class ExpiryInfo(val expireDate: CardDate, val hasExpired: Boolean)
