/*
 * With only two values, a Kotlin when over this enum needs no else branch.
 */
package com.garvelix.wallet

/**
 * Chooses the wallet API host in SveaWallet.init: STAGE the stage host, PRODUCTION the live one.
 */
enum class Environment {
    STAGE,
    PRODUCTION
}
