/*
 * Suspending contract for invoice storage: adding a private or company invoice yields a
 * PaymentMethod, while updates and getCredentials return None on success; every failure comes back
 * as InternalWalletError.
 */
package com.garvelix.wallet.domain

import arrow.core.Either
import arrow.core.None

interface InvoiceRepository {

    suspend fun addPrivateInvoice(params: PrivateInvoiceInfo): Either<InternalWalletError, PaymentMethod>

    suspend fun addCompanyInvoice(params: CompanyInvoiceInfo): Either<InternalWalletError, PaymentMethod>

    suspend fun updatePrivateInvoice(params: PrivateInvoiceUpdateData): Either<InternalWalletError, None>

    suspend fun updateCompanyInvoice(params: CompanyInvoiceUpdateData): Either<InternalWalletError, None>

    suspend fun getCredentials(): Either<InternalWalletError, None>
}
