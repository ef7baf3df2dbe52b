/*
 * Runs booking jobs from sign-in through the screens against a test backend server per test. It
 * then checks the server's bookings, baskets, guests and order lines over HTTP. bookingScreen and
 * bookingDetail walk from the main screen to the screen under test, and bookDynamicSlot finishes a
 * dynamic booking on the slot screen and returns its result. Screens that must later get a result
 * or a new intent are built with Robolectric's activity controller rather than AppDriver.launch.
 */
package com.vallevex.multiflavortmpl.jobs

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.detail.SingleBookingDetailActivity
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.BookSharingActivity
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.SelectDynamicSlotActivity
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.detail.SharingDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/** Jobs beyond the interval booking: dynamic, e-commerce and Swish bookings; cancelling, refunds and guests. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1800dp")
class BookingJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test starts its own server on port 443,
     * the port https URLs use; stop ends it afterwards.
     */
    private val server = BackendServer.start(443)

    @After
    fun stop() = server.stop()

    /**
     * Reads one page of up to a hundred bookings. The tests take the last entry as the newest.
     */
    private fun bookings() = AppDriver.get("$TENANT/api/v1/bookings/?page_size=100")!!.getAsJsonArray("results").map { it.asJsonObject }

    /** From the Resources tab, a resource's detail and its "Select time": the booking screen's intent. */
    private fun bookingScreen(resource: String): Intent {
        val main = AppDriver.signIn(server)
        check(AppDriver.press(main, "Resources"))
        AppDriver.live(3000)
        check(AppDriver.press(main, resource))
        val detail = AppDriver.launch(AppDriver.nextStarted(SharingDetailActivity::class.java)!!)
        check(AppDriver.press(detail, "Select time"))
        // Returns the intent unlaunched, so the caller chooses how to build the booking screen.
        return AppDriver.nextStarted(BookSharingActivity::class.java)!!
    }

    /** The slot screen's book button as it read when booked. */
    private var bookButton = ""

    /** Picks a free day's dynamic slot of [resource] and books it from the slot screen; returns the result it hands back. */
    private fun bookDynamicSlot(book: Activity, resource: String): Intent {
        AppDriver.live(4000)
        // freeDay is asked before picking, so the 8-12 slot chosen does not clash with a booking
        // in the data.
        AppDriver.pickDay(book, AppDriver.freeDay(resource))
        check(AppDriver.press(book, "Select available time"))
        val slot = AppDriver.launch(AppDriver.nextStarted(SelectDynamicSlotActivity::class.java)!!)
        AppDriver.live(3000)
        // The button carries the price of the chosen time ("Book now / SEK400.00" for 8-12 at SEK100 an hour).
        bookButton = slot.findViewById<TextView>(R.id.book_button).text.toString()
        slot.findViewById<View>(R.id.book_button).performClick()
        check(AppDriver.tapInDialog("Book"))
        // The slot screen finishing signals that the booking went through; its result intent is
        // then read from the shadow.
        check(AppDriver.live(5000) { slot.isFinishing })
        return shadowOf(slot).resultIntent
    }

    @Test
    fun dynamicSlotIsBookedFromTheSlotScreen() {
        val before = bookings().size
        // This booking screen is launched through AppDriver, since nothing is delivered to it
        // later.
        val result = bookDynamicSlot(AppDriver.launch(bookingScreen("Sauna")), SAUNA)
        assertTrue(result.getBooleanExtra(BookSharingActivity.EXTRA_BOOKING_CREATED, false))
        assertEquals(before + 1, bookings().size)
        assertEquals(SAUNA, bookings().last().getAsJsonObject("resource").get("uuid").asString)
        // The button text is the failure message, so a wrong price shows what was read.
        assertTrue(bookButton, bookButton.contains("SEK400.00"))
    }

    @Test
    fun eCommerceBookingGoesIntoThePartnersBasket() {
        // setup takes the booking screen through create, start and resume under a controller that
        // is kept for later calls.
        val book = Robolectric.buildActivity(BookSharingActivity::class.java, bookingScreen("Guest apartment")).setup()
        val result = bookDynamicSlot(book.get(), GUEST_APARTMENT)
        // The slot screen was started for this result; the booking screen then opens the basket.
        shadowOf(book.get()).receiveResult(
            Intent(book.get(), SelectDynamicSlotActivity::class.java), Activity.RESULT_OK, result)
        // The basket's line shows on the booking screen only after it gets the slot screen's
        // result.
        assertTrue(AppDriver.live(5000) { AppDriver.texts(book.get()).contains("Guest apartment night") })
        val booking = bookings().last()
        assertEquals(GUEST_APARTMENT, booking.getAsJsonObject("resource").get("uuid").asString)
        val basket = AppDriver.get("$SHOP/partners/1/basket/")!!
        // The shop's basket for partner 1 must be the one whose id the booking records.
        assertEquals(booking.get("ecommerce_basket_id").asString, basket.get("id").asString)
    }

    @Test
    fun swishResourceIsBookedOncePaidInSwish() {
        // Registering the payment app's package makes the app find it installed.
        shadowOf(AppDriver.app.packageManager).installPackage(PackageInfo().apply { packageName = "se.bankgirot.swish" })
        val before = bookings().size
        val book = Robolectric.buildActivity(BookSharingActivity::class.java, bookingScreen("Guest room")).setup()
        AppDriver.live(4000)
        AppDriver.pickDay(book.get(), AppDriver.freeDay(GUEST_ROOM))
        check(AppDriver.press(book.get(), "8:00 AM"))
        check(AppDriver.press(book.get(), "Book"))
        check(AppDriver.tapInDialog("Book"))
        val swish = AppDriver.nextStarted()!!
        assertEquals("swish", swish.data!!.scheme)
        // Nothing is booked yet; the booking waits for the payment result.
        assertEquals(before, bookings().size)
        // Swish's part: it opens the callback link with the payment's result; the system hands it to the booking screen.
        val callback = Intent(Intent.ACTION_VIEW, Uri.parse(swish.data!!.getQueryParameter("callbackurl") +
            "?com.vallevex.result=" + Uri.encode("{\"result\":\"paid\"}")))
        // Checks that the manifest routes the callback link to the booking screen, as the system
        // would.
        assertEquals(BookSharingActivity::class.java.name,
            AppDriver.app.packageManager.resolveActivity(callback, 0)!!.activityInfo.name)
        // Pausing, handing over the new intent and resuming mirrors how a running screen receives
        // a link.
        book.pause().newIntent(callback).resume()
        assertTrue(AppDriver.live(5000) { bookings().size == before + 1 })
        assertEquals(GUEST_ROOM, bookings().last().getAsJsonObject("resource").get("uuid").asString)
    }

    /** My bookings tab, the booking's row: its detail screen. */
    private fun bookingDetail(resource: String): Activity {
        val main = AppDriver.signIn(server)
        check(AppDriver.press(main, "Resources"))
        AppDriver.live(3000)
        check(AppDriver.press(main, "My bookings"))
        check(AppDriver.live(5000) { AppDriver.texts(main).contains(resource) })
        check(AppDriver.press(main, resource))
        // The detail screen is returned only once its Cancel booking action shows, so callers can
        // tap it at once.
        return AppDriver.launch(AppDriver.nextStarted(SingleBookingDetailActivity::class.java)!!).also {
            check(AppDriver.live(5000) { AppDriver.texts(it).contains("Cancel booking") })
        }
    }

    /** The cancel dialog's action ("Cancel booking", worded as its title). */
    private fun confirmCancel() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_action_layout).performClick()

    @Test
    fun cancellingABookingWithItsGuestsDeletesIt() {
        val detail = bookingDetail("Laundry room")
        check(AppDriver.tap(detail, "Cancel booking"))
        AppDriver.live(1000)
        assertTrue(AppDriver.dialogTexts().any { it.contains("1 guest") })
        // Ticking the dialog's checkbox removes the guests along with the booking. The next test
        // leaves it unticked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.content_checkbox).performClick()
        confirmCancel()
        // Polls until the server answers 404 for the booking.
        assertTrue(AppDriver.live(5000) { AppDriver.get("$TENANT/api/v1/bookings/$LAUNDRY_BOOKING/") == null })
        assertTrue(detail.isFinishing)
    }

    @Test
    fun cancellingABookingButKeepingItsGuestsHandsThemToTheHost() {
        val detail = bookingDetail("Laundry room")
        check(AppDriver.tap(detail, "Cancel booking"))
        AppDriver.live(1000)
        confirmCancel()
        assertTrue(AppDriver.live(5000) { AppDriver.get("$TENANT/api/v1/bookings/$LAUNDRY_BOOKING/") == null })
        // The guest record outlives the booking, now with the host as its source.
        assertEquals("host", AppDriver.get("$TENANT/api/v1/bookings/$LAUNDRY_BOOKING/guests/$GUEST/")!!.get("source_type").asString)
    }

    @Test
    fun refundingAnExtraOrderLineOfABooking() {
        val detail = bookingDetail("Guest apartment")
        // The booking's own night is not offered; the extra it was ordered with is.
        check(AppDriver.live(5000) { AppDriver.texts(detail).contains("Cinnamon bun") })
        assertTrue("Guest apartment night" !in AppDriver.texts(detail))
        check(AppDriver.press(detail, "Remove"))
        AppDriver.live(1000)
        // The confirm dialog's own window is the root searched, not the detail screen.
        check(AppDriver.press(ShadowDialog.getLatestDialog().window!!.decorView, "Yes, delete"))
        // A missing refunded_amount gives null, which keeps the poll going instead of failing.
        assertTrue(AppDriver.live(5000) { AppDriver.get("$SHOP/order-lines/3/")!!.get("refunded_amount")?.asDouble == 25.0 })
    }

    private companion object {
        /**
         * These are the base URLs of the tenant API and the shop API; the ids below are records in
         * the server's data.
         */
        const val TENANT = "https://tenant.backend.example"
        const val SHOP = "https://shop.backend.example/v2"
        const val SAUNA = "1d200000-0000-4000-8000-000000000004"
        const val GUEST_APARTMENT = "1d200000-0000-4000-8000-000000000002"
        const val GUEST_ROOM = "1d2000b0-0000-4000-8000-000000000001"
        const val LAUNDRY_BOOKING = "1e100000-0000-4000-8000-000000000001"
        const val GUEST = "1e2000b0-0000-4000-8000-000000000001"
    }
}
