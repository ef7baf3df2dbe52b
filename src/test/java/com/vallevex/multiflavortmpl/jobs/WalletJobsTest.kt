package com.vallevex.multiflavortmpl.jobs

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.ui.consumption.ConsumptionOverviewActivity
import com.vallevex.multiflavortmpl.ui.ecommerce.product.ProductActivity
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.detail.ToPayDetailActivity
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.history.detail.LeaseInvoiceDetailActivity
import com.vallevex.multiflavortmpl.utils.view.recyclerView.ItemTouchHelperAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

// A tall screen, so the home grid and the wallet's lists lay out all their rows.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class WalletJobsTest {
    private val server = BackendServer.start(443)

    @After
    fun stop() = server.stop()

    @Test
    fun walletListsTheUnpaidInvoiceTheMonthlyFolioAndTheOrders() {
        val main = openWallet(server)
        assertTrue(AppDriver.shows(main, "Due 12/31/2026"))
        // The paid invoice (F-2) is not among the ones to pay.
        assertEquals(listOf("SEK5,200.00"), AppDriver.texts(main).filter { it.startsWith("SEK5,200") })
        assertTrue(AppDriver.texts(main).containsAll(listOf("December", "SEK940.00")))

        assertTrue(AppDriver.press(main, "History"))
        assertTrue(AppDriver.shows(main, "Guest night") && AppDriver.shows(main, "Fika"))
        assertTrue(AppDriver.texts(main).containsAll(listOf("Ongoing orders", "SEK300.00", "Swish", "Fika", "Svea", "SEK60.00")))
    }

    @Test
    fun leaseInvoiceOffersToPayWhatIsLeftAndAPaidOneCannotBePaidAgain() {
        val main = openWallet(server)
        assertTrue(AppDriver.press(main, "Due"))
        val unpaid = AppDriver.launch(AppDriver.nextStarted()!!)
        assertTrue(unpaid is LeaseInvoiceDetailActivity)
        assertTrue(AppDriver.waitFor { button(unpaid, "Pay SEK5,200.00")?.isEnabled == true })

        // The paid invoice, opened as its push notification does.
        val paid = AppDriver.launch(LeaseInvoiceDetailActivity.newIntent(AppDriver.app, "1e500000-0000-4000-8000-000000000002"))
        assertTrue(AppDriver.waitFor { button(paid, "Paid SEK0.00")?.isEnabled == false })
        // The invoices' PDF downloads end within this test (a late one reached the next test's app and failed there).
        val downloads = android.os.AsyncTask.THREAD_POOL_EXECUTOR as java.util.concurrent.ThreadPoolExecutor
        assertTrue(AppDriver.waitFor { downloads.completedTaskCount == downloads.taskCount })
    }

    @Test
    fun swipedInvoiceLeavesTheListAndComesBackAsTheServerStillListsIt() {
        val main = openWallet(server)
        check(AppDriver.shows(main, "Due 12/31/2026"))
        val row = generateSequence<View>(ArrayList<View>().also { main.window.decorView.findViewsWithText(it, "Due 12/31/2026", View.FIND_VIEWS_WITH_TEXT) }.single()) { it.parent as? View }
            .first { it.parent is RecyclerView }
        // As the row's swipe does: its adapter dismisses it, and the invoice is marked as paid outside the app.
        val holder = (row.parent as RecyclerView).getChildViewHolder(row)
        (holder.bindingAdapter as ItemTouchHelperAdapter).onItemDismiss(holder.bindingAdapterPosition)
        assertTrue(AppDriver.waitFor { "Due 12/31/2026" !in AppDriver.texts(main) })
        assertTrue(AppDriver.waitFor { AppDriver.get("/api/v1/lease-invoices/1e500000-0000-4000-8000-000000000001/")!!["status"].asInt == 50 })
        // Back on the tab, the list is loaded again and shows the invoices the server lists as ongoing, this one among them.
        check(AppDriver.press(main, "History") && AppDriver.press(main, "To pay"))
        assertTrue(AppDriver.shows(main, "Due 12/31/2026"))
    }

    @Test
    fun monthlyFolioShowsItsLines() {
        val main = openWallet(server)
        assertTrue(AppDriver.press(main, "December"))
        val folio = AppDriver.launch(AppDriver.nextStarted()!!)
        assertTrue(folio is ToPayDetailActivity)
        assertTrue(AppDriver.shows(folio, "Coffee"))
        assertTrue(AppDriver.texts(folio).containsAll(listOf("SEK35.00", "SEK940.00")))
    }

    @Test
    fun orderDetailOpensFromTheHistoryAndFromAnOrderEvent() {
        // A new order (two coffees bought in the shop, paid by folio) is listed by its total and shows its line and time.
        val main = AppDriver.home(server)
        check(AppDriver.press(main, "Marketplace") && AppDriver.live { AppDriver.texts(main).contains("Solbacken Cafe") } && AppDriver.press(main, "Solbacken Cafe"))
        val shop = AppDriver.launch(AppDriver.nextStarted(ProductActivity::class.java)!!)
        check(AppDriver.live { AppDriver.texts(shop).contains("Coffee") } && AppDriver.press(shop, "Buy"))
        // The row's plus (it shows in place of Buy once the coffee is in the basket) adds the second.
        check(AppDriver.live { shop.findViewById<View>(R.id.product_list_item_increase).isShown })
        shop.findViewById<View>(R.id.product_list_item_increase).performClick()
        // Once the line is saved, the basket's count shows beside the line's own and opens the basket.
        check(AppDriver.live { AppDriver.texts(shop).count { it == "2" } == 2 } && AppDriver.press(shop, "2"))
        check(AppDriver.live { AppDriver.texts(shop).contains("To payment options") } && AppDriver.press(shop, "To payment options"))
        val options = AppDriver.launch(AppDriver.nextStarted()!!)
        check(AppDriver.live { AppDriver.texts(options).contains("Folio") } && AppDriver.press(options, "Folio"))
        check(AppDriver.press(options, "User license") && AppDriver.press(options, "Pay") && AppDriver.nextStarted() != null)
        check(AppDriver.tapNav(main, "Home") && AppDriver.press(main, "Wallet"))
        assertTrue(AppDriver.press(main, "History") && AppDriver.press(main, "SEK70.00") && AppDriver.shows(main, "Coffee"))
        assertTrue(AppDriver.texts(main).containsAll(listOf("SEK35.00", "SEK70.00", "Restaurant, Just now")))

        check(AppDriver.tapNav(main, "Home") && AppDriver.press(main, "Wallet"))
        assertTrue(AppDriver.press(main, "History") && AppDriver.press(main, "Fika"))
        assertTrue(AppDriver.shows(main, "Coffee"))
        assertTrue(AppDriver.texts(main).containsAll(listOf("Solbacken Cafe", "SEK60.00")))

        // An order event's link (tmpl://event/<uuid>), as a push tap routes it: the event names order 2.
        main.findNavController(R.id.nav_host_fragment).navigate(Uri.parse("tmpl://event/1ea00000-0000-4000-8000-000000000002"))
        assertTrue(AppDriver.shows(main, "Guest night"))
        assertFalse(AppDriver.texts(main).contains("Fika"))
    }

    @Test
    fun consumptionShowsTheWeekOfTheUsersLease() {
        val main = AppDriver.home(server)
        assertTrue(AppDriver.press(main, "Consumption"))
        val consumption = AppDriver.launch(AppDriver.nextStarted()!!)
        assertTrue(consumption is ConsumptionOverviewActivity)
        assertTrue(AppDriver.shows(consumption, "Current consumption 30000 litres"))
        assertTrue(AppDriver.texts(consumption).containsAll(listOf("Cold water", "Current consumption 80 kWh", "Ranking in the building 2 of 12")))
        // A category's name heads its own figures.
        val top = { text: String -> IntArray(2).also { ArrayList<View>().also { l -> consumption.window.decorView.findViewsWithText(l, text, View.FIND_VIEWS_WITH_TEXT) }.single().getLocationOnScreen(it) }[1] }
        assertTrue(top("Cold water") < top("Current consumption 30000 litres"))
        // The week and its update time stand above the figures, warm water's among them.
        assertTrue(listOf("Cold water", "Warm water").all { top("week") < top(it) && top("Updated") < top(it) })
        // The week before has its own figures.
        assertTrue(consumption.findViewById<View>(R.id.consumption_overview_arrow_left).performClick())
        assertTrue(AppDriver.shows(consumption, "Current consumption 26000 litres"))
    }
}

/** Signs in and opens the wallet from the home screen's tile. */
fun openWallet(server: BackendServer): Activity = AppDriver.home(server).also {
    check(AppDriver.press(it, "Wallet"))
    check(AppDriver.shows(it, "Left to use"))
}

/** The shown clickable view whose text is exactly [word] (a button, not a title with the same word). */
fun button(activity: Activity, word: String): TextView? =
    find(activity.window.decorView) { it is TextView && it.isShown && it.isClickable && it.text.toString().trim() == word } as TextView?

private fun find(view: View, test: (View) -> Boolean): View? {
    if (test(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
    return null
}
