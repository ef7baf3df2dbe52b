/*
 * Passes company invoice update data to the invoice repository and returns its Either unchanged;
 * UseCase.invoke runs it on the IO dispatcher.
 */
package com.garvelix.wallet.domain

import arrow.core.Either

class UpdateCompanyInvoiceInteractor(private val invoiceRepository: InvoiceRepository)
    : UseCase<arrow.core.None, CompanyInvoiceUpdateData>() {
    override suspend fun run(params: CompanyInvoiceUpdateData): Either<InternalWalletError, arrow.core.None> {
        return invoiceRepository.updateCompanyInvoice(params)
    }
}
