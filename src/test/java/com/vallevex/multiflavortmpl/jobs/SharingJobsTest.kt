package com.vallevex.multiflavortmpl.jobs

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.BookSharingActivity
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.detail.SharingDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL

/** Jobs 47-53: shared resources, booking them, my bookings and managing my own resources. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1800dp")
class SharingJobsTest {
    private val server = BackendServer.start(443)

    @After
    fun stop() = server.stop()

    /** GETs a tenant backend path as the signed-in user would, through the stand-in over HTTPS. */
    private fun get(path: String): JsonObject {
        val c = URL("https://tenant.backend.example$path").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer anna-static-token")
        return c.inputStream.reader().use { JsonParser.parseReader(it).asJsonObject }
    }

    private fun openResources() = AppDriver.signIn(server).also {
        check(AppDriver.tapItem(it, "Resources"))
        AppDriver.live(3000)
    }

    @Test
    fun resourcesListShowsTheCommunitysSharedResources() {
        val main = openResources()
        assertTrue(AppDriver.live { AppDriver.texts(main).containsAll(listOf("Laundry room", "Sauna", "Guest apartment")) })
        // "My drill" is a neighbour's private sharing, not a shared one.
        assertTrue("My drill" !in AppDriver.texts(main))
    }

    @Test
    fun resourceRowOpensItsDetail() {
        val main = openResources()
        check(AppDriver.tapItem(main, "Laundry room"))
        val detail = AppDriver.launch(AppDriver.nextStarted(SharingDetailActivity::class.java)!!)
        assertTrue(AppDriver.live(5000) { AppDriver.texts(detail).contains("Laundry room for residents") })
    }

    @Test
    fun bookingAnIntervalSlotPostsTheBooking() {
        val before = get("/api/v1/bookings/?page_size=100").get("count").asInt
        val main = openResources()
        check(AppDriver.tapItem(main, "Laundry room"))
        val detail = AppDriver.launch(AppDriver.nextStarted(SharingDetailActivity::class.java)!!)
        check(AppDriver.tapItem(detail, "Select time"))
        val book = AppDriver.launch(AppDriver.nextStarted(BookSharingActivity::class.java)!!)
        AppDriver.live(4000)
        check(AppDriver.tapItem(book, "8:00 AM"))
        check(AppDriver.tapItem(book, "Book"))
        check(AppDriver.tapInDialog("Book"))
        assertTrue(AppDriver.live(5000) { get("/api/v1/bookings/?page_size=100").get("count").asInt == before + 1 })
        val made = get("/api/v1/bookings/?page_size=100").getAsJsonArray("results").last().asJsonObject
        assertEquals("1d200000-0000-4000-8000-000000000001", made.getAsJsonObject("resource").get("uuid").asString)
    }

    @Test
    fun myBookingsTabListsTheUsersBookings() {
        val main = openResources()
        check(AppDriver.tapItem(main, "My bookings"))
        assertTrue(AppDriver.live(5000) { AppDriver.texts(main).contains("Laundry room") })
    }
}
