/*
 * Robolectric tests for the wallet's input checks. Calls without a user token must fail with
 * NO_USER_TOKEN_PROVIDED, and private invoice updates must reject a missing or malformed email
 * before any repository call. A fake InvoiceRepository counts update requests and always answers
 * with a failure, and a shared callback collects every WalletError in order. setUp clears the
 * token and sets both dispatchers to Unconfined, so each call's work finishes before it returns
 * and assertions can follow at once.
 */
package com.garvelix.wallet

import arrow.core.Either
import arrow.core.None
import com.garvelix.wallet.domain.CentralDispatcher
import com.garvelix.wallet.domain.EmailValidator
import com.garvelix.wallet.domain.CompanyInvoiceInfo
import com.garvelix.wallet.domain.CompanyInvoiceUpdateData
import com.garvelix.wallet.domain.InternalWalletError
import com.garvelix.wallet.domain.InvoiceRepository
import com.garvelix.wallet.domain.PaymentMethod
import com.garvelix.wallet.domain.PrivateInvoiceInfo
import com.garvelix.wallet.domain.PrivateInvoiceUpdateData
import com.garvelix.wallet.domain.UpdatePrivateInvoiceInteractor
import com.garvelix.wallet.domain.WalletError
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SveaWalletTest {

    /**
     * Filled by every failure callback in call order, so a test can assert the whole sequence.
     */
    private val failures = mutableListOf<WalletError>()
    /**
     * Counts only the requests that reached the repository.
     */
    private var updates = 0

    private val updateResult = object : UpdatePaymentMethodResult {
        override fun onSuccess() {}
        override fun onFailure(failure: WalletError) { failures.add(failure) }
    }

    /**
     * Only updatePrivateInvoice is expected; every other method throws AssertionError if it is
     * called.
     */
    private val invoices = object : InvoiceRepository {
        override suspend fun updatePrivateInvoice(params: PrivateInvoiceUpdateData): Either<InternalWalletError, None> {
            updates++
            return Either.Left(InternalWalletError.FAILED_TO_UPDATE_PRIVATE_INVOICE)
        }
        override suspend fun addPrivateInvoice(params: PrivateInvoiceInfo): Either<InternalWalletError, PaymentMethod> = throw AssertionError()
        override suspend fun addCompanyInvoice(params: CompanyInvoiceInfo): Either<InternalWalletError, PaymentMethod> = throw AssertionError()
        override suspend fun updateCompanyInvoice(params: CompanyInvoiceUpdateData): Either<InternalWalletError, None> = throw AssertionError()
        override suspend fun getCredentials(): Either<InternalWalletError, None> = throw AssertionError()
    }

    @Before
    fun setUp() {
        // The token lives on a shared object, so it is cleared before each test to keep one test's
        // value out of the next.
        SveaWallet.userToken = null
        // Unconfined runs launched work on the calling thread until it first suspends. These fakes
        // do not suspend, so the callbacks fire inside each call.
        CentralDispatcher.IO = Dispatchers.Unconfined
        CentralDispatcher.Main = Dispatchers.Unconfined
    }

    // The dispatchers are process-wide: later tests (the app's payments) need the real ones back.
    @After
    fun restoreDispatchers() {
        CentralDispatcher.IO = Dispatchers.IO
        CentralDispatcher.Main = Dispatchers.Main
    }

    @Test
    fun walletCallsWithoutUserTokenFailWithNoUserTokenProvided() {
        SveaWallet.getPaymentMethods(object : GetPaymentMethodsResult() {
            // A success here would mean the token check was skipped.
            override fun onSuccess(paymentMethods: List<PaymentMethod>) = throw AssertionError()
            override fun onFailure(failure: WalletError) { failures.add(failure) }
        })
        SveaWallet.removePaymentMethod("alias-1", object : RemovePaymentMethodResult {
            override fun onSuccess() = throw AssertionError()
            override fun onFailure(failure: WalletError) { failures.add(failure) }
        })

        // Two entries show that both calls failed, each exactly once.
        assertEquals(listOf(WalletError.NO_USER_TOKEN_PROVIDED, WalletError.NO_USER_TOKEN_PROVIDED), failures)
    }

    @Test
    fun privateInvoiceUpdateNeedsAValidEmailBeforeAnyRequest() {
        val interactor = UpdatePrivateInvoiceInteractor(invoices)

        SveaWallet.updatePrivateInvoice(interactor, EmailValidator(), PrivateInvoiceUpdateData("alias-2"), updateResult)
        // The first call omits the email and the second passes text that is not an email address.
        SveaWallet.updatePrivateInvoice(interactor, EmailValidator(), PrivateInvoiceUpdateData("alias-2", "not an email"), updateResult)
        assertEquals(listOf(WalletError.INVALID_EMAIL, WalletError.INVALID_EMAIL), failures)
        // Zero shows that validation ran before any repository request.
        assertEquals(0, updates)

        // A valid email reaches the server; its refusal comes back under the SDK error of that name.
        SveaWallet.updatePrivateInvoice(interactor, EmailValidator(), PrivateInvoiceUpdateData("alias-2", "me@home.example"), updateResult)
        assertEquals(1, updates)
        assertEquals(WalletError.FAILED_TO_UPDATE_PRIVATE_INVOICE, failures.last())
    }
}
