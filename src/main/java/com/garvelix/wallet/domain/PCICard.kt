/*
 * Card returned by PCIRepository.addCardToPCI: ticket, alias and card number.
 */
package com.garvelix.wallet.domain

data class PCICard(
    val ticket: String,
    val alias: String,
    val cardNumber: String,
)
