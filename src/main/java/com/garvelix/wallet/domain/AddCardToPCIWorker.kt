/*
 * Use case that stores card data with PCI through PCIRepository, returning a PCICard or an
 * InternalWalletError.
 */
package com.garvelix.wallet.domain

import arrow.core.Either

internal class AddCardToPCIWorker(private val pciRepository: PCIRepository) : UseCase<PCICard, PCIData>() {

    override suspend fun run(params: PCIData): Either<InternalWalletError, PCICard> =
        pciRepository.addCardToPCI(params)
}
