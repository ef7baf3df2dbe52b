/*
 * Names card fields by their short string keys; cc, expM and expY match CardDataDTO's JSON names.
 */
package com.garvelix.wallet.data

enum class CardKeys(val value: String) {
    TICKET("ticket"),
    CARD_NUMBER("cc"),
    CVC("cvc"),
    EXPIRATION_MONTH("expM"),
    EXPIRATION_YEAR("expY")
}
