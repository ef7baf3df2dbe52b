/*
 * Robolectric tests for feed jobs: attending an event and seeing its guests, answering a survey,
 * paying for a public card through Swish, and the sold-item push. Each test gets its own stub
 * BackendServer and drives the app through AppDriver, then reads the server's JSON back through
 * AppDriver.get, with bikeStatus giving the bike card's transaction_status. The Swish tests share
 * swishScreen, which installs a package named se.bankgirot.swish and builds the payment screen
 * through an ActivityController. That controller lets a test pause the screen, hand it the return
 * link as a new intent and resume it, in that order, the way Swish returning to the app would.
 */
package com.vallevex.multiflavortmpl.jobs

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.google.gson.JsonParser
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity
import com.vallevex.multiflavortmpl.ui.feed.cards.SingleDetailCardActivity
import com.vallevex.multiflavortmpl.ui.feed.cards.event.SingleGuestListActivity
import com.vallevex.multiflavortmpl.ui.mvvm.notifications.NotificationConfig
import com.vallevex.multiflavortmpl.ui.survey.SurveyActivity
import com.vallevex.multiflavortmpl.ui.swish.SwishCallbackReceiverActivity
import com.vallevex.multiflavortmpl.ui.swish.timer.SwishWithTimerLauncher
import com.vallevex.multiflavortmpl.ui.swish.timer.SwishWithTimerSingleFragmentActivity
import com.vallevex.tmplcommons.library.base.ParentFragment
import com.vallevex.tmplcommons.library.models.TransactionItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import java.time.Duration

