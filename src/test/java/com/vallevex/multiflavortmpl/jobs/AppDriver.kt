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

    /** The next activity that the app starts, or null when it starts none in time. */
    fun nextStarted(millis: Long = 8000): Intent? {
        var next: Intent? = null
        waitFor(millis) { next = shadowOf(app).nextStartedActivity; next != null }
        return next
    }

    fun shows(activity: Activity, text: String, millis: Long = 8000) =
        waitFor(millis) { texts(activity).any { it.contains(text) } }

    fun tap(activity: Activity, word: String) = waitFor { AppHost.tap(activity.window.decorView, word) }

    fun launch(intent: Intent): Activity = AppHost.launch(intent)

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
        check(tap(login, "User license") && tap(login, "Approve"))
        return launch(nextStarted()!!)
    }
}
