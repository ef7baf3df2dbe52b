/*
 * Drives the private and company invoice interactors against a recording InvoiceRepository fake.
 * Each fake call appends a tag to requests, so tests can check which requests ran and in what
 * order; outcomes arrive through the AddInvoiceResult callbacks into success and failure. Both
 * dispatchers are replaced with Unconfined before each test, so run() finishes on the calling
 * thread and the fields are set before the asserts read them. Validation faults must end a flow
 * before any request, and a credentials failure must stop it before the add.
 */
package com.garvelix.wallet.domain

import arrow.core.Either
import arrow.core.None
import com.garvelix.wallet.AddInvoiceResult
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class InvoiceValidationTest {

    private val invoice = PaymentMethod("", "Invoice", "alias-2", PaymentType.INVOICE, PaymentSubType.COMPANY, null)
    /**
     * This is what getCredentials returns; a test sets it to Left before running an interactor to
     * make the credentials step fail.
     */
    private var credentials: Either<InternalWalletError, None> = Either.Right(None)
    private val requests = mutableListOf<String>()
    private var success: PaymentMethod? = null
    private var failure: WalletError? = null

    private val repository = object : InvoiceRepository {
        override suspend fun addPrivateInvoice(params: PrivateInvoiceInfo): Either<InternalWalletError, PaymentMethod> {
            requests.add("addPrivate")
            return Either.Right(invoice)
        }
        override suspend fun addCompanyInvoice(params: CompanyInvoiceInfo): Either<InternalWalletError, PaymentMethod> {
            requests.add("addCompany")
            return Either.Right(invoice)
        }
        // Neither flow updates an invoice, so any update call fails the test.
        override suspend fun updatePrivateInvoice(params: PrivateInvoiceUpdateData): Either<InternalWalletError, None> = throw AssertionError()
        override suspend fun updateCompanyInvoice(params: CompanyInvoiceUpdateData): Either<InternalWalletError, None> = throw AssertionError()
        override suspend fun getCredentials(): Either<InternalWalletError, None> {
            requests.add("credentials")
            return credentials
        }
    }

    private val result = object : AddInvoiceResult {
        override fun onSuccess(invoice: PaymentMethod) { success = invoice }
        override fun onFailure(failure: WalletError) { this@InvoiceValidationTest.failure = failure }
    }

    @Before
    fun runOnCallingThread() {
        // Unconfined runs the interactor's coroutines on this thread without dispatching, so run()
        // has already delivered its callback when it returns.
        CentralDispatcher.IO = Dispatchers.Unconfined
        CentralDispatcher.Main = Dispatchers.Unconfined
    }

    private fun addCompany(email: String, organisationNumber: String) = AddCompanyInvoiceInteractor(
        CompanyInvoiceInfo(email, organisationNumber, "Ref 7", false), EmailValidator(), OrganisationNumberValidator(),
        GetInvoiceCredentialsWorker(repository), AddCompanyInvoiceWorker(repository), result
    ).run()

    private fun addPrivate(email: String) = AddPrivateInvoiceInteractor(
        PrivateInvoiceInfo(email, true), EmailValidator(), GetInvoiceCredentialsWorker(repository),
        AddPrivateInvoiceWorker(repository), result
    ).run()

    @Test
    fun validCompanyInvoiceFetchesCredentialsThenAdds() {
        addCompany("billing@firm.example", "5560360793")

        assertEquals(listOf("credentials", "addCompany"), requests)
        assertEquals(invoice, success)
    }

    @Test
    fun emailIsCheckedFirstThenOrganisationNumber_withoutAnyRequest() {
        // Both fields are bad here, and INVALID_EMAIL is the result, which shows the email is
        // checked first.
        addCompany("billing.firm.example", "123")
        assertEquals(WalletError.INVALID_EMAIL, failure)

        addCompany("billing@firm.example", "5560360794")
        assertEquals(WalletError.INVALID_ORGANISATION_NUMBER, failure)

        addPrivate("me@home")
        assertEquals(WalletError.INVALID_EMAIL, failure)
        // Each call overwrites failure; the empty requests list shows that none of the three calls
        // reached the repository.
        assertEquals(emptyList<String>(), requests)
        assertNull(success)
    }

    @Test
    fun failedCredentialsEndThePrivateInvoiceAsFailedToAddInvoice() {
        // The internal credentials error reaches the caller as FAILED_TO_ADD_INVOICE, and requests
        // shows the add was never attempted.
        credentials = Either.Left(InternalWalletError.ERROR_REQUESTING_CREDENTIALS)
        addPrivate("me@home.example")

        assertEquals(WalletError.FAILED_TO_ADD_INVOICE, failure)
        assertEquals(listOf("credentials"), requests)
    }
}
