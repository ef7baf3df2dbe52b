package com.vallevex.multiflavortmpl.jobs

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.vallevex.multiflavortmpl.ui.mvvm.login.idHub.IdHubActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.host.AppHost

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

    /** Taps the row, tile or button that shows [word]: the nearest clickable view holding that text. */
    fun tapItem(activity: Activity, word: String) = waitFor {
        var view: View? = find(activity.window.decorView, word)
        while (view != null && !view.hasOnClickListeners() && !view.isClickable) view = view.parent as? View
        view?.performClick() ?: false
    }

    private fun find(view: View, word: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text.toString().trim().equals(word, ignoreCase = true)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), word)?.let { return it }
        return null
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


    /** Taps the row, tab or card that shows [word] (the nearest view around the text that takes clicks), in the activity or its open dialog. */
    fun press(root: View, word: String): Boolean = waitFor {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString().trim().equals(word, ignoreCase = true) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v: View? = find(root)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v?.performClick() != null
    }

    fun press(activity: Activity, word: String) = press(activity.window.decorView, word)

    /** Starts the app from its launcher and signs in through the login screen; returns the main screen. */
    fun signIn(server: BackendServer): Activity {
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val login = launch(nextStarted()!!)
        check(tap(login, "Login"))
        // The ID hub's part: it hands back a one-time code for the data file's user.
        val result = Intent().putExtra(IdHubActivity.EXTRA_AUTH_CODE, server.issueAuthCode(null))
            .putExtra(IdHubActivity.EXTRA_REDIRECT_URL, "tmpl-arebyservice://login")
        shadowOf(login).receiveResult(nextStarted()!!, Activity.RESULT_OK, result)
        check(shows(login, "I accept the terms of use and the privacy policy"))
        check(tap(login, "User license") && tap(login, "Approve"))
        return launch(nextStarted()!!)
    }

    /** As [signIn], with the app started by [start] (e.g. a share sheet's SEND at the launcher); returns the intent the login hands on. */
    fun signInFrom(server: BackendServer, start: Intent): Intent {
        launch(start)
        val login = launch(nextStarted()!!)
        check(tap(login, "Login"))
        val result = Intent().putExtra(IdHubActivity.EXTRA_AUTH_CODE, server.issueAuthCode(null))
            .putExtra(IdHubActivity.EXTRA_REDIRECT_URL, "tmpl-arebyservice://login")
        shadowOf(login).receiveResult(nextStarted()!!, Activity.RESULT_OK, result)
        check(shows(login, "I accept the terms of use and the privacy policy"))
        check(tap(login, "User license") && tap(login, "Approve"))
        return nextStarted()!!
    }
}
