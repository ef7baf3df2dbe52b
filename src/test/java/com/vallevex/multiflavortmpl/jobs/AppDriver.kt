package com.vallevex.multiflavortmpl.jobs

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.domain.entities.SharingFilterParams
import com.vallevex.multiflavortmpl.ui.mvvm.login.idHub.IdHubActivity
import com.vallevex.multiflavortmpl.ui.mvvm.login.tutorial.OnBoardingActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.host.AppHost
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Test support: drives the app from its launcher, as a person would, against the backend stand-in. */
object AppDriver {
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun texts(activity: Activity): List<String> =
        ArrayList<String>().also { AppHost.collectTexts(activity.window.decorView, it) }

    /** Lets the app's work run until [done] holds or [millis] pass; tells whether it held. */
    fun waitFor(millis: Long = 8000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            AppHost.frame()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** As [waitFor], with the app's clock moving on as time passes (delayed posts run), as on a device. */
    fun live(millis: Long = 8000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            AppHost.frame()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** Taps the button or text showing [word] in the dialog shown last. */
    fun tapInDialog(word: String) = waitFor { AppHost.tap(ShadowDialog.getLatestDialog().window!!.decorView, word) }

    fun dialogTexts(): List<String> =
        ArrayList<String>().also { AppHost.collectTexts(ShadowDialog.getLatestDialog().window!!.decorView, it) }

    /** The next activity that the app starts, or null when it starts none in time. */
    fun nextStarted(millis: Long = 8000): Intent? {
        var next: Intent? = null
        waitFor(millis) { next = shadowOf(app).nextStartedActivity; next != null }
        return next
    }

    /** The next activity of [type] that the app starts, passing over others it starts meanwhile (e.g. the tutorial). */
    fun nextStarted(type: Class<out Activity>, millis: Long = 8000): Intent? {
        var next: Intent? = null
        waitFor(millis) {
            next = shadowOf(app).nextStartedActivity
            while (next != null && next!!.component?.className != type.name) next = shadowOf(app).nextStartedActivity
            next != null
        }
        return next
    }

    fun shows(activity: Activity, text: String, millis: Long = 8000) =
        waitFor(millis) { texts(activity).any { it.contains(text) } }

    fun tap(activity: Activity, word: String) = waitFor { AppHost.tap(activity.window.decorView, word) }

    fun launch(intent: Intent): Activity = AppHost.launch(intent)

    /** Taps the bottom navigation item with this title (only the selected item shows its label). */
    fun tapNav(activity: Activity, title: String): Boolean {
        val nav = activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(
            com.vallevex.multiflavortmpl.R.id.bottom_nav_view)
        val item = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.firstOrNull { it.title.toString() == title }
            ?: return false
        nav.findViewById<android.view.View>(item.itemId).performClick()
        waitFor(1000) { false }
        return true
    }


    /**
     * Taps the row, tile, tab or button that shows [word], in the activity or an open dialog's [root]: the view itself
     * when it takes clicks, else the nearest view around it with a click listener (or else one that is clickable),
     * once enabled. An exact text goes before one
     * that contains the word, and lists are scrolled down to find it, as a person would.
     */
    fun press(root: View, word: String): Boolean {
        repeat(10) {
            if (waitFor(1500) { click(root, word) }) return true
            scroll(root)
        }
        return false
    }

    fun press(activity: Activity, word: String) = press(activity.window.decorView, word)

    private fun click(root: View, word: String): Boolean {
        val shown = ArrayList<TextView>().also { collect(root, it) }
        val matches = shown.filter { it.text.toString().trim().equals(word, ignoreCase = true) }
            .ifEmpty { shown.filter { it.text.toString().contains(word) } }
        fun around(match: View, takes: (View) -> Boolean): View? {
            var v: View? = match
            while (v != null && !takes(v)) v = v.parent as? View
            return v
        }
        val targets = matches.mapNotNull { around(it) { v -> v.hasOnClickListeners() } ?: around(it) { v -> v.isClickable } }
        val target = targets.firstOrNull { it in matches } ?: targets.firstOrNull()
        return target?.takeIf { it.isEnabled }?.performClick() ?: false
    }

    private fun collect(view: View, into: MutableList<TextView>) {
        if (!view.isShown) return
        if (view is TextView) into.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    private fun scroll(view: View) {
        if (view is RecyclerView && view.isShown) swipeUp(view)
        else if (view is ViewGroup) for (i in 0 until view.childCount) scroll(view.getChildAt(i))
    }

    /** A finger's swipe up over half of what shows of [view], through its window: the views that take it scroll. */
    private fun swipeUp(view: View) {
        val seen = Rect().takeIf { view.getGlobalVisibleRect(it) } ?: return
        val start = SystemClock.uptimeMillis()
        val end = seen.exactCenterY() - seen.height() / 2f
        fun touch(action: Int, y: Float, at: Long) =
            MotionEvent.obtain(start, at, action, seen.exactCenterX(), y, 0).run { view.rootView.dispatchTouchEvent(this); recycle() }
        touch(MotionEvent.ACTION_DOWN, seen.exactCenterY(), start)
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, seen.exactCenterY() - seen.height() * i / 20f, start + i * 10)
        // The finger rests before it lifts, so the list does not fling on.
        touch(MotionEvent.ACTION_MOVE, end, start + 1000)
        touch(MotionEvent.ACTION_UP, end, start + 1000)
    }

    /** What the backend stand-in holds at [url] (a tenant path, or a whole URL), as the user reads it; null when gone (404). */
    fun get(url: String): JsonObject? {
        val c = URL(if (url.startsWith("https://")) url else "https://tenant.backend.example$url").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer anna-static-token")
        if (c.responseCode == 404) return null
        return c.inputStream.reader().use { JsonParser.parseReader(it).asJsonObject }
    }

    /** Tomorrow, whose 8:00-12:00 slot lies ahead whatever the hour; or the next day after it that the data's bookings (8-12) leave [resource] free. */
    fun freeDay(resource: String) = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }.first { day ->
        get("/api/v1/resources/$resource/resources-bookings/?page_size=100")!!.getAsJsonArray("results")
            .none { it.asJsonObject.get("start_date").asString.startsWith("$day") }
    }

    /** Picks [day] on the booking screen's calendar, paging on first when the calendar shows another month. */
    fun pickDay(book: Activity, day: LocalDate) {
        val calendar = book.findViewById<View>(R.id.material_calendar)
        if (day.format(DateTimeFormatter.ofPattern("MMMM yyyy")) !in texts(book)) check(press(calendar, ">"))
        check(press(calendar, "${day.dayOfMonth}"))
        live(3000)
    }

    /** Signs in and leaves aside the first-run tutorial that the main screen opens; returns the main screen. */
    fun home(server: BackendServer): Activity {
        val main = signIn(server)
        check(nextStarted(OnBoardingActivity::class.java) != null)
        return main
    }

    /** Starts the app from its launcher and signs in through the login screen; returns the main screen. */
    fun signIn(server: BackendServer): Activity =
        launch(signInFrom(server, app.packageManager.getLaunchIntentForPackage(app.packageName)!!))

    /** Signs in with the app started by [start] (the launcher's, or e.g. a share sheet's SEND); returns the intent the login hands on. */
    fun signInFrom(server: BackendServer, start: Intent): Intent {
        // A start is a new process: the resource search's chosen filter (kept in SharingFilterParams.EMPTY) begins empty.
        SharingFilterParams.EMPTY.apply { searchQuery = null; category = null }
        launch(start)
        val login = launch(nextStarted()!!)
        check(tap(login, "Login"))
        // The ID hub's part: it hands back a one-time code for the data file's user.
        val result = Intent().putExtra(IdHubActivity.EXTRA_AUTH_CODE, server.issueAuthCode(null))
            .putExtra(IdHubActivity.EXTRA_REDIRECT_URL, "tmpl-arebyservice://login")
        shadowOf(login).receiveResult(nextStarted()!!, Activity.RESULT_OK, result)
        check(shows(login, "I accept the terms of use and the privacy policy"))
        check(tap(login, "User license") && tap(login, "Approve"))
        return nextStarted()!!
    }
}
