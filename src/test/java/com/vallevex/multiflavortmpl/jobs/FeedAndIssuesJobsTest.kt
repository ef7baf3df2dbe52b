package com.vallevex.multiflavortmpl.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.ui.feed.cards.SingleDetailCardActivity
import com.vallevex.multiflavortmpl.ui.feed.cards.create.CreatePostActivity
import com.vallevex.multiflavortmpl.ui.mvvm.login.tutorial.OnBoardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class FeedAndIssuesJobsTest {
    private val server = BackendServer.start(443)

    @After
    fun stop() = server.stop()

    @Test
    fun feedShowsTheCommunitysCardsAndATapOpensTheCardDetail() {
        val main = Steps.home(server)
        assertTrue(Steps.press(main, "Feed"))
        assertTrue(AppDriver.shows(main, "Welcome to the new app"))

        assertTrue(Steps.press(main, "The board says hello."))
        val next = AppDriver.nextStarted()!!
        assertEquals(SingleDetailCardActivity::class.java.name, next.component!!.className)
        val detail = AppDriver.launch(next)
        assertTrue(AppDriver.shows(detail, "The board says hello."))
    }

    @Test
    fun newPostFromTheFeedIsHeldByTheServer() {
        val main = Steps.home(server)
        assertTrue(Steps.press(main, "Feed"))
        assertTrue(Steps.press(main, "What is on your mind, Anna?"))
        val create = AppDriver.launch(AppDriver.nextStarted(CreatePostActivity::class.java)!!)
        assertTrue(AppDriver.tapItem(create, "Post"))
        AppDriver.live(1000)
        create.findViewById<android.widget.EditText>(R.id.create_post_title).setText("Bike for sale soon")
        create.findViewById<android.widget.EditText>(R.id.create_post_description).setText("Ask me in the yard.")
        assertTrue(shadowOf(create).clickMenuItem(R.id.post_card_menu_item))
        assertTrue(AppDriver.live(5000) { create.isFinishing })
        val c = URL("https://tenant.backend.example/api/v1/public-cards/").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer anna-static-token")
        val cards = c.inputStream.reader().use { JsonParser.parseReader(it).asJsonObject }.getAsJsonArray("results")
        assertTrue(cards.any { it.asJsonObject.get("title")?.takeIf { t -> t.isJsonPrimitive }?.asString == "Bike for sale soon" })
    }

    @Test
    fun issuesListShowsTheUsersIssues() {
        val main = Steps.home(server)
        assertTrue(Steps.press(main, "Issues"))
        assertTrue(AppDriver.shows(main, "Dripping tap"))
    }

    @Test
    fun creatingAnIssueStartsWithTheBackendsCategories() {
        val main = Steps.home(server)
        assertTrue(Steps.press(main, "Issues"))
        assertTrue(Steps.press(main, "Add"))
        assertTrue(AppDriver.shows(main, "Plumbing"))
        assertTrue(AppDriver.texts(main).containsAll(listOf("Electricity", "Laundry room")))
    }
}

/** Steps a person takes, shared by this area's job tests. */
internal object Steps {
    /** Signs in and closes the first-run tutorial the main screen opens; returns the main screen. */
    fun home(server: BackendServer): Activity {
        val main = AppDriver.signIn(server)
        check(AppDriver.nextStarted(OnBoardingActivityName) != null)
        return main
    }

    private val OnBoardingActivityName = OnBoardingActivity::class.java.name

    private fun AppDriver.nextStarted(name: String): android.content.Intent? =
        nextStarted()?.takeIf { it.component?.className == name }

    /** Taps the row, tile or button showing [word], scrolling lists down to find it as a person would. */
    fun press(activity: Activity, word: String): Boolean {
        repeat(10) {
            if (AppDriver.waitFor(1500) { click(activity.window.decorView, word) }) return true
            scroll(activity.window.decorView)
        }
        return false
    }

    private fun click(root: View, word: String): Boolean {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString().trim().equals(word, ignoreCase = true) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v: View? = find(root)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        return v?.performClick() != null
    }

    private fun scroll(v: View) {
        if (v is RecyclerView && v.isShown) v.scrollBy(0, v.height / 2)
        else if (v is ViewGroup) for (i in 0 until v.childCount) scroll(v.getChildAt(i))
    }
}
