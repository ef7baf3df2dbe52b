/*
 * Enumerates supported card types; TT_CARD is the only constant.
 */
package com.garvelix.wallet.domain

enum class CardType(value: String) {
    TT_CARD("TT_CARD")
}
