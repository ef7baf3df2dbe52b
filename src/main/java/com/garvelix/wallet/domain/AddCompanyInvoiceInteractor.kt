/*
 * Adds a company invoice after steps run in a fixed order: the email check, then the organisation
 * number check, then invoice credentials, then the add request itself. Each step starts the next
 * one only on success, so the first failure is the only result reported to onResult. The
 * credentials result value is not passed on; only its success allows addInvoice to run.
 */
package com.garvelix.wallet.domain

import arrow.core.Either
import arrow.core.None

import com.garvelix.wallet.AddInvoiceResult

internal class AddCompanyInvoiceInteractor(
    private val invoiceInformation: CompanyInvoiceInfo,
    private val emailValidator: EmailValidator,
    private val organisationNumberValidator: OrganisationNumberValidator,
    private val invoiceCredentialsWorker: GetInvoiceCredentialsWorker,
    private val addCompanyInvoiceWorker: AddCompanyInvoiceWorker,
    private val onResult: AddInvoiceResult
) {
    fun run() {
        if (emailValidator.validateEmail(invoiceInformation.email)) {
            validateOrganisationNumber()
        } else {
            onResult.onFailure(WalletError.INVALID_EMAIL)
        }
    }

    private fun validateOrganisationNumber() {
        if (organisationNumberValidator.validateOrganisationNumber(invoiceInformation.organizationNumber)) {
            getCredentials()
        } else {
            onResult.onFailure(WalletError.INVALID_ORGANISATION_NUMBER)
        }
    }

    private fun getCredentials() {
        invoiceCredentialsWorker(None) {
            when (it) {
                is Either.Right -> addInvoice()
                is Either.Left -> propagateError(it.a)
            }
        }
    }

    private fun addInvoice() {
        addCompanyInvoiceWorker(invoiceInformation) {
            when (it) {
                is Either.Right -> onResult.onSuccess(it.b)
                is Either.Left -> propagateError(it.a)
            }
        }
    }

    /**
     * Credential-request and add-invoice errors both report FAILED_TO_ADD_INVOICE; any other error
     * is converted by its toString value through WalletError.toSDKError.
     */
    private fun propagateError(error: InternalWalletError) {
        when (error) {
            InternalWalletError.ERROR_REQUESTING_CREDENTIALS,
            InternalWalletError.FAILED_TO_ADD_INVOICE -> onResult.onFailure(WalletError.FAILED_TO_ADD_INVOICE)
            else -> onResult.onFailure(WalletError.toSDKError(error.toString()))
        }
    }
}
