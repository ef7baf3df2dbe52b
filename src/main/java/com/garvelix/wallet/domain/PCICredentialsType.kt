/*
 * Maps type strings to enum values; any string not matching exactly becomes UNKNOWN.
 */
package com.garvelix.wallet.domain

enum class PCICredentialsType(val type: String) {
    TICKET("TICKET"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun toPCICredentialsType(value: String) =
            values().find { it.type == value } ?: UNKNOWN
    }
}