/**
 * The screen qualifiers give a 411 by 1600 dp display for every test here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class SurveyAndSwishJobsTest {
    private val server = BackendServer.start(443)

    @After
    fun stop() = server.stop()

    /**
     * Uuid of the bike's public card, used by bikeStatus and as the object of the sold push.
     */
    private val bike = "8df671de-63a0-4586-95fc-9b9e36e41caa"

    /**
     * The !! throws if the server has no such card, so a deleted card can't be read through this
     * helper.
     */
    private fun bikeStatus() = AppDriver.get("/api/v1/public-cards/$bike/transaction-status/")!!.get("transaction_status").asString

    @Test
    fun eventGuestListShowsWhoIsGoingOnceTheUserAttends() {
        val main = AppDriver.home(server)
        assertTrue(AppDriver.press(main, "Feed"))
        assertTrue(AppDriver.press(main, "Saturday at four."))
        val detail = AppDriver.launch(AppDriver.nextStarted(SingleDetailCardActivity::class.java)!!)
        // The event counts one guest before the user attends.
        assertTrue(AppDriver.shows(detail, "1 guest"))

        detail.findViewById<View>(R.id.guests_attend_attend_image).performClick()
        // Tapping attend adds the user, so the count goes from 1 to 2.
        assertTrue(AppDriver.shows(detail, "2 guests"))
        assertTrue(AppDriver.tapInDialog("No"))
        // Pressing the guest count opens the guest list screen, started as
        // SingleGuestListActivity.
        assertTrue(AppDriver.press(detail, "2 guests"))
        val guests = AppDriver.launch(AppDriver.nextStarted(SingleGuestListActivity::class.java)!!)
        assertTrue(AppDriver.shows(guests, "Bo Lind"))
        assertTrue(AppDriver.texts(guests).contains("Anna Berg"))

        // Not going after all: the answer replaces the user's earlier one.
        detail.findViewById<View>(R.id.guests_attend_attend_image).performClick()
        assertTrue(AppDriver.tapInDialog("Not going"))
        // Back to 1 guest rather than 3, which shows the new answer replaced the earlier going one
        // instead of adding to it.
        assertTrue(AppDriver.shows(detail, "1 guest"))
    }

    @Test
    fun answeredSurveyIsHeldByTheServer() {
        val main = AppDriver.home(server)
        assertTrue(AppDriver.press(main, "Feed"))
        assertTrue(AppDriver.press(main, "Answer"))
        val survey = AppDriver.launch(AppDriver.nextStarted(SurveyActivity::class.java)!!)
        assertTrue(AppDriver.shows(survey, "Which plant?"))
        // The first question must be answered before Next takes the user on.
        assertFalse(survey.findViewById<View>(R.id.next_question_button).isEnabled)
        // && short-circuits, so Next is pressed only after Tulips was found and pressed.
        assertTrue(AppDriver.press(survey, "Tulips") && AppDriver.press(survey, "Next"))
        assertTrue(AppDriver.shows(survey, "Anything else?"))
        // R.id.text is looked up inside free_text_layout, so the text is set on the EditText of
        // that layout.
        survey.findViewById<View>(R.id.free_text_layout).findViewById<EditText>(R.id.text).setText("Some herbs by the bench, please")
        assertTrue(AppDriver.press(survey, "Finish survey"))
        assertTrue(AppDriver.shows(survey, "Thank you!"))
        val held = AppDriver.get("/api/v1/surveys/5b000000-0000-4000-8000-000000000001/")!!
        // completed_count is 1 after this single answered survey.
        assertEquals(1, held.get("completed_count").asInt)
        val answers = AppDriver.get("/api/v1/surveys/5b000000-0000-4000-8000-000000000001/answers/")!!.getAsJsonArray("results")
        // text?.asString gives null for answers without a text field, which never equals the typed
        // text, so only the free-text answer can match.
        assertTrue(answers.any { it.asJsonObject.get("text")?.asString == "Some herbs by the bench, please" })
    }

    @Test
    fun turningThePhoneKeepsTheSurveysQuestionAndAnswers() {
        val main = AppDriver.home(server)
        assertTrue(AppDriver.press(main, "Feed"))
        assertTrue(AppDriver.press(main, "Answer"))
        // The activity is built through a controller from the intent the app started, and setup()
        // takes it to resumed, so the controller can recreate it later.
        val controller = Robolectric.buildActivity(SurveyActivity::class.java, AppDriver.nextStarted(SurveyActivity::class.java)!!).setup()
        assertTrue(AppDriver.shows(controller.get(), "Which plant?"))
        assertTrue(AppDriver.press(controller.get(), "Tulips") && AppDriver.press(controller.get(), "Next"))
        assertTrue(AppDriver.shows(controller.get(), "Anything else?"))
        // recreate() destroys the activity and builds a new one as a configuration change does;
        // the new instance must still be on the second question.
        val survey = controller.recreate().get()
        assertTrue(AppDriver.shows(survey, "Anything else?"))
        assertTrue(AppDriver.press(survey, "Finish survey"))
        assertTrue(AppDriver.shows(survey, "Thank you!"))
        val answers = AppDriver.get("/api/v1/surveys/5b000000-0000-4000-8000-000000000001/answers/")!!.getAsJsonArray("results")
        // The first argument is the failure message, so a miss prints the whole answer list.
        assertTrue(answers.toString(), answers.toString().contains("5d000000-0000-4000-8000-000000000011"))
    }

    @Test
    fun swishFromADetachedScreenStartsNothing() {
        val item = TransactionItem("c1", null, "a1", null, "+46700000002", "Bo Lind", "500", "Bike", 0, TransactionItem.ItemType.CARD)
        // A feed whose screen is gone has no activity left to start the payment from.
        SwishWithTimerLauncher.launchTransactionActivity(null, ParentFragment(), item)
        // nextStartedActivity is null when the application started no activity.
        assertNull(shadowOf(AppDriver.app).nextStartedActivity)
    }

    /** From the feed, as a person does: the bike for sale, its Swish button; the payment screen it opens. */
    private fun swishScreen(): ActivityController<SwishWithTimerSingleFragmentActivity> {
        // The Swish app is on the phone.
        shadowOf(AppDriver.app.packageManager).installPackage(PackageInfo().apply { packageName = "se.bankgirot.swish" })
        val main = AppDriver.home(server)
        // && short-circuits, so Swish is pressed only once the Feed was opened.
        check(AppDriver.press(main, "Feed") && AppDriver.press(main, "Swish"))
        val intent = AppDriver.nextStarted(SwishWithTimerSingleFragmentActivity::class.java)!!
        // setup() runs the payment screen to resumed, and the controller is returned so tests can
        // also pause it and deliver new intents.
        return Robolectric.buildActivity(SwishWithTimerSingleFragmentActivity::class.java, intent).setup()
    }

    @Test
    fun swishPaymentBooksTheItemAndOpensSwishWithItsPrice() {
        val screen = swishScreen().get()
        assertTrue(AppDriver.shows(screen, "Pay with Swish"))
        assertTrue(AppDriver.texts(screen).containsAll(listOf("Bo Lind", "+46700000002", "500")))
        // Opening the payment screen marks the bike booked on the server.
        assertTrue(AppDriver.waitFor { bikeStatus() == "booked" })

        assertTrue(AppDriver.press(screen, "Pay with Swish"))
        val swish = AppDriver.nextStarted()!!
        // The Swish intent is aimed at the se.bankgirot.swish package installed by swishScreen.
        assertEquals("se.bankgirot.swish", swish.`package`)
        // The payment request travels as JSON in the "data" query parameter of the intent's URI;
        // amount.value and payee.value must match the card's price and phone number.
        val request = JsonParser.parseString(swish.data!!.getQueryParameter("data")).asJsonObject
        assertEquals(500, request.getAsJsonObject("amount").get("value").asInt)
        assertEquals("+46700000002", request.getAsJsonObject("payee").get("value").asString)
    }

    @Test
    fun swishSessionExpiresFiveMinutesAfterBooking() {
        val screen = swishScreen().get()
        assertTrue(AppDriver.shows(screen, "Pay with Swish"))
        assertTrue(AppDriver.shows(screen, "4:5"))
        // idleFor moves the main looper's clock five minutes ahead and runs the tasks due in that
        // time, so the session timeout fires without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        assertTrue(AppDriver.live(2000) { screen.isFinishing })
        assertEquals("Your session has expired", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun swishReturnSellsTheItemOnlyWhenSwishReportsItPaid() {
        val controller = swishScreen()
        val screen = controller.get()
        assertTrue(AppDriver.waitFor { bikeStatus() == "booked" } && AppDriver.press(screen, "Pay with Swish"))
        // The return link Swish would open is the "callbackurl" parameter of the request the
        // screen sent.
        val callback = Uri.parse(AppDriver.nextStarted()!!.data!!.getQueryParameter("callbackurl"))
        // Swish's part: it opens the app's link with its result.
        fun swishReturns(result: String) = Intent(Intent.ACTION_VIEW,
            callback.buildUpon().appendQueryParameter("com.vallevex.result", """{"result":"$result"}""").build())
        val declined = swishReturns("declined")
        // With flags 0 the link must resolve to the payment screen itself, not to the separate
        // callback receiver.
        val target = AppDriver.app.packageManager.resolveActivity(declined, 0)!!.activityInfo
        assertEquals(SwishWithTimerSingleFragmentActivity::class.java.name, target.name)

        // pause, newIntent and resume deliver the link through onNewIntent to the same screen, as
        // when Swish brings the app back to front.
        controller.pause().newIntent(declined).resume()
        assertTrue(AppDriver.waitFor { ShadowToast.getTextOfLatestToast() == "The payment is not complete" })
        // A declined result leaves the bike booked, not sold.
        assertEquals("booked", bikeStatus())

        controller.pause().newIntent(swishReturns("paid")).resume()
        // Only the paid result moves the bike to sold.
        assertTrue(AppDriver.waitFor { bikeStatus() == "sold" })
        assertTrue(AppDriver.shows(screen, "Sold"))
    }

    @Test
    fun swishCallbackClosesSilentlyOrToastsWhenNotPaid() {
        // Each call checks that the link resolves to SwishCallbackReceiverActivity, then launches
        // that activity with an explicit class name.
        fun swishReturns(query: String): android.app.Activity {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("com.vallevex.arebyservice://open.swish.callback.receiver?$query"))
            val target = AppDriver.app.packageManager.resolveActivity(link, 0)!!.activityInfo
            assertEquals(SwishCallbackReceiverActivity::class.java.name, target.name)
            return AppDriver.launch(link.setClassName(target.packageName, target.name))
        }
        // The residents screen's link asks for a silent return.
        val silent = swishReturns("silent=true&com.vallevex.result=%7B%22result%22%3A%22declined%22%7D")
        assertTrue(silent.isFinishing)
        // A silent return closes the screen without any toast, even for a declined payment.
        assertNull(ShadowToast.getTextOfLatestToast())

        val declined = swishReturns("com.vallevex.result=%7B%22result%22%3A%22declined%22%7D")
        assertTrue(declined.isFinishing)
        assertEquals("The payment is not complete", ShadowToast.getTextOfLatestToast())

        // Swish came back without a result.
        ShadowToast.reset()
        // An empty query stands for Swish coming back with no result parameter.
        val noResult = swishReturns("")
        assertTrue(noResult.isFinishing)
        assertEquals("The payment is not complete", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun soldItemConfirmationShowsThePriceAndDeletesTheCard() {
        val main = AppDriver.home(server)
        // The "transaction status" push the seller gets, as the app turns it into a screen.
        val push = ApiActivity("ac000000-0000-4000-8000-0000000000f1", true, true, "transactionstatus", listOf(), 3, bike,
            "publiccard", 3, bike, "sold", "Sold", "", "", null, "2026-12-01T10:00:00+00:00")
        // The cast is needed because getNotificationResultActivity takes a BaseDaggerActivity, and
        // the !! fails if no screen intent comes back.
        val screen = AppDriver.launch(NotificationConfig.getNotificationResultActivity(main as BaseDaggerActivity, push)!!)
        // The confirmation shows the card's 500 price in SEK.
        assertTrue(AppDriver.shows(screen, "Sold for 500 SEK"))

        assertTrue(AppDriver.press(screen, "Delete"))
        assertTrue(AppDriver.waitFor { screen.isFinishing })
        // AppDriver.get returns null once the server no longer has the card, so deleting it on the
        // screen removed it from the backend.
        assertNull(AppDriver.get("/api/v1/public-cards/$bike/"))
    }
}
