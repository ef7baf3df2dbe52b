/*
 * Adds a card to PCI, yielding a PCICard or an InternalWalletError.
 */
package com.garvelix.wallet.domain

import arrow.core.Either

interface PCIRepository {
    suspend fun addCardToPCI(params: PCIData): Either<InternalWalletError, PCICard>
}
