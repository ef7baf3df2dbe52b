/*
 * Runs the add-private-invoice flow in three steps: validate the email, request invoice
 * credentials, then add the invoice, reporting the outcome through onResult. Each step starts the
 * next only from its success callback, so any failure stops the chain and is reported once.
 */
package com.garvelix.wallet.domain

import arrow.core.Either
import arrow.core.None

import com.garvelix.wallet.AddInvoiceResult

class AddPrivateInvoiceInteractor(
    private val invoiceInformation: PrivateInvoiceInfo,
    private val emailValidator: EmailValidator,
    private val getInvoiceCredentialsWorker: GetInvoiceCredentialsWorker,
    private val addPrivateInvoiceWorker: AddPrivateInvoiceWorker,
    private val onResult: AddInvoiceResult
) {

    fun run() {
        if (emailValidator.validateEmail(invoiceInformation.email)) {
            getCredentials()
        } else {
            // An invalid email fails here before any worker is called.
            onResult.onFailure(WalletError.INVALID_EMAIL)
        }
    }

    private fun getCredentials() {
        // The credentials call carries no payload; success only triggers addInvoice, and a failure
        // skips it.
        getInvoiceCredentialsWorker(None) { result: Either<InternalWalletError, None> ->
            result.fold(::propagateError) { addInvoice() }
        }
    }

    private fun addInvoice() {
        addPrivateInvoiceWorker(
            invoiceInformation
        ) { result: Either<InternalWalletError, PaymentMethod> ->
            result.fold(
                ::propagateError,
                onResult::onSuccess
            )
        }
    }

    /**
     * Credential and add failures both surface as FAILED_TO_ADD_INVOICE; any other error is
     * converted from its string form through WalletError.toSDKError.
     */
    private fun propagateError(error: InternalWalletError) {
        when (error) {
            InternalWalletError.ERROR_REQUESTING_CREDENTIALS -> {
                onResult.onFailure(WalletError.FAILED_TO_ADD_INVOICE)
            }
            InternalWalletError.FAILED_TO_ADD_INVOICE -> {
                onResult.onFailure(WalletError.FAILED_TO_ADD_INVOICE)
            }
            else -> {
                onResult.onFailure(
                    WalletError.toSDKError(
                        error.toString()
                    )
                )
            }
        }
    }

}
