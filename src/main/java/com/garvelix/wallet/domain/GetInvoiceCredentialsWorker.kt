/*
 * Forwards InvoiceRepository.getCredentials; success carries only None, so the result tells
 * callers just whether it failed.
 */
package com.garvelix.wallet.domain

import arrow.core.Either
import arrow.core.None

class GetInvoiceCredentialsWorker(private val invoiceRepository: InvoiceRepository) : UseCase<None, None>() {

    override suspend fun run(params: arrow.core.None): Either<InternalWalletError, arrow.core.None> = invoiceRepository.getCredentials()
}
