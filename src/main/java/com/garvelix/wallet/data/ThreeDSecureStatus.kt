package com.garvelix.wallet.data

/**
 * Maps a status string to an enum value.
 */
enum class ThreeDSecureStatus {
    PENDING,
    FAILED,
    CARD_TICKET_FLOW,
    OK
    ;

    companion object {
        fun toEnum(value: String): ThreeDSecureStatus {
            for (e in values()) {
                if (e.name == value.uppercase()) {
                    return e
                }
            }

            // Unknown strings become FAILED. For example, "ok" gives OK, but "done" gives FAILED.
            return FAILED
        }
    }
}
