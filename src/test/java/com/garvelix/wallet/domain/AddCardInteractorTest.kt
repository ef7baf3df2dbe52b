/*
 * Robolectric tests for AddCardInteractor. A valid card goes through the credential fetch, PCI
 * registration and the wallet call, and the resulting payment method reaches the AddCardResult.
 * The fakes record what is sent to the PCI and wallet repositories and count credential requests.
 * The 3-D Secure repository and the router throw if they are used, so the tested paths must not go
 * through 3-D Secure. Dispatchers are set to Unconfined before each test and restored afterwards.
 */
package com.garvelix.wallet.domain

import arrow.core.Either
import arrow.core.None
import com.garvelix.wallet.AddCardResult
import com.garvelix.wallet.CardDate
import com.garvelix.wallet.CardInformation
import com.garvelix.wallet.presentation.ThreeDSecureRoute
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AddCardInteractorTest {

    /**
     * Expiry year two years after the current one, kept as its last two digits and padded to two
     * characters.
     */
    private val year = ((Calendar.getInstance()[Calendar.YEAR] + 2) % 100).toString().padStart(2, '0')
    /**
     * The base card labelled "Work card" and marked as default; tests derive variants from it with
     * copy.
     */
    private val card = CardInformation("4111 1111 1111 1111", CardDate("09", year), "Work card", "123", true)
    /**
     * The payment method the fake wallet returns, which the success callback must deliver as it
     * is.
     */
    private val addedMethod = PaymentMethod("411111******1111", "Work card", "alias-1", PaymentType.CARD, PaymentSubType.VISA, null)

    /**
     * A var, so a test can swap in a Left to make the credential fetch fail.
     */
    private var credentials: Either<InternalWalletError, PCICredentials> = Either.Right(
        PCICredentials(PCICredentialsType.TICKET, Credentials("ticket-1", "AB:CD", 1, "https://pci.example/add", false))
    )
    /**
     * Shows whether the flow got as far as asking for credentials.
     */
    private var credentialRequests = 0
    private val sentToPci = mutableListOf<PCIData>()
    private val sentToWallet = mutableListOf<WalletObject>()
    private var success: PaymentMethod? = null
    private var failure: WalletError? = null

    /**
     * Only addCardToCloseWallet and getCredentials are expected; the other methods throw
     * AssertionError.
     */
    private val cards = object : CardsRepository {
        override suspend fun addCardToCloseWallet(walletObject: WalletObject): Either<InternalWalletError, PaymentMethod> {
            sentToWallet.add(walletObject)
            return Either.Right(addedMethod)
        }
        override suspend fun updatePaymentMethod(params: PaymentMethod): Either<InternalWalletError, None> = throw AssertionError()
        override suspend fun getPaymentMethods(): Either<InternalWalletError, List<PaymentMethod>> = throw AssertionError()
        override suspend fun removeCard(alias: String): Either<InternalWalletError, None> = throw AssertionError()
        override suspend fun getCredentials(): Either<InternalWalletError, PCICredentials> {
            credentialRequests++
            return credentials
        }
    }

    /**
     * The PCI fake answers with alias-1, which the wallet object must then carry.
     */
    private val pci = object : PCIRepository {
        override suspend fun addCardToPCI(params: PCIData): Either<InternalWalletError, PCICard> {
            sentToPci.add(params)
            return Either.Right(PCICard("ticket-1", "alias-1", "411111******1111"))
        }
    }

    /**
     * Every 3-D Secure call throws, so a flow that reaches 3-D Secure cannot end in the expected
     * success.
     */
    private val threeDSecure = object : ThreeDSecureRepository {
        override suspend fun get3DSecureSetupData(pciData: PCIData): Either<InternalWalletError, ThreeDSecureSetupData> = throw AssertionError()
        override suspend fun get3DSecurePaymentData(paymentData: PaymentData): Either<InternalWalletError, ThreeDSecureSetupData> = throw AssertionError()
        override suspend fun get3DSecureResult(threeDSecureSetupData: ThreeDSecureSetupData): Either<InternalWalletError, ThreeDSecureData> = throw AssertionError()
    }

    /**
     * Opening the 3-D Secure screen would throw as well.
     */
    private val router = object : ThreeDSecureRoute {
        override fun start3DSecureActivity(webViewUrl: String, threeDSecureSetupData: ThreeDSecureSetupData, paymentFlow: Boolean) = throw AssertionError()
    }

    /**
     * Stores whichever outcome arrives, for the assertions to read.
     */
    private val result = object : AddCardResult {
        override fun onSuccess(card: PaymentMethod) { success = card }
        override fun onFailure(failure: WalletError) { this@AddCardInteractorTest.failure = failure }
    }

    @Before
    fun runOnCallingThread() {
        CentralDispatcher.IO = Dispatchers.Unconfined
        CentralDispatcher.Main = Dispatchers.Unconfined
    }

    // The dispatchers are process-wide: later tests (the app's payments) need the real ones back.
    @After
    fun restoreDispatchers() {
        CentralDispatcher.IO = Dispatchers.IO
        CentralDispatcher.Main = Dispatchers.Main
    }

    /**
     * Builds the interactor from the real workers and CardValidator over the fakes and runs it.
     * With Unconfined dispatchers, the result is set by the time run returns.
     */
    private fun addCard(card: CardInformation) = AddCardInteractor(
        card, GetCredentialsWorker(cards), Get3DSecureSetupData(threeDSecure), AddCardToPCIWorker(pci),
        AddCardToWalletWorker(cards), CardValidator(), router, result
    ).run()

    @Test
    fun validCardGoesToPciThenWalletAndIsReturned() {
        addCard(card)

        assertEquals(addedMethod, success)
        assertNull(failure)
        // single() also asserts that exactly one PCI request was made.
        assertEquals(card, sentToPci.single().card)
        assertEquals("ticket-1", sentToPci.single().credentials.ticket)
        val walletObject = sentToWallet.single()
        assertEquals(card.expirationDate, walletObject.expirationDate)
        assertEquals("Work card", walletObject.label)
        // CardType here is the wallet domain's type, not the app's model of the same name.
        assertEquals(CardType.TT_CARD, walletObject.cardType)
        assertEquals("alias-1", walletObject.pciCard.alias)
        // The card's default flag is passed on to the wallet unchanged.
        assertEquals(true, walletObject.isDefault)
    }

    @Test
    fun invalidCardFailsBeforeAnyRequest() {
        // A one-digit security code fails validation.
        addCard(card.copy(securityCode = "1"))

        assertEquals(WalletError.INVALID_SECURITY_CODE, failure)
        // No credential request shows that validation runs before any network step.
        assertEquals(0, credentialRequests)
        assertNull(success)
    }

    @Test
    fun credentialProblemsReachTheCallerAsFailedToAddCard() {
        // This internal credential error must reach the caller as FAILED_TO_ADD_CARD.
        credentials = Either.Left(InternalWalletError.NO_FINGERPRINT_RECEIVED)
        addCard(card)

        assertEquals(WalletError.FAILED_TO_ADD_CARD, failure)
        // The flow stops after the credential step, and nothing is sent to PCI.
        assertEquals(0, sentToPci.size)
    }
}
