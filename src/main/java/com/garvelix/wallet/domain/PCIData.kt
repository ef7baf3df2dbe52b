/*
 * Input to PCIRepository.addCardToPCI: credentials plus the card information to add.
 */
package com.garvelix.wallet.domain

import com.garvelix.wallet.CardInformation

class PCIData(
    val credentials: Credentials,
    val card: CardInformation
)
