package com.vallevex.multiflavortmpl.jobs

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.ui.ecommerce.search.MarketPlaceSearchActivity
import com.vallevex.multiflavortmpl.ui.ecommerce.product.ProductActivity
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow.MarketWindowActivity
import com.vallevex.multiflavortmpl.ui.mvvm.guests.add.AddGuestsActivity
import com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.GuestsPagerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.host.AppHost

/** Jobs: the marketplace, a partner's shop, the market window, guests and day passes. */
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
    @Config(qualifiers = "w412dp-h915dp")
    fun marketplaceListsPartnersAndAPartnerOpensItsShop() {
        val main = openMarketplace()
        // The partners' addresses carry fractional map coordinates, as a server sends them.
        assertTrue(AppDriver.live { AppDriver.texts(main).containsAll(listOf("Solbacken Cafe", "Local Showcase")) })
        // The search's category chips: choosing "Food" leaves the crafts showcase out.
        main.findViewById<View>(R.id.marketplace_list_search_view).findViewById<View>(R.id.search_badge).performClick()
        val search = AppDriver.launch(AppDriver.nextStarted(MarketPlaceSearchActivity::class.java)!!)
        check(AppDriver.live(3000) { "Food" in AppDriver.texts(search) })
        ArrayList<View>().also { search.window.decorView.findViewsWithText(it, "Food", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        check(AppDriver.press(search, "Done"))
        shadowOf(main).receiveResult(Intent(main, MarketPlaceSearchActivity::class.java), shadowOf(search).resultCode, shadowOf(search).resultIntent)
        assertTrue(AppDriver.live(5000) { AppDriver.texts(main).let { "Solbacken Cafe" in it && "Local Showcase" !in it } })
        check(AppDriver.press(main, "Solbacken Cafe"))
        val shop = AppDriver.launch(AppDriver.nextStarted(ProductActivity::class.java)!!)
        assertTrue(AppDriver.live(5000) { AppDriver.texts(shop).contains("Solbacken Cafe serves the house") })
        // On a phone's screen the shop's header scrolls away and then its list, down to the last product.
        assertTrue(AppDriver.press(shop, "Day pass"))
        // Its info tab reads the partner's address and opening hours as the shop API names them.
        assertTrue(AppDriver.press(shop, "More info"))
        assertTrue(AppDriver.shows(shop, "08:00 - 18:00") && "+4681230000" in AppDriver.texts(shop))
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
        // The row's minus takes it out again: the row offers Buy and no longer shows its count.
        shop.findViewById<View>(R.id.product_list_item_decrease).performClick()
        assertTrue(AppDriver.live(3000) { "1" !in AppDriver.texts(shop) })
        check(AppDriver.live(8000) { basketLines(1).size() == 0 } && AppDriver.press(shop, "Buy"))
        check(AppDriver.live(8000) { basketLines(1).size() == 1 })
        // A product with options: the tea in its large size.
        check(AppDriver.press(shop, "Small"))
        ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.dialog_product_list_view).let { it.performItemClick(it.getChildAt(1), 1, 1) }
        val large = ArrayList<View>().also { shop.window.decorView.findViewsWithText(it, "Tea large", View.FIND_VIEWS_WITH_TEXT) }.single()
        check(AppDriver.press(generateSequence(large) { it.parent as? View }.first { it.parent is RecyclerView }, "Buy"))
        assertTrue(AppDriver.live(8000) { basketLines(1).any { it.asJsonObject.get("stockrecord").asInt == 8 } })
        // The basket (its count opens it) lists the tea in its option beside the coffee.
        check(AppDriver.live { "2" in AppDriver.texts(shop) } && AppDriver.press(shop, "2"))
        val basket = ArrayList<String>()
        assertTrue(AppDriver.live { basket.clear(); shop.findViewById<View>(R.id.basket_product_list)?.let { AppHost.collectTexts(it, basket) }; basket.containsAll(listOf("Coffee", "Tea large")) })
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
        // A day pass from the sheet goes into the shop's basket and is listed with the day passes.
        guests.findViewById<View>(R.id.guest_daypass_fab).performClick()
        AppDriver.live(1500)
        check(AppDriver.press(ShadowDialog.getLatestDialog().window!!.decorView, "Buy day pass"))
        val add = AppDriver.launch(AppDriver.nextStarted(AddGuestsActivity::class.java)!!)
        add.findViewById<EditText>(R.id.email_edit_text).apply { setText("dora@example.com") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        check(AppDriver.press(add, "Buy / SEK50.00"))
        assertTrue(AppDriver.live(5000) { basketLines(1).any { it.asJsonObject.get("stockrecord").asInt == 5 } })
        assertTrue(AppDriver.get("/api/v1/guests/?source_type=order")!!.toString().contains("dora@example.com"))
    }
}
