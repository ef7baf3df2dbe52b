/*
 * Robolectric tests for the screens reached from the main activity's bottom navigation once signed
 * in: the menu tab's rows, logout, account deletion, the hidden debug panel, the home tiles, the
 * landing page and menu items that open a link. Each test signs in through AppDriver against a
 * BackendServer started for that test. It then presses views by their text and reads the intents
 * the app starts, launching them itself where it goes on. Dialogs and lists fill in
 * asynchronously, so every check that reads them first waits through AppDriver.waitFor or
 * AppDriver.shows.
 */
package com.vallevex.multiflavortmpl.jobs

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.flowscape.HyperionActivity
import com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.GuestsPagerActivity
import com.vallevex.multiflavortmpl.ui.mvvm.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL

/** Menu jobs: reached through the bottom nav and menu words after signing in. */
// A tall screen shows the whole menu list without scrolling.
@Config(qualifiers = "w360dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class MenuJobsTest {
    /**
     * JUnit builds a new instance for every test, so each test gets its own backend on port 443
     * with fresh state, stopped again in stop().
     */
    private val server = BackendServer.start(443)
    private val app = AppDriver.app

    @After
    fun stop() = server.stop()

    /** The open dialog showing [word] (the Play services notice may be open beside it). */
    private fun dialogWith(word: String) = ShadowDialog.getShownDialogs().lastOrNull { d ->
        d.isShowing && ArrayList<String>().also { stubs.host.AppHost.collectTexts(d.window!!.decorView, it) }.any { it.equals(word, true) }
    }

    /**
     * The press only runs once the wait has seen the dialog, so this is false rather than a crash
     * when the dialog never opens.
     */
    private fun dialogPress(word: String) = AppDriver.waitFor { dialogWith(word) != null } && AppDriver.press(dialogWith(word)!!.window!!.decorView, word)

    /**
     * Returns the resource entry name of the NavController's current destination, so tests can
     * match on part of that name.
     */
    private fun destination(main: Activity): String {
        // Both casts throw if the activity is not a MainActivity or its primary navigation
        // fragment is not a NavHostFragment.
        val host = (main as MainActivity).supportFragmentManager.primaryNavigationFragment as NavHostFragment
        return main.resources.getResourceEntryName(host.navController.currentDestination!!.id)
    }

    /** Taps a bottom nav tab (the tab's own view, whose label shows only while it is selected). */
    private fun tab(main: Activity, id: Int) = main.findViewById<android.view.View>(id).performClick()

    /** Whether the row or tile showing [word] shows its icon (the view [icon] in it). */
    private fun showsIcon(main: Activity, word: String, icon: Int) = AppDriver.waitFor {
        // FIND_VIEWS_WITH_TEXT matches case-insensitively on contained text, so every view holding
        // the word counts; each one's parent row must hold the icon view with a drawable set, and
        // waitFor retries until images have loaded.
        ArrayList<android.view.View>().also { main.window.decorView.findViewsWithText(it, word, android.view.View.FIND_VIEWS_WITH_TEXT) }
            .any { (it.parent as android.view.View).findViewById<android.widget.ImageView>(icon)?.drawable != null }
    }

    /**
     * Signs in, then taps the menu tab; performClick is true only when a click listener handled
     * the tap, so the assertion fails if the tab is missing or inert.
     */
    private fun menu(): Activity = AppDriver.signIn(server).also { assertTrue(tab(it, R.id.main_menu_nav_graph)) }

    /**
     * Asks the backend directly, without the app, whether the signed-in account still exists: 200
     * while it does, another status once it is deleted.
     */
    private fun meStatus(): Int {
        val c = URL("https://tenant.backend.example/api/v1/auth/me/").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer anna-static-token")
        return c.responseCode
    }

    @Test
    fun theMainMenuListsTheConfiguredRowsWithTheUserAndVersion() {
        val main = menu()
        // The result is taken first so that a failure prints every text on screen as its message.
        val shown = AppDriver.shows(main, "Anna Berg")
        assertTrue(AppDriver.texts(main).toString(), shown)
        assertTrue(AppDriver.texts(main).containsAll(listOf("House rules", "Log out")))
        assertTrue(AppDriver.texts(main).any { it.contains("6.6.7") })
        assertTrue(showsIcon(main, "House rules", R.id.icon))
    }

    @Test
    fun loggingOutForgetsTheSessionAndRelaunchesTheApp() {
        val main = menu()
        assertTrue(AppDriver.press(main, "Log out"))
        assertTrue(dialogPress("OK"))
        assertTrue(AppDriver.nextStarted(com.vallevex.multiflavortmpl.ui.splash.SplashActivity::class.java) != null)
        // An empty string passes both when the token was cleared and when the key was removed,
        // since "" is also the default.
        assertEquals("", app.getSharedPreferences("com.vallevex.arebyservice", 0).getString("TMPL_TOKEN", ""))
    }

    @Test
    fun deletingTheAccountNeedsTheTypedWordAndDeletesItOnTheBackend() {
        val main = menu()
        assertTrue(AppDriver.press(main, "Delete account"))
        // The typed-word field is looked up inside the dialog that shows the title, and only once
        // that dialog has opened.
        assertTrue(AppDriver.waitFor { dialogWith("Delete account")?.findViewById<EditText>(R.id.delete_text) != null })
        assertTrue(AppDriver.dialogTexts().any { it.contains("Type DELETE") })
        // The same dialog is found again by its OK button, and the field is filled before OK is
        // pressed.
        dialogWith("OK")!!.findViewById<EditText>(R.id.delete_text).setText("DELETE")
        assertTrue(dialogPress("OK"))
        // The backend removes the account after the app's request, so its status is polled until
        // it stops returning 200.
        assertTrue(AppDriver.waitFor { meStatus() != 200 })
        assertTrue(AppDriver.nextStarted(com.vallevex.multiflavortmpl.ui.splash.SplashActivity::class.java) != null)
    }

    @Test
    fun theHiddenDebugPanelShowsAfterSevenTapsOnTheVersionWithoutTheLogger() {
        val main = menu()
        assertTrue(AppDriver.shows(main, "6.6.7"))
        assertFalse(AppDriver.texts(main).contains("Debugging"))
        // Each of the seven taps looks up the row holding the version text again and asserts that
        // the press landed.
        repeat(7) { assertTrue(AppDriver.press(main, AppDriver.texts(main).first { it.contains("6.6.7") })) }
        assertTrue(AppDriver.shows(main, "Debugging"))
        // The logger row stays hidden: this app id is not one the logger is enabled for.
        assertFalse(AppDriver.texts(main).contains("Logger"))
    }

    @Test
    fun theHomeScreenTilesOpenTheirScreens() {
        // The home tab needs no menu() because the tiles sit on their own tab.
        val main = AppDriver.signIn(server)
        assertTrue(tab(main, R.id.home_screen_nav_graph))
        assertTrue(AppDriver.shows(main, "Marketplace"))
        assertTrue(showsIcon(main, "Marketplace", R.id.main_menu_item_icon))
        assertTrue(AppDriver.press(main, "Guests"))
        assertTrue(AppDriver.nextStarted(GuestsPagerActivity::class.java) != null)
    }

    @Test
    fun theLandingPageShowsItsItemsAndRoutesAMenuItem() {
        val main = AppDriver.signIn(server)
        assertTrue(tab(main, R.id.landing_page_nav_graph))
        val shown = AppDriver.shows(main, "Resources")
        assertTrue(AppDriver.texts(main).toString(), shown)
        assertTrue(AppDriver.press(main, "Resources"))
        // The landing page routes the item inside the nav graph, so the check reads the
        // destination name rather than a started intent.
        assertTrue(AppDriver.waitFor { destination(main).contains("sharing") })
    }

    @Test
    fun aUrlMenuItemWithoutAnAuthorizedRedirectOpensInTheBrowser() {
        val main = menu()
        val pressed = AppDriver.press(main, "House rules")
        assertTrue(AppDriver.texts(main).toString(), pressed)
        // Started intents are taken in order until one is ACTION_VIEW; the !! throws if the queue
        // runs out first, so this loop cannot spin forever.
        var browser = AppDriver.nextStarted()!!
        while (browser.action != Intent.ACTION_VIEW) browser = AppDriver.nextStarted()!!
        assertEquals("https://tenant.backend.example/pages/house-rules/", browser.dataString)
    }

    @Test
    fun anAgreementUrlOpensInThePrintableWebView() {
        val main = menu()
        assertTrue(AppDriver.press(main, "User agreement"))
        // The destination name is matched ignoring case.
        assertTrue(AppDriver.waitFor { destination(main).contains("printable", true) })
    }

    @Test
    fun flowscapeIsDisabledAndItsScreenStopsOnResume() {
        // Launching the screen is expected to throw an Error.
        assertThrows(Error::class.java) { AppDriver.launch(HyperionActivity.newIntent(app, null, "Rooms")) }
    }
}
