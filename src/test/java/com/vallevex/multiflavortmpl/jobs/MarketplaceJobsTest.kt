package com.vallevex.multiflavortmpl.jobs

import com.vallevex.multiflavortmpl.ui.ecommerce.product.ProductActivity
import com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.GuestsPagerActivity
import org.junit.After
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

    private fun openMarketplace() = AppDriver.signIn(server).also {
        check(AppDriver.tapItem(it, "Marketplace"))
    }

    @Test
    fun marketplaceListsPartnersAndAPartnerOpensItsShop() {
        val main = openMarketplace()
        assertTrue(AppDriver.live { AppDriver.texts(main).containsAll(listOf("Solbacken Cafe", "Local Showcase")) })
        check(AppDriver.tapItem(main, "Solbacken Cafe"))
        val shop = AppDriver.launch(AppDriver.nextStarted(ProductActivity::class.java)!!)
        assertTrue(AppDriver.live(5000) { AppDriver.texts(shop).contains("Solbacken Cafe serves the house") })
    }

    @Test
    fun guestsScreenListsTheInvitedGuests() {
        val main = AppDriver.signIn(server)
        check(AppDriver.tapItem(main, "Guests"))
        val guests = AppDriver.launch(AppDriver.nextStarted(GuestsPagerActivity::class.java)!!)
        assertTrue(AppDriver.live(5000) { AppDriver.texts(guests).contains("guest@example.com") })
    }
}
