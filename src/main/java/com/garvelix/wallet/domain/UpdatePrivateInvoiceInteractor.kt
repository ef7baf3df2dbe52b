/*
 * Passes private invoice update data to the invoice repository and returns its Either unchanged;
 * UseCase.invoke runs it on the IO dispatcher.
 */
package com.garvelix.wallet.domain

import arrow.core.Either

class UpdatePrivateInvoiceInteractor(private val invoiceRepository: InvoiceRepository)
    : UseCase<arrow.core.None, PrivateInvoiceUpdateData>() {
    override suspend fun run(params: PrivateInvoiceUpdateData): Either<InternalWalletError, arrow.core.None> {
        return invoiceRepository.updatePrivateInvoice(params)
    }
}
