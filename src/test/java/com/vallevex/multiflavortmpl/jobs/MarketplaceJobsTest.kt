package com.vallevex.multiflavortmpl.jobs

import android.content.Intent
import com.vallevex.multiflavortmpl.ui.ecommerce.product.ProductActivity
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow.MarketWindowActivity
import com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.GuestsPagerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** Jobs 54-57: the marketplace, a partner's shop, the market window, guests and day passes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1800dp")
class MarketplaceJobsTest {
    private val server = BackendServer.start(443)

    @After
    fun stop() = server.stop()

    /** The lines of the user's basket at partner [partner], read from the shop stand-in over HTTPS. */
    private fun basketLines(partner: Int) =
        AppDriver.get("https://shop.backend.example/v2/partners/$partner/basket/")!!.getAsJsonArray("lines")

    private fun openMarketplace() = AppDriver.signIn(server).also {
        check(AppDriver.press(it, "Marketplace"))
    }

    @Test
    fun marketplaceListsPartnersAndAPartnerOpensItsShop() {
        val main = openMarketplace()
        assertTrue(AppDriver.live { AppDriver.texts(main).containsAll(listOf("Solbacken Cafe", "Local Showcase")) })
        check(AppDriver.press(main, "Solbacken Cafe"))
        val shop = AppDriver.launch(AppDriver.nextStarted(ProductActivity::class.java)!!)
        assertTrue(AppDriver.live(5000) { AppDriver.texts(shop).contains("Solbacken Cafe serves the house") })
    }

    @Test
    fun addingAProductPutsItInThePartnersBasket() {
        val main = openMarketplace()
        check(AppDriver.live { AppDriver.texts(main).contains("Solbacken Cafe") })
        check(AppDriver.press(main, "Solbacken Cafe"))
        val shop = AppDriver.launch(AppDriver.nextStarted(ProductActivity::class.java)!!)
        check(AppDriver.live(5000) { AppDriver.texts(shop).containsAll(listOf("Coffee", "SEK35.00")) })
        check(AppDriver.press(shop, "Buy"))
        // The basket saves its changed lines after a short delay.
        assertTrue(AppDriver.live(8000) { basketLines(1).size() == 1 })
        assertEquals(1, basketLines(1)[0].asJsonObject.get("quantity").asInt)
    }

    @Test
    fun marketWindowBuyOpensTheProductsOwnSite() {
        val main = openMarketplace()
        check(AppDriver.live { AppDriver.texts(main).contains("Local Showcase") })
        check(AppDriver.press(main, "Local Showcase"))
        val window = AppDriver.launch(AppDriver.nextStarted(MarketWindowActivity::class.java)!!)
        check(AppDriver.live(5000) { AppDriver.texts(window).contains("Handmade vase") })
        check(AppDriver.press(window, "Buy"))
        // The browser, past the activities the app started meanwhile (the tutorial).
        val site = generateSequence { AppDriver.nextStarted() }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("https://tenant.backend.example/pages/vase/", site.dataString)
    }

    @Test
    fun guestsScreenListsTheInvitedGuests() {
        val main = AppDriver.signIn(server)
        check(AppDriver.press(main, "Guests"))
        val guests = AppDriver.launch(AppDriver.nextStarted(GuestsPagerActivity::class.java)!!)
        assertTrue(AppDriver.live(5000) { AppDriver.texts(guests).contains("guest@example.com") })
    }
}
