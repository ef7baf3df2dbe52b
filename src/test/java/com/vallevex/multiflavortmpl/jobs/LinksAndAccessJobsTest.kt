/*
 * Robolectric tests of how the app is entered and routed: web links opened from outside, a login
 * started after a lease error, the landing page without location services, the return from the
 * door provider's app, and a menu item that opens a URL in the app. opened() resolves a link
 * through the package manager, so each test uses whichever activity the manifest's filter picks.
 * nav() reads the main activity's navigation controller, so the tests check destinations and their
 * arguments, not only screen text. Each test gets its own server, which the @After method stops.
 */
package com.vallevex.multiflavortmpl.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.constants.HttpErrorCodes
import com.vallevex.multiflavortmpl.ui.mvvm.baseWebviews.WebViewActivity
import com.vallevex.multiflavortmpl.ui.mvvm.login.LoginActivity
import com.vallevex.multiflavortmpl.ui.mvvm.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** Jobs: deep links, landing page door keys and a menu URL opened in the app. */
// A tall screen shows the whole menu list without scrolling.
@Config(qualifiers = "w360dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class LinksAndAccessJobsTest {
    private val server = BackendServer.start(443)
    private val app = AppDriver.app

    @After
    fun stop() = server.stop()

    /**
     * Throws ClassCastException if the activity is not MainActivity or its primary navigation
     * fragment is not a NavHostFragment.
     */
    private fun nav(main: Activity): NavController =
        ((main as MainActivity).supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    /** The intent as the OS hands it to the activity of this app whose filter takes the link. */
    private fun opened(link: String): Intent {
        // Adds the BROWSABLE category, as a browser does when it opens a link.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolves a copy limited to this package, so only this app's activities can match. The !!
        // fails if none of them takes the link.
        val target = app.packageManager.resolveActivity(Intent(view).setPackage(app.packageName), 0)!!.activityInfo
        // Sets the resolved component on the original intent and keeps its data and category.
        return view.setClassName(target.packageName, target.name)
    }

    @Test
    fun aSigningLinkOpensTheDocumentsSigningPage() {
        // Signs in first, so the link reaches an app that already has a session.
        AppDriver.signIn(server)
        // The link activity passes on to login, and login passes on to main, so each is taken from
        // nextStarted and launched in turn.
        AppDriver.launch(opened("https://tenant.backend.example/sign?document_uuid=1b100000-0000-4000-8000-000000000001&lang=sv"))
        AppDriver.launch(AppDriver.nextStarted(LoginActivity::class.java)!!)
        val main = AppDriver.launch(AppDriver.nextStarted(MainActivity::class.java)!!)
        assertTrue(AppDriver.waitFor { nav(main).currentDestination?.id == R.id.webViewOverrideUrlFragment })
        // The destination receives the full signing page address as its "url" argument, the same
        // address the library signing test reads from the web view.
        assertEquals("https://tenant.backend.example/sign/1b100000-0000-4000-8000-000000000001/8d3f0c9a-5b1e-4c2a-9f00-00000000a001/",
            nav(main).currentBackStackEntry!!.arguments!!.getString("url"))
    }

    @Test
    fun aLeaseCodeWithTheCommunityStillThereShowsTheUpdatedLeases() {
        AppDriver.signIn(server)
        // As the network error handler starts it after a "no_active_lease" answer.
        AppDriver.launch(LoginActivity.newIntent(app, HttpErrorCodes.NO_ACTIVE_LEASE))
        val main = AppDriver.launch(AppDriver.nextStarted(MainActivity::class.java)!!)
        // The lease error leads to the dialog destination that lists the updated leases.
        assertTrue(AppDriver.waitFor { nav(main).currentDestination?.id == R.id.leasesUpdatedAccessModalDialog })
        assertTrue(AppDriver.waitFor { AppDriver.dialogTexts().contains("Solbacksvagen 1, 1101") })
        assertTrue(AppDriver.dialogTexts().contains("Your access has been updated"))
    }

    @Test
    fun withoutPlayServicesTheLandingPageFindsNoLocationAndShowsNoKeys() {
        // The location permission is granted, so an empty key list comes from finding no location
        // and not from a denied permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = AppDriver.signIn(server)
        // Goes to the landing page through the bottom navigation item labelled "Start".
        assertTrue(AppDriver.tapNav(main, "Start"))
        assertTrue(AppDriver.shows(main, "Resources"))
        assertTrue(AppDriver.shows(main, "No keys"))
        assertFalse(AppDriver.texts(main).contains("Front door"))
    }

    @Test
    fun aFailedUnlockComingBackFromAccessyShowsItsSheetAndTriesAgainInAccessy() {
        val main = AppDriver.signIn(server)
        // Accessy sends the user back through the return link the app gave it, with its result.
        val back = opened("com.vallevex.arebyservice://open.mainactivity?view=landingPage" +
            "&asset-id=1e700000-0000-4000-8000-000000000001&asset-name=Front%20door" +
            "&operation-id=1e600000-0000-4000-8000-000000000001&access-provider=accessy/&result=403")
        // Delivers the return link through onNewIntent to the main activity that is already
        // running, as Android does for an activity that is already open.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, back)
        // The sheet names the door and the provider and shows that the unlock failed with the 403
        // result.
        assertTrue(AppDriver.waitFor { AppDriver.dialogTexts().containsAll(listOf("Front door", "Via Accessy", "Could not unlock")) })
        assertTrue(AppDriver.tapInDialog("Yes, try again"))
        val accessy = AppDriver.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, accessy.action)
        val url = accessy.data!!
        // Only the part before '?' is compared, and the query parameters are checked one by one
        // below.
        assertEquals("https://nfc.accessy.se/app-switch/tag", url.toString().substringBefore('?'))
        assertEquals("1e700000-0000-4000-8000-000000000001", url.getQueryParameter("assetid"))
        assertEquals("1e600000-0000-4000-8000-000000000001", url.getQueryParameter("assetoperationid"))
        // The redirect brings the user back to the landing page with what is needed to read the result.
        val redirect = Uri.parse(url.getQueryParameter("redirect"))
        // Resolving the redirect with opened() shows that the return link leads back into
        // MainActivity.
        assertEquals(MainActivity::class.java.name, opened(redirect.toString()).component!!.className)
        assertEquals("Front door", redirect.getQueryParameter("asset-name"))
        assertEquals("landingPage", redirect.getQueryParameter("view"))
    }

    @Test
    fun aUrlMenuItemAnsweringWithAnAuthorizedRedirectOpensInTheAppsWebView() {
        val main = AppDriver.signIn(server)
        // Opens the menu list. The tall screen set on the class keeps "Open in app" on screen
        // without scrolling.
        assertTrue(main.findViewById<android.view.View>(R.id.main_menu_nav_graph).performClick())
        assertTrue(AppDriver.press(main, "Open in app"))
        val page = AppDriver.launch(AppDriver.nextStarted(WebViewActivity::class.java)!!)
        lateinit var web: WebView
        // The web view is looked up again on each try until it exists and has loaded a URL, and
        // the lateinit var keeps it for the checks below.
        assertTrue(AppDriver.waitFor { page.findViewById<WebView>(R.id.web_view)?.also { web = it } != null && shadowOf(web).lastLoadedUrl != null })
        assertEquals("https://laundry.backend.example/booking/", shadowOf(web).lastLoadedUrl)
        // The shadow records the extra headers passed to loadUrl. The !! fails if no Authorization
        // header was sent.
        val authorization = shadowOf(web).lastAdditionalHttpHeaders["Authorization"]!!
        // The header the backend handed over for the page: a token of the signed-in user.
        val me = java.net.URL("https://tenant.backend.example/api/v1/auth/me/").openConnection() as java.net.HttpURLConnection
        me.setRequestProperty("Authorization", authorization)
        // A 200 from the current-user endpoint shows that the header is a working credential of
        // the signed-in user.
        assertEquals(200, me.responseCode)
    }
}
