/*
 * Adds a company invoice as a payment method by handing the info straight to the invoice
 * repository and returning its result.
 */
package com.garvelix.wallet.domain

import arrow.core.Either

class AddCompanyInvoiceWorker(private val invoiceRepository: InvoiceRepository) :
    UseCase<PaymentMethod, CompanyInvoiceInfo>() {
    override suspend fun run(params: CompanyInvoiceInfo): Either<InternalWalletError, PaymentMethod> {
        return invoiceRepository.addCompanyInvoice(params)
    }
}
