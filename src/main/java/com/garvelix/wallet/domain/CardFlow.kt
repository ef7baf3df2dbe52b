/*
 * Lists card flows and maps a name to its flow case-insensitively, falling back to UNKNOWN.
 */
package com.garvelix.wallet.domain

enum class CardFlow {
    CARD_TICKET_FLOW, CARD_3D_SECURE_FLOW, UNKNOWN;

    companion object {
        fun toEnum(value: String): CardFlow =
            values().firstOrNull { it.name == value.uppercase() } ?: UNKNOWN
    }
}
