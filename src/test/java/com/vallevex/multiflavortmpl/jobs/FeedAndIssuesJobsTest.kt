/*
 * Robolectric tests that run the app against a local test backend through the feed and the issues
 * screens, and check both what the screens show and what the backend then holds. JUnit makes a new
 * instance for each test, so each test starts its own server and the @After method stops it.
 * AppDriver.home opens the signed-in main activity. Under Robolectric, an activity the app starts
 * is only recorded and never run, so each test takes it from AppDriver.nextStarted, launches it,
 * and hands any result back to the caller with receiveResult.
 */
package com.vallevex.multiflavortmpl.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.ui.feed.cards.SingleDetailCardActivity
import com.vallevex.multiflavortmpl.ui.feed.cards.create.CreatePostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import stubs.backend.BackendServer
import stubs.host.AppHost

/**
 * The fixed 360x800dp screen keeps layout checks the same from run to run, such as where the
 * create-post sheet sits.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class FeedAndIssuesJobsTest {
    /**
     * Port 443 is the default for https URLs, so the tests' own https requests reach this server
     * without naming a port.
     */
    private val server = BackendServer.start(443)

    @After
    fun stop() = server.stop()

    @Test
    fun feedShowsTheCommunitysCardsAndATapOpensTheCardDetail() {
        // Both the feed and the issues tests start from the signed-in main activity that
        // AppDriver.home returns.
        val main = AppDriver.home(server)
        assertTrue(AppDriver.press(main, "Feed"))
        assertTrue(AppDriver.shows(main, "Welcome to the new app"))

        // Tapping the card's text only records an intent, so the detail activity has to be taken
        // from nextStarted and launched by hand.
        assertTrue(AppDriver.press(main, "The board says hello."))
        val next = AppDriver.nextStarted()!!
        assertEquals(SingleDetailCardActivity::class.java.name, next.component!!.className)
        val detail = AppDriver.launch(next)
        assertTrue(AppDriver.shows(detail, "The board says hello."))
        // The card's comments, and a new one that the server holds.
        assertTrue(AppDriver.shows(detail, "Nice!"))
        // Typing the text and clicking the image view is the same route a user takes to send a
        // comment.
        detail.findViewById<EditText>(R.id.send_comment_comments).setText("See you at the spring meeting")
        detail.findViewById<View>(R.id.send_comment_send_comment_imageView).performClick()
        // The send is asynchronous, so the check re-reads this card's comment list on the server
        // until the new text shows up there.
        assertTrue(AppDriver.waitFor { AppDriver.get("/api/v1/public-cards/66c1755e-e92c-4214-a190-13e2bd2d9a7f/comments/")
            .toString().contains("See you at the spring meeting") })
        // Her own comment offers Edit; another's comment and the post can be reported, and a report is held.
        val comments = detail.findViewById<RecyclerView>(R.id.card_detail_comments_recyclerView)
        // Finds the bound comment row whose texts include the given text and clicks that row's
        // author "more" button. The chain yields null when no row matches yet, and "== true" turns
        // that null into false, so waitFor tries again until a row is bound and clicked.
        fun more(text: String) = AppDriver.waitFor { (0 until comments.childCount).map { comments.getChildAt(it) }
            .firstOrNull { ArrayList<String>().also { l -> AppHost.collectTexts(it, l) }.contains(text) }
            ?.findViewById<View>(R.id.comment_author_more)?.performClick() == true }
        assertTrue(more("See you at the spring meeting"))
        // The latest popup menu is the one that more() has just opened on her own comment.
        assertTrue(ShadowPopupMenu.getLatestPopupMenu().menu.findItem(R.id.author_comment_edit_menu_item).isVisible)
        assertTrue(more("Nice!"))
        // Runs the report item as if it had been picked from the other user's popup, and a
        // confirmation dialog follows.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.report_comment_menu_item, 0)
        AppDriver.tapInDialog("Yes")
        assertTrue(AppDriver.shows(detail, "The comment is reported"))
        // Clicks an item in the detail activity's own options menu, and the call returns true only
        // when the item was handled.
        assertTrue(shadowOf(detail).clickMenuItem(R.id.report_card_menu_item))
        AppDriver.tapInDialog("Yes")
        assertTrue(AppDriver.shows(detail, "The post is reported"))

        // A filter leaves only the cards of its type.
        assertTrue(shadowOf(main).clickMenuItem(R.id.feedFragment))
        // The filter opens in a dialog window. The test waits until that dialog is showing and
        // lists "Event", then presses inside the dialog's decor view, because a press on main
        // would not reach that window.
        assertTrue(AppDriver.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && AppDriver.dialogTexts().contains("Event") })
        assertTrue(AppDriver.press(ShadowDialog.getLatestDialog().window!!.decorView, "Event"))
        assertTrue(AppDriver.shows(main, "Courtyard party"))
        assertFalse(AppDriver.texts(main).contains("Welcome to the new app"))
    }

    /** Create post, opened from the feed's "new post" row: the feed's activity, the intent that started it, and the form. */
    private data class Compose(val main: Activity, val start: Intent, val create: Activity)

    /**
     * Shared by the two posting tests. The start intent is returned so that the form's result can
     * later be handed back to main for that same request.
     */
    private fun createPost(): Compose {
        val main = AppDriver.home(server)
        assertTrue(AppDriver.press(main, "Feed"))
        assertTrue(AppDriver.press(main, "What is on your mind, Anna?"))
        val start = AppDriver.nextStarted(CreatePostActivity::class.java)!!
        val create = AppDriver.launch(start)
        return Compose(main, start, create)
    }

    @Test
    fun newPostFromTheFeedIsHeldByTheServer() {
        val (main, start, create) = createPost()
        // Collapsed, the type sheet stands below the form, not over its fields.
        assertTrue(AppDriver.waitFor { create.findViewById<View>(R.id.create_post_bottom_sheet).top >= create.findViewById<View>(R.id.create_post_material_card_placeholder).bottom })
        // Picks the post type on the form. The live(1000) that follows gives the form time to
        // switch its fields before they are filled.
        assertTrue(AppDriver.press(create, "Post"))
        AppDriver.live(1000)
        create.findViewById<android.widget.EditText>(R.id.create_post_title).setText("Bike for sale soon")
        create.findViewById<android.widget.EditText>(R.id.create_post_description).setText("Ask me in the yard.")
        assertTrue(shadowOf(create).clickMenuItem(R.id.post_card_menu_item))
        // The form finishes after the save, so waiting for isFinishing waits for the upload to
        // end.
        assertTrue(AppDriver.live(5000) { create.isFinishing })
        val cards = AppDriver.get("/api/v1/public-cards/")!!.getAsJsonArray("results")
        // The title is compared only when it is a JSON primitive, so a card with a null or nested
        // title does not throw here.
        assertTrue(cards.any { it.asJsonObject.get("title")?.takeIf { t -> t.isJsonPrimitive }?.asString == "Bike for sale soon" })

        // The author edits the post from its detail, which shows the edit when the user is back on it.
        shadowOf(main).receiveResult(start, Activity.RESULT_OK, shadowOf(create).resultIntent)
        val feed = main.findViewById<RecyclerView>(R.id.feed_recyclerView)
        // The new post comes first under the pinned card (the list's row 0 is the "new post" row).
        assertTrue(AppDriver.waitFor { feed.scrollToPosition(2); AppDriver.texts(main).contains("Ask me in the yard.") })
        assertTrue(AppDriver.press(main, "Ask me in the yard."))
        val opened = AppDriver.nextStarted(SingleDetailCardActivity::class.java)
        // Built through Robolectric.buildActivity and not AppDriver.launch, so the test keeps the
        // controller and can pause and resume the detail later.
        val detail = Robolectric.buildActivity(SingleDetailCardActivity::class.java, opened).setup()
        assertTrue(AppDriver.shows(detail.get(), "Bike for sale soon"))
        // Once her profile is in, the menu offers Edit on her own post.
        AppDriver.live(2000)
        // The menu was built before the profile came in, so it is rebuilt to check again whether
        // Edit should be visible.
        detail.get().invalidateOptionsMenu()
        assertTrue(AppDriver.waitFor { shadowOf(detail.get()).optionsMenu.findItem(R.id.author_edit_menu_item).isVisible })
        assertTrue(shadowOf(detail.get()).clickMenuItem(R.id.author_edit_menu_item))
        val edit = AppDriver.launch(AppDriver.nextStarted(CreatePostActivity::class.java)!!)
        edit.findViewById<EditText>(R.id.create_post_title).setText("Bike for sale in May")
        assertTrue(shadowOf(edit).clickMenuItem(R.id.post_card_menu_item))
        assertTrue(AppDriver.live(5000) { edit.isFinishing })
        // A pause and then a resume take the detail through its lifecycle again, and the test
        // expects the edited title to show after that.
        detail.pause().resume()
        assertTrue(AppDriver.shows(detail.get(), "Bike for sale in May"))

        // She deletes it from its detail; the feed, the post at its top, drops it and lists the others.
        assertTrue(shadowOf(detail.get()).clickMenuItem(R.id.author_delete_menu_item))
        // Confirms the delete. The detail then finishes and sets the result that is handed to main
        // below.
        AppDriver.tapInDialog("OK")
        assertTrue(AppDriver.live(5000) { detail.get().isFinishing })
        (feed.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(2, 0)
        AppDriver.live(1000)
        // The detail's result goes back to main for the intent that opened it, so the feed learns
        // that the post is gone.
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, shadowOf(detail.get()).resultIntent)
        assertTrue(AppDriver.shows(main, "Courtyard party"))
        assertFalse(AppDriver.texts(main).contains("Ask me in the yard."))
    }

    @Test
    fun newMarketplacePostIsListedWithItsPrice() {
        val (main, start, create) = createPost()
        assertTrue(AppDriver.press(create, "Marketplace"))
        AppDriver.live(1000)
        create.findViewById<EditText>(R.id.create_post_title).setText("Kids bike 16 inch")
        create.findViewById<EditText>(R.id.create_post_description).setText("Red, with training wheels.")
        create.findViewById<EditText>(R.id.create_post_price).setText("250")
        assertTrue(shadowOf(create).clickMenuItem(R.id.post_card_menu_item))
        assertTrue(AppDriver.live(5000) { create.isFinishing })
        shadowOf(main).receiveResult(start, Activity.RESULT_OK, shadowOf(create).resultIntent)
        val feed = main.findViewById<RecyclerView>(R.id.feed_recyclerView)
        assertTrue(AppDriver.waitFor { feed.scrollToPosition(2); AppDriver.texts(main).contains("Kids bike 16 inch") })
        // The price was entered as "250" and is expected in the list with two decimals.
        assertTrue(AppDriver.shows(main, "250.00"))
    }

    @Test
    fun issuesListShowsTheUsersIssues() {
        val main = AppDriver.home(server)
        assertTrue(AppDriver.press(main, "Issues"))
        // The issues list shows an issue that the server already holds for this user.
        assertTrue(AppDriver.shows(main, "Dripping tap"))
    }

    @Test
    fun creatingAnIssueStartsWithTheBackendsCategories() {
        val main = AppDriver.home(server)
        assertTrue(AppDriver.press(main, "Issues"))
        assertTrue(AppDriver.press(main, "Add"))
        // Tapping Add should show the categories sent by the backend. Waiting for one of them
        // first means the other two are checked only once the list has loaded.
        assertTrue(AppDriver.shows(main, "Plumbing"))
        assertTrue(AppDriver.texts(main).containsAll(listOf("Electricity", "Laundry room")))
    }
}

