package com.garvelix.wallet

/**
 * A card as the user entered it. isDefault marks the card as the default payment method once added.
 */
data class CardInformation(
    val cardNumber: String,
    val expirationDate: CardDate,
    val label: String,
    val securityCode: String,
    val isDefault: Boolean = false
) {

    /**
     * Strips the spaces from the card number, trims the other fields and writes a one-digit month
     * with a leading zero, so "5" becomes "05".
     */
    fun normalize(): CardInformation = copy(
        cardNumber = cardNumber.replace("\\s+".toRegex(), ""),
        expirationDate = CardDate(
            month = expirationDate.month.trim().let { if (it.length == 1) "0$it" else it },
            year = expirationDate.year.trim()
        ),
        label = label.trim(),
        securityCode = securityCode.trim()
    )
}
