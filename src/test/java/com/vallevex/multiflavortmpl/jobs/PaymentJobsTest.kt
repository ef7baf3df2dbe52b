/*
 * Robolectric tests for paying an unpaid lease invoice from the wallet: choosing a method,
 * accepting the terms, and following each method's path to the payment result. These methods are
 * the wallet's Swish, a saved card with 3-D Secure, Klarna and a newly added card. paymentOptions
 * walks from the wallet to the payment choice, and pay presses the option, terms and Pay in that
 * order, returning the intent for PaymentReceiverActivity. Activities are launched by hand from
 * AppDriver.nextStarted. Results reach the screen only after the test calls server.setPaid for the
 * payment's reference, so each test first checks that it stays pending. stop() restores Klarna's
 * test approval and the HTTPS defaults so one test cannot leak them into the next.
 */
package com.vallevex.multiflavortmpl.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garvelix.wallet.data.fingerprint.FingerprintTrustManager
import com.garvelix.wallet.presentation.ThreeDSecureActivity
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.data.model.network.PaymentType
import com.vallevex.multiflavortmpl.domain.entities.CheckoutResponse
import com.vallevex.multiflavortmpl.ui.ecommerce.payment.PaymentReceiverActivity
import com.vallevex.multiflavortmpl.ui.mvvm.payments.klarna.KlarnaPaymentActivity
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.addCard.PaymentOptionsAddCardActivity
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.list.adapter.PaymentOptionAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.host.AppHost
import java.net.URL
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.HttpsURLConnection

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class PaymentJobsTest {
    /**
     * Started per test instance, so each test has its own invoice and payment state.
     */
    private val server = BackendServer.start(443)
    // The wallet's card host connection sets the process-wide HTTPS defaults; later tests get them back.
    private val sslFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
    private val hostnames = HttpsURLConnection.getDefaultHostnameVerifier()

    @After
    fun stop() {
        server.stop()
        // Clearing the approval makes a Klarna run fail unless a test sets it again, which
        // klarnaPaymentFailsWhenNotApproved relies on.
        KlarnaPaymentView.setTestApproval(null)
        HttpsURLConnection.setDefaultSSLSocketFactory(sslFactory)
        HttpsURLConnection.setDefaultHostnameVerifier(hostnames)
    }

    /** From the wallet, as a person does: the unpaid lease invoice, its "Pay" button, the payment choice. */
    private fun paymentOptions(swishes: Int = 2): Activity {
        val main = openWallet(server)
        // check throws IllegalStateException, so a broken setup step stops the test before any of
        // its assertions.
        check(AppDriver.press(main, "Due"))
        // Robolectric only records startActivity, so the invoice screen is launched here from the
        // recorded intent.
        val invoice = AppDriver.launch(AppDriver.nextStarted()!!)
        check(AppDriver.press(invoice, "Pay SEK5,200.00"))
        // The default of two Swish rows counts the checkout's Swish plus the wallet's own Swish; a
        // wallet without Swish expects one.
        return AppDriver.launch(AppDriver.nextStarted()!!).also { options ->
            // Loaded when Klarna's categories and the wallet's options (its Swish, if it holds one, beside the card) are listed.
            check(AppDriver.live { AppDriver.texts(options).let { "Pay later" in it && it.count { t -> t == "Swish" } == swishes } })
        }
    }

    /** Chooses [option] (unless chosen already), accepts the terms and pays; returns the payment screen the app opens. */
    private fun pay(options: Activity, option: String?): Intent {
        // With option null the first test is null != false, which is true, so nothing is pressed;
        // otherwise the option's press must succeed. The terms and Pay follow only if every
        // earlier press landed.
        check(option?.let { AppDriver.press(options, it) } != false && AppDriver.press(options, "User license") && AppDriver.press(options, "Pay"))
        // The started intent must target PaymentReceiverActivity; the !! fails the test if nothing
        // was started.
        return AppDriver.nextStarted()!!.also { assertEquals(PaymentReceiverActivity::class.java.name, it.component!!.className) }
    }

    /** Lets the app's 3-second waits between payment checks pass, as on a device. */
    private fun waitChecks(activity: Activity, text: String, millis: Long = 10000) =
        AppDriver.live(millis) { AppDriver.texts(activity).any { it.contains(text) } }

    /**
     * Unlike waitChecks this needs an exact text match, and its window is shorter.
     */
    private fun showsLive(activity: Activity, text: String, millis: Long = 4000) = AppDriver.live(millis) { AppDriver.texts(activity).contains(text) }

    /**
     * The payment reference the server knows the payment by; the !! throws if the extra is absent.
     */
    private fun reference(receiver: Intent) = receiver.getStringExtra("com.vallevex.services.payment.reference")!!

    @Test
    fun checkoutWaitsForTheTermsAndChecksOutWithTheChosenMethod() {
        val options = paymentOptions()
        // "Item" must not appear among the options.
        assertTrue(AppDriver.texts(options).containsAll(listOf("Card", "Swish", "Folio", "SEK5,200.00")))
        assertFalse(AppDriver.texts(options).contains("Item"))
        assertTrue(AppDriver.press(options, "Folio"))
        // The condition is always false, so this only lets a second pass before Pay is read;
        // without accepting the terms it stays disabled.
        AppDriver.waitFor(1000) { false }
        assertFalse(button(options, "Pay")!!.isEnabled)

        // The wallet's own Swish (the second "Swish" row) pays through the wallet's Swish token and the Swish app.
        val list = options.findViewById<RecyclerView>(R.id.fragment_payment_option_recycler_view)
        // This finds the wallet's own Swish row by its type, not by its text, since two rows read
        // "Swish". indexOfFirst gives -1 when there is none, and the !! below then fails.
        val row = (list.adapter as PaymentOptionAdapter).currentList.indexOfFirst { it.type == "svea_swish" }
        assertTrue(list.findViewHolderForAdapterPosition(row)!!.itemView.performClick())
        // null because the row click above already chose the option.
        val receiver = pay(options, null)
        val type = receiver.getSerializableExtra("com.vallevex.services.payment.payment_type") as PaymentType
        // Both parts of the payment type are compared in one assertion, checkout type first.
        assertEquals(listOf("svea", "SWISH"), listOf(type.checkoutType, type.subPaymentType))
        assertEquals("pending", receiver.getStringExtra("com.vallevex.services.payment.status"))
        // Launching the receiver with status pending starts the Swish app's intent, read next.
        AppDriver.launch(receiver)
        val swish = AppDriver.nextStarted()!!
        val extra = receiver.getParcelableExtra<CheckoutResponse.PaymentExtra>("com.vallevex.services.payment.data_string")!!
        // The Swish intent must go to the Swish package and carry in its token query parameter the
        // paymentToken from the checkout response.
        assertEquals(listOf("se.bankgirot.swish", extra.paymentToken), listOf(swish.`package`, swish.data!!.getQueryParameter("token")))

        // Swish returns through its link; the payment stays pending until it is paid.
        val result = AppDriver.launch(Intent(Intent.ACTION_VIEW, Uri.parse(swish.data!!.getQueryParameter("callbackurl")))
            .setClass(AppDriver.app, PaymentReceiverActivity::class.java))
        // Four seconds cover at least one of the app's checks, and the server still answers
        // unpaid, so success must not appear.
        assertFalse(waitChecks(result, "Payment succeeded", 4000))
        // Marks the payment paid on the server; the next check within the default ten seconds must
        // then show success.
        server.setPaid(reference(receiver))
        assertTrue(waitChecks(result, "Payment succeeded"))
    }

    @Test
    fun cardPaymentStaysPendingWhileUnpaidAndShowsTheResultOncePaid() {
        val options = paymentOptions()
        assertTrue(AppDriver.press(options, "Card"))
        assertTrue(showsLive(options, "My Visa"))
        val intent = pay(options, "Card")
        val receiver = AppDriver.launch(intent)
        // The wallet asks for 3-D Secure for the saved card; opening its page stands in for the approval.
        val secure = AppDriver.launch(AppDriver.nextStarted()!!)
        assertTrue(secure is ThreeDSecureActivity)
        // Runs the secure page for three seconds so that the flow can continue past it.
        AppHost.settle(AppDriver.app, secure, 3000)

        // The wallet charges the saved card; the server answers unpaid, so the screen keeps checking.
        assertFalse(waitChecks(receiver, "Payment succeeded", 7000))
        // Staying unpaid is not a failure; the screen neither succeeds nor fails.
        assertFalse(AppDriver.texts(receiver).contains("Payment failed"))

        // The reference comes from the intent that pay returned, the same one the receiver was
        // launched with.
        server.setPaid(reference(intent))
        assertTrue(waitChecks(receiver, "Payment succeeded"))
    }

    @Test
    fun walletWithoutSwishListsItsCardsAndOffersNoWalletSwish() {
        // The wallet's Swish method is removed through the wallet API, which the app's card edit screen also uses.
        val delete = URL("https://wallet.example/wallet-client-api/v1/payment-methods/swish-1").openConnection() as HttpsURLConnection
        // The Swish method is deleted before the app loads the options, so the app never sees it.
        delete.requestMethod = "DELETE"
        delete.setRequestProperty("Authorization", "anna-wallet-token")
        // Any non-2xx status aborts setup through check.
        check(delete.responseCode in 200..299)
        val options = paymentOptions(swishes = 1)
        assertTrue(showsLive(options, "My Visa"))
        // No wallet Swish joins later, once the wallet's calls have all answered (a late answer would reach the next test).
        assertFalse(AppDriver.live(3000) { AppDriver.texts(options).count { it == "Swish" } != 1 })
    }

    /** Klarna's part: its screen opens, Continue authorizes, and it returns to the payment screen through its link. */
    private fun klarnaReturn(): Activity {
        // The "Pay later" option leads to Klarna; its receiver is launched at once to start the
        // Klarna screen.
        AppDriver.launch(pay(paymentOptions(), "Pay later"))
        val klarna = AppDriver.launch(AppDriver.nextStarted()!!)
        assertTrue(klarna is KlarnaPaymentActivity)
        assertTrue(AppDriver.press(klarna, "Continue"))
        // Pressing Continue starts the return link, not an explicit screen.
        val back = AppDriver.nextStarted()!!
        // The system resolves the link to the payment screen, which the manifest registers for it.
        val target = AppDriver.app.packageManager.resolveActivity(back, 0)!!.activityInfo
        // Naming the resolved class makes the intent explicit so it can be launched; the !! above
        // fails if no activity handles the link.
        return AppDriver.launch(back.setClassName(target.packageName, target.name))
    }

    @Test
    fun klarnaPaymentFailsWhenNotApproved() {
        val result = klarnaReturn()
        // Without approval the returned payment ends as failed rather than pending.
        assertTrue(AppDriver.shows(result, "Payment failed"))
    }

    @Test
    fun klarnaApprovedPaymentIsAuthorizedAndCompletesOncePaid() {
        // With an approval token set, Continue authorizes the payment.
        KlarnaPaymentView.setTestApproval("klarna-auth-1")
        val result = klarnaReturn()
        // The payment reference travels in the return link's query.
        val reference = result.intent.data!!.getQueryParameter("reference")!!
        // Authorized is not paid: without setPaid the screen keeps checking.
        assertFalse(waitChecks(result, "Payment succeeded", 4000))

        server.setPaid(reference)
        assertTrue(waitChecks(result, "Payment succeeded"))
    }

    @Test
    fun addedCardPassesThreeDSecureAndIsOfferedForPayment() {
        val options = paymentOptions()
        assertTrue(AppDriver.press(options, "Add card"))
        val addIntent = AppDriver.nextStarted()!!
        val add = AppDriver.launch(addIntent)
        assertTrue(add is PaymentOptionsAddCardActivity)
        // Sets the text of the add-card field with the given id.
        fun fill(id: Int, text: String) = add.findViewById<EditText>(id).setText(text)
        // The edit screen later reads this number's kind as MASTERCARD.
        fill(R.id.fragment_payment_option_add_card_card_number_edit_text, "5555555555554444")
        fill(R.id.fragment_payment_option_add_card_validity_month_edit_text, "12")
        fill(R.id.fragment_payment_option_add_card_validity_year_edit_text, "29")
        fill(R.id.fragment_payment_option_add_card_cvv_edit_text, "123")
        fill(R.id.fragment_payment_option_add_card_name_edit_text, "Work card")
        assertTrue(AppDriver.press(add, "Save card"))

        // The card host asks for 3-D Secure; opening its page stands in for the card holder's approval.
        val secure = AppDriver.launch(AppDriver.nextStarted()!!)
        assertTrue(secure is ThreeDSecureActivity)
        AppHost.settle(AppDriver.app, secure, 3000)
        // The add screen finishes by itself once 3-D Secure is done.
        assertTrue(AppDriver.waitFor { add.isFinishing })

        // Robolectric does not deliver activity results on its own, so the add screen's result is
        // handed back to the options screen here.
        shadowOf(options).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        // The list is fetched again and shows the new card at once, before any option is tapped.
        assertTrue(showsLive(options, "Work card"))
        assertTrue(AppDriver.texts(options).contains("My Visa"))

        // Its edit screen tells its kind by its number, and offers to delete it.
        val name = ArrayList<View>().also { options.window.decorView.findViewsWithText(it, "Work card", View.FIND_VIEWS_WITH_TEXT) }[0]
        assertTrue((name.parent as View).findViewById<View>(R.id.list_item_paymen_option_svea_card_edit).performClick())
        val edit = AppDriver.launch(AppDriver.nextStarted()!!)
        assertTrue(AppDriver.shows(edit, "MASTERCARD") && button(edit, "Delete") != null)
        // The expiry month is filled back exactly as typed.
        assertEquals("12", edit.findViewById<EditText>(R.id.fragment_payment_option_add_card_validity_month_edit_text).text.toString())
    }

    @Test
    fun walletClientTrustsOnlyTheCardHostsPinnedCertificate() {
        // Connects to the card host only to get the certificate chain it really serves.
        val connection = URL("https://pci.wallet.example/cards/").openConnection() as HttpsURLConnection
        connection.connect()
        val chain = connection.serverCertificates.map { it as X509Certificate }.toTypedArray()
        connection.disconnect()
        // A SHA-1 digest of the leaf certificate as colon-separated uppercase hex pairs, for
        // example bytes 0x0A and 0xFF give "0A:FF".
        val pin = chain[0].let { c ->
            java.security.MessageDigest.getInstance("SHA-1").digest(c.encoded).joinToString(":") { "%02X".format(it) }
        }

        // The lowercase form of the matching pin is expected to pass.
        FingerprintTrustManager(pin.lowercase(), "pci.wallet.example").checkServerTrusted(chain, "ECDHE_RSA")
        try {
            // Replacing the first hex pair with "00" gives a pin for a different certificate,
            // which must be refused with CertificateException. fail throws an AssertionError,
            // which this catch does not swallow.
            FingerprintTrustManager("00:" + pin.substring(3), "pci.wallet.example").checkServerTrusted(chain, "ECDHE_RSA")
            fail("a certificate that is not the pinned one was trusted")
        } catch (expected: CertificateException) {
        }
    }
}
