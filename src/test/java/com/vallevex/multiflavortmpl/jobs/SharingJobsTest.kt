/*
 * Robolectric tests for the sharing screens that drive the signed-in app through AppDriver and
 * check both what it shows and what the stub backend then holds. Each test signs in, mostly
 * reaches the Resources section through openResources, presses on visible texts and launches each
 * activity the app starts, picked from the started intents by class. Server state is read back as
 * JSON through AppDriver.get, so a booking, confirmation or new resource counts as done only when
 * the backend lists it. Setup steps use check, which throws IllegalStateException on false, while
 * outcomes use JUnit assertions.
 */
package com.vallevex.multiflavortmpl.jobs

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity
import com.vallevex.multiflavortmpl.ui.libraryOld.DocumentPlaceholderActivity
import com.vallevex.multiflavortmpl.ui.mvvm.notifications.NotificationConfig
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.addsharing.AddSharingActivity
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.detail.list.MySharingDetailListActivity
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.pager.ManageSharingPagerActivity
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.BookSharingActivity
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.detail.SharingDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/** Jobs: shared resources, booking them, my bookings and managing my own resources. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1800dp")
class SharingJobsTest {
    private val server = BackendServer.start(443)

    @After
    fun stop() = server.stop()

    /**
     * Returns the signed-in activity itself through also, after pressing Resources and a 3000 ms
     * live step, so the tests read the resource list from that same activity.
     */
    private fun openResources() = AppDriver.signIn(server).also {
        check(AppDriver.press(it, "Resources"))
        AppDriver.live(3000)
    }

    @Test
    fun resourcesListShowsTheCommunitysSharedResources() {
        val main = openResources()
        // containsAll needs all three seeded names at once, so a list missing any one of them
        // fails.
        assertTrue(AppDriver.live { AppDriver.texts(main).containsAll(listOf("Laundry room", "Sauna", "Guest apartment")) })
        // "My drill" is a neighbour's private sharing, not a shared one.
        assertTrue("My drill" !in AppDriver.texts(main))
        // The search's category chips: choosing "Rooms" leaves the laundry room out.
        main.findViewById<View>(R.id.search_view).performClick()
        // The category chips appear only after the search view is clicked, so their text is
        // awaited before one is looked up.
        check(AppDriver.live(3000) { "Rooms" in AppDriver.texts(main) })
        // findViewsWithText matches any view whose text contains "Rooms", ignoring case, and
        // single() throws on zero or several matches, so a second view with that word would break
        // this step.
        ArrayList<View>().also { main.window.decorView.findViewsWithText(it, "Rooms", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        check(AppDriver.press(main, "Filter"))
        // Both parts must hold in the same check: the laundry room is filtered out while the guest
        // apartment, a room, stays.
        assertTrue(AppDriver.live(5000) { "Laundry room" !in AppDriver.texts(main) && "Guest apartment" in AppDriver.texts(main) })
    }

    @Test
    fun searchShowsTheChosenDropDownOptionAgainWhenReopened() {
        // The steps up to choosing Rooms are the same as in the test above, since the Beds
        // drop-down only shows for that category.
        val main = openResources()
        main.findViewById<View>(R.id.search_view).performClick()
        check(AppDriver.live(3000) { "Rooms" in AppDriver.texts(main) })
        ArrayList<View>().also { main.window.decorView.findViewsWithText(it, "Rooms", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        // Rooms have a Beds drop-down; choosing 4 beds is one more filter.
        val beds = { ArrayList<View>().also { main.window.decorView.findViewsWithText(it, "Beds", View.FIND_VIEWS_WITH_TEXT) }
            .singleOrNull { it.isShown && (it as TextView).text.toString() == "Beds" }?.let { (it.parent as View).findViewById<Spinner>(R.id.spinner) } }
        // beds is a lambda, so every call searches the current view tree again; singleOrNull
        // returns null when there is no shown "Beds" label or more than one, and the spinner is
        // looked up in the label's parent.
        check(AppDriver.live(3000) { beds() != null })
        // Position 2 is the third entry; the later assertion expects "4", so in the spinner's list
        // index 2 holds "4".
        beds()!!.setSelection(2)
        // The count of 2 is the Rooms category plus the Beds choice.
        check(AppDriver.live(3000) { "Clear filters (2)" in AppDriver.texts(main) })
        check(AppDriver.press(main, "Filter"))
        AppDriver.live(3000)
        main.findViewById<View>(R.id.search_view).performClick()
        check(AppDriver.live(3000) { beds() != null })
        // An extra 2000 ms live step after the spinner is found, before its selection is read.
        AppDriver.live(2000)
        // selectedItem is compared with the String "4", so the spinner's entries must be strings
        // for this to match.
        assertEquals("4", beds()!!.selectedItem)
        assertTrue("Clear filters (2)" in AppDriver.texts(main))
    }

    @Test
    fun resourceRowOpensItsDetail() {
        val main = openResources()
        check(AppDriver.press(main, "Laundry room"))
        // The !! throws NullPointerException if no SharingDetailActivity was started, which fails
        // the test at this step.
        val detail = AppDriver.launch(AppDriver.nextStarted(SharingDetailActivity::class.java)!!)
        assertTrue(AppDriver.live(5000) { AppDriver.texts(detail).contains("Laundry room for residents") })
        // Its document opens as the file the server holds; an external resource's detail hands its link to the browser.
        check(AppDriver.press(detail, "Laundry rules"))
        val doc = AppDriver.launch(AppDriver.nextStarted(DocumentPlaceholderActivity::class.java)!!)
        // generateSequence stops at the first null, and first throws NoSuchElementException if no
        // chooser intent was started; the chooser's EXTRA_INTENT is the wrapped intent that
        // carries the document's URI.
        val pdf = generateSequence { AppDriver.nextStarted() }.first { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The file is read whole as text through the content resolver, and use closes the stream
        // even if reading fails.
        assertTrue(doc.contentResolver.openInputStream(pdf.data!!)!!.use { it.reader().readText() }.contains("(Laundry rules)"))
        // The press goes to main, the resources list, which is still alive behind the detail and
        // document screens.
        check(AppDriver.press(main, "Van pool"))
        check(AppDriver.press(AppDriver.launch(AppDriver.nextStarted(SharingDetailActivity::class.java)!!), "Book a van"))
        assertEquals("https://vanpool.example/book/", generateSequence { AppDriver.nextStarted() }.first { it.action == Intent.ACTION_VIEW }.dataString)
    }

    @Test
    fun bookingAnIntervalSlotPostsTheBooking() {
        // The count is taken before booking, so the check below needs exactly one more booking
        // whatever the server was seeded with; for example 3 before means 4 after.
        val before = AppDriver.get("/api/v1/bookings/?page_size=100")!!.get("count").asInt
        val main = openResources()
        check(AppDriver.press(main, "Laundry room"))
        val detail = AppDriver.launch(AppDriver.nextStarted(SharingDetailActivity::class.java)!!)
        check(AppDriver.press(detail, "Select time"))
        val book = AppDriver.launch(AppDriver.nextStarted(BookSharingActivity::class.java)!!)
        AppDriver.live(4000)
        // The day comes from AppDriver.freeDay for the laundry room's uuid, so the 8:00 AM slot
        // can be pressed on it.
        AppDriver.pickDay(book, AppDriver.freeDay(LAUNDRY_ROOM))
        check(AppDriver.press(book, "8:00 AM"))
        check(AppDriver.press(book, "Book"))
        // The first Book is the screen's button and the second is the confirming dialog's, so both
        // presses are needed before anything is posted.
        check(AppDriver.tapInDialog("Book"))
        assertTrue(AppDriver.live(5000) { AppDriver.get("/api/v1/bookings/?page_size=100")!!.get("count").asInt == before + 1 })
        // The last result in the list is taken to be the booking just made.
        val made = AppDriver.get("/api/v1/bookings/?page_size=100")!!.getAsJsonArray("results").last().asJsonObject
        assertEquals("1d200000-0000-4000-8000-000000000001", made.getAsJsonObject("resource").get("uuid").asString)
        // A shared resource's booking is confirmed at once, so My bookings (status=confirmed) lists it.
        assertEquals("confirmed", made.get("status").asString)
        // The day's slots come again with the booking, now taken by the booker's apartment; and a Sunday (ISO day 7) without bookings offers its slots too.
        assertTrue(AppDriver.live(5000) { "1101" in AppDriver.texts(book) })
        // TemporalAdjusters.next gives the Sunday strictly after today, and a week is added: on a
        // Wednesday that is 11 days ahead, on a Sunday 14.
        AppDriver.pickDay(book, LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SUNDAY)).plusWeeks(1))
        assertTrue("8:00 AM" in AppDriver.texts(book))
    }

    @Test
    fun myBookingsTabListsTheUsersBookings() {
        val main = openResources()
        check(AppDriver.press(main, "My bookings"))
        assertTrue(AppDriver.live(5000) { AppDriver.texts(main).contains("Laundry room") })
    }

    @Test
    fun acceptedBookingPushOpensTheHandledBooking() {
        // The cast throws ClassCastException if the signed-in activity isn't a BaseDaggerActivity,
        // which getNotificationResultActivity takes.
        val main = AppDriver.signIn(server) as BaseDaggerActivity
        // The push's activity: Anna's booking of the laundry room was accepted.
        val push = ApiActivity("a1", true, true, "booking", listOf(), 1, ANNA_BOOKING, "resource", 1, LAUNDRY_ROOM,
            "", "accepted your booking", "", "booking_updated_accepted", null, "2026-12-01T10:00:00+00:00")
        // The !! fails the test if the notification config maps this activity to no intent.
        val detail = AppDriver.launch(NotificationConfig.getNotificationResultActivity(main, push)!!)
        assertTrue(AppDriver.live(5000) { AppDriver.texts(detail).containsAll(listOf("Laundry room", "Booking accepted")) })
    }

    @Test
    fun ownerConfirmsAPendingBookingRequest() {
        val main = openResources()
        check(AppDriver.tap(main, "Manage sharing"))
        val manage = AppDriver.launch(AppDriver.nextStarted(ManageSharingPagerActivity::class.java)!!)
        // The drill and the name of the person requesting it must both show before the request is
        // confirmed.
        assertTrue(AppDriver.live(5000) { AppDriver.texts(manage).containsAll(listOf("My drill", "Bo Lind")) })
        check(AppDriver.press(manage, "Confirm"))
        // The booking's status is read from the server by its uuid, BO_REQUEST.
        assertTrue(AppDriver.live(5000) { AppDriver.get("/api/v1/bookings/$BO_REQUEST/")!!.get("status").asString == "confirmed" })
        // The request moves to the confirmed ones (no Confirm button left), and the drill now has a booking.
        assertTrue(AppDriver.live(5000) { "Confirm" !in AppDriver.texts(manage) })
        // && short-circuits, so "My drill" is pressed only if the My resources tab was found.
        check(AppDriver.press(manage, "My resources") && AppDriver.press(manage, "My drill"))
        val drill = AppDriver.launch(AppDriver.nextStarted(MySharingDetailListActivity::class.java)!!)
        AppDriver.live(3000)
        // Clicking the delete menu item of the drill's detail brings up the delete prompt whose
        // texts are checked next.
        shadowOf(drill).clickMenuItem(R.id.delete_menu_item)
        // The prompt must not say the drill has no bookings, since the confirmed request is now
        // one of its bookings.
        assertTrue(AppDriver.dialogTexts().none { it.contains("It has no bookings") })
    }

    @Test
    fun addingASharedResourcePostsIt() {
        val main = openResources()
        check(AppDriver.tap(main, "Manage sharing"))
        val manage = AppDriver.launch(AppDriver.nextStarted(ManageSharingPagerActivity::class.java)!!)
        manage.findViewById<View>(R.id.manage_sharing_fab).performClick()
        val add = AppDriver.launch(AppDriver.nextStarted(AddSharingActivity::class.java)!!)
        // The title field is looked up as nullable, so the wait holds until AddSharingActivity has
        // inflated it.
        check(AppDriver.waitFor { add.findViewById<EditText?>(R.id.edit_resource_title) != null })
        add.findViewById<EditText>(R.id.edit_resource_title).setText("Ladder")
        check(AppDriver.tap(add, "Post"))
        assertTrue(AppDriver.live(5000) {
            // any matches when at least one resource in the server's first 100 is named Ladder.
            AppDriver.get("/api/v1/resources/?page_size=100")!!.getAsJsonArray("results").any { it.asJsonObject.get("name").asString == "Ladder" }
        })
        // It is the user's own resource.
        check(AppDriver.press(manage, "My resources"))
        assertTrue(AppDriver.live(5000) { "Ladder" in AppDriver.texts(manage) })
    }

    /**
     * Uuids of records the stub backend is seeded with; LAUNDRY_ROOM is the same value the booking
     * test compares against.
     */
    private companion object {
        const val ANNA_BOOKING = "1e100000-0000-4000-8000-000000000001"
        const val LAUNDRY_ROOM = "1d200000-0000-4000-8000-000000000001"
        const val BO_REQUEST = "1e100000-0000-4000-8000-000000000002"
    }
}
