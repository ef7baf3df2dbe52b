/*
 * Adds a private invoice by delegating to the invoice repository, passing back the created payment
 * method or the internal error unchanged.
 */
package com.garvelix.wallet.domain

import arrow.core.Either

class AddPrivateInvoiceWorker(private val invoiceRepository: InvoiceRepository) :
    UseCase<PaymentMethod, PrivateInvoiceInfo>() {
    override suspend fun run(params: PrivateInvoiceInfo): Either<InternalWalletError, PaymentMethod> {
        return invoiceRepository.addPrivateInvoice(params)
    }

}
