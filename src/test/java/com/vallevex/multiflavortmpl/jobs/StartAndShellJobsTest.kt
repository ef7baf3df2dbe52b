/*
 * Robolectric tests that drive the app from its launcher intent through startup, the forced-update
 * gate, ID-hub login, stored sessions, token refresh, lease loss, the agreement, the tutorial, the
 * main shell's badges, launcher shortcuts, community switching and push notifications. Each test
 * instance starts its own BackendServer on port 443 and stops it after the test. Most steps follow
 * one pattern: launch an activity, read the intent the app started next with
 * AppDriver.nextStarted, launch that, then assert on shown texts, taps or backend state read with
 * AppDriver.get. The signed-in session is a JSON string in the shared preferences file read by
 * token(), which one test rewrites before starting MainActivity.
 */
package com.vallevex.multiflavortmpl.jobs

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.vallevex.multiflavortmpl.data.mapper.activity.HashMapActivityMapper
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity
import com.vallevex.multiflavortmpl.ui.feed.cards.SingleDetailCardActivity
import com.vallevex.multiflavortmpl.ui.notifications.TmplFirebaseMessagingService
import org.robolectric.Robolectric
import java.time.Duration
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.ui.feed.cards.create.CreatePostActivity
import com.vallevex.multiflavortmpl.ui.mvvm.community.CommunitySwitchActivity
import com.vallevex.multiflavortmpl.ui.mvvm.forceUpdate.ForceUpdateActivity
import com.vallevex.multiflavortmpl.ui.mvvm.login.LoginActivity
import com.vallevex.multiflavortmpl.ui.mvvm.login.idHub.IdHubActivity
import com.vallevex.multiflavortmpl.ui.mvvm.login.tutorial.OnBoardingActivity
import com.vallevex.multiflavortmpl.ui.mvvm.main.MainActivity
import com.vallevex.multiflavortmpl.ui.mvvm.report.list.IssueV1CategoriesActivity
import com.vallevex.multiflavortmpl.ui.splash.SplashActivity
import org.xmlpull.v1.XmlPullParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.host.AppHost

/** Start and shell jobs, each from the app's launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartAndShellJobsTest {
    private val server = BackendServer.start(443)
    private val app = AppDriver.app

    @After
    fun stop() = server.stop()

    /**
     * Resolves the package's launch intent through the package manager, as a home screen would;
     * the !! fails the test at once if the manifest declares no launcher entry.
     */
    private fun launcher(): Activity = AppDriver.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /**
     * Mode 0 is MODE_PRIVATE. The "" default makes a missing session read as empty, which the
     * lease test checks with isNullOrEmpty.
     */
    private fun token() = app.getSharedPreferences("com.vallevex.arebyservice", 0).getString("TMPL_TOKEN", "")

    @Test
    fun forcedUpdateGateOffersOnlyThePlayStoreWhenTheInstalledVersionIsTooOld() {
        // Sets the server's minimum Android version to 2.0, so the test expects the installed
        // version to fall below it and the gate to appear.
        server.setMinimumAppVersion("android", "2.0")
        launcher()
        // The launcher's first start is the login screen; launching it lets it check the version
        // and hand over to ForceUpdateActivity, finishing itself.
        val login = AppDriver.launch(AppDriver.nextStarted()!!)
        assertEquals(ForceUpdateActivity::class.java.name, AppDriver.nextStarted()!!.component!!.className)
        assertTrue(login.isFinishing)

        // Launches the gate from its own explicit intent rather than from the recorded one; the
        // gate screen does not depend on extras from the login screen.
        val gate = AppDriver.launch(Intent(app, ForceUpdateActivity::class.java))
        assertTrue(AppDriver.texts(gate).contains("Please update to the latest version"))
        assertTrue(AppDriver.tap(gate, "Force update"))
        // The only start after tapping is the store link, so the gate offers no other way forward.
        val store = AppDriver.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store URL is built from the package name, so every flavour points to its own
        // listing.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", store.dataString)
    }

    @Test
    fun loginThroughTheIdHubHandsItsCodeToTheLoginHostAndReachesTheAgreement() {
        launcher()
        val login = AppDriver.launch(AppDriver.nextStarted()!!)
        assertTrue(AppDriver.tap(login, "Login"))
        val hubIntent = AppDriver.nextStarted()!!
        // hubIntent is kept because Robolectric's receiveResult looks up the request by the same
        // intent the login screen started.
        val hub = AppDriver.launch(hubIntent)
        // The toolbar names the host of the page it loads.
        assertTrue(AppDriver.texts(hub).contains("https://id.idhub.example/"))
        // The ID hub page redirects back to the app's redirect URI with a code and the state it was given.
        AppHost.settle(app, hub)
        // The hub returns by finishing with RESULT_OK and an auth code extra, not by starting the
        // login screen again.
        assertTrue(hub.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(hub).resultCode)
        val result = shadowOf(hub).resultIntent
        assertTrue(result.getStringExtra(IdHubActivity.EXTRA_AUTH_CODE)!!.isNotBlank())

        // Delivers the hub's result to the login screen as onActivityResult would; the login host
        // trades the code and then shows the user license agreement.
        shadowOf(login).receiveResult(hubIntent, Activity.RESULT_OK, result)
        assertTrue(AppDriver.shows(login, "User license"))
    }

    @Test
    fun aStoredSessionSkipsTheLoginScreenOnTheNextStart() {
        // Signs in first so a session is stored before the app starts again.
        AppDriver.signIn(server)
        launcher()
        // nextStarted with a class skips over any other starts and takes the first intent for
        // LoginActivity.
        val login = AppDriver.launch(AppDriver.nextStarted(LoginActivity::class.java)!!)
        // Safe calls turn a missing MainActivity start into an assertion failure that shows null,
        // not a NullPointerException.
        assertEquals(MainActivity::class.java.name, AppDriver.nextStarted(MainActivity::class.java)?.component?.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheRequestGoesThrough() {
        AppDriver.signIn(server)
        // The server no longer knows the stored access token; the refresh token still holds.
        fun accessToken() = JsonParser.parseString(token()).asJsonObject["access_token"].asString
        // Keeps every other field of the stored session, the refresh token among them, and
        // replaces only the access token.
        val stored = JsonParser.parseString(token()).asJsonObject.apply { addProperty("access_token", "expired") }
        // commit() writes synchronously, so the rewritten session is on disk before MainActivity
        // reads it; apply() would write later.
        app.getSharedPreferences("com.vallevex.arebyservice", 0).edit().putString("TMPL_TOKEN", stored.toString()).commit()
        val main = AppDriver.launch(MainActivity.newIntent(app, null, null, null))
        // The community name comes from the backend, so its showing means the request that first
        // failed went through after the refresh.
        assertTrue(AppDriver.shows(main, "Brf Solbacken"))
        // The stored access token must change from "expired", which shows the refreshed token was
        // saved back.
        assertTrue(AppDriver.waitFor { accessToken() != "expired" })
    }

    @Test
    fun anEndedLeaseShowsTheLeaseDialogAndLogsOut() {
        AppDriver.signIn(server)
        // With no communities left the user has no lease, which the login screen reports when
        // started with the "no_active_lease" reason.
        server.revokeCommunities()
        val login = AppDriver.launch(LoginActivity.newIntent(app, "no_active_lease"))
        // The cast reaches the support fragment manager; the dialog is looked up by its tag
        // because it may be shown after the activity starts.
        assertTrue(AppDriver.waitFor { (login as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("dialog.invalid.lease") != null })
        assertTrue(AppDriver.dialogTexts().contains("Your lease has ended"))
        // Logged out: the stored session is gone.
        assertTrue(token().isNullOrEmpty())
    }

    @Test
    fun acceptingTheAgreementIsStoredOnTheBackend() {
        // Before sign-in the server's user record holds the agreement as not accepted; signIn goes
        // through the agreement, and the backend then holds it as accepted.
        assertTrue(AppDriver.get("/api/v1/auth/me/").toString().contains("\"app_agreement\":false"))
        AppDriver.signIn(server)
        assertTrue(AppDriver.get("/api/v1/auth/me/").toString().contains("\"app_agreement\":true"))
    }

    @Test
    fun theTutorialShowsOnceAfterTheFirstSignIn() {
        AppDriver.signIn(server)
        // The tutorial starts only after the first sign-in, so the next start of MainActivity must
        // not open it again.
        val tutorial = AppDriver.launch(AppDriver.nextStarted(OnBoardingActivity::class.java)!!)
        // Two Continue taps and then Done walk a three-page tutorial; each tap is asserted so a
        // missing button fails at its step.
        assertTrue(AppDriver.tap(tutorial, "Continue") && AppDriver.tap(tutorial, "Continue"))
        assertTrue(AppDriver.tap(tutorial, "Done"))
        assertTrue(tutorial.isFinishing)

        AppDriver.launch(MainActivity.newIntent(app, null, null, null))
        assertNull(AppDriver.nextStarted(OnBoardingActivity::class.java))
    }

    @Test
    fun theMainShellBadgesTheUnseenActivities() {
        // signIn returns the main screen it ends on, whose bottom navigation this test reads.
        val main = AppDriver.signIn(server)
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        // The badge depends on data loaded from the server, so the test waits for it to become
        // visible before reading its number.
        assertTrue(AppDriver.waitFor { nav.getBadge(R.id.notifications_nav_graph)?.isVisible == true })
        // The backend's data holds one unseen activity, so the badge counts exactly 1.
        assertEquals(1, nav.getBadge(R.id.notifications_nav_graph)!!.number)
        // Each item shows the icon the client configuration links to.
        assertTrue(AppDriver.waitFor { (0 until nav.menu.size()).all { nav.menu.getItem(it).icon != null } })
    }

    /** The intent of the launcher's static shortcut [id], from the launcher activity's shortcuts resource. */
    private fun shortcut(id: String): Intent {
        // GET_META_DATA is needed for metaData to hold the android.app.shortcuts entry of
        // SplashActivity, the activity the shortcuts belong to.
        val info = app.packageManager.getActivityInfo(ComponentName(app, SplashActivity::class.java), PackageManager.GET_META_DATA)
        // The meta-data value is the resource id of the shortcuts XML, which is then read as a
        // pull parser.
        val xml = app.resources.getXml(info.metaData.getInt("android.app.shortcuts"))
        val ns = "http://schemas.android.com/apk/res/android"
        var shortcutId: String? = null
        // Walks the XML once: each <shortcut> start tag records its id, and the first <intent>
        // seen while that id matches is returned.
        while (xml.next() != XmlPullParser.END_DOCUMENT) {
            if (xml.eventType == XmlPullParser.START_TAG && xml.name == "shortcut") shortcutId = xml.getAttributeValue(ns, "shortcutId")
            if (xml.eventType == XmlPullParser.START_TAG && xml.name == "intent" && shortcutId == id) {
                // Rebuilds the intent the launcher would send from the <intent> attributes:
                // action, data URI and explicit target package and class.
                return Intent(xml.getAttributeValue(ns, "action"), Uri.parse(xml.getAttributeValue(ns, "data")))
                    .setClassName(xml.getAttributeValue(ns, "targetPackage"), xml.getAttributeValue(ns, "targetClass"))
            }
        }
        // An unknown id fails the test instead of returning an empty intent.
        throw AssertionError("no shortcut $id")
    }

    @Test
    fun theLaunchersShortcutsOpenThePostEditorAndTheIssueCategories() {
        // signInFrom begins at the shortcut's intent and returns the intent to launch next, so the
        // post editor must start after signing in that way.
        AppDriver.launch(AppDriver.signInFrom(server, shortcut("create_post")))
        assertNotNull(AppDriver.nextStarted(CreatePostActivity::class.java))

        // The second shortcut runs without a sign-in helper: it goes through the login screen and
        // MainActivity before the issue categories open, so each step is launched in turn.
        AppDriver.launch(shortcut("report_problem"))
        AppDriver.launch(AppDriver.nextStarted(LoginActivity::class.java)!!)
        AppDriver.launch(AppDriver.nextStarted(MainActivity::class.java)!!)
        val categories = AppDriver.launch(AppDriver.nextStarted(IssueV1CategoriesActivity::class.java)!!)
        // A category name from the backend, showing that the list loaded.
        assertTrue(AppDriver.shows(categories, "Garbage room"))
    }

    @Test
    fun switchingCommunityRelaunchesTheAppInTheChosenCommunity() {
        // A second community gives the switch screen a choice.
        server.addCommunity("Brf Ekbacken")
        val main = AppDriver.signIn(server)
        // Tapping the current community's name in the main shell opens the community switch
        // screen.
        assertTrue(AppDriver.tap(main, "Brf Solbacken"))
        val switch = AppDriver.launch(AppDriver.nextStarted(CommunitySwitchActivity::class.java)!!)
        assertTrue(AppDriver.press(switch, "Brf Ekbacken"))

        // A fresh MainActivity shows the chosen community, so the choice is stored, not only held
        // by the old screen.
        val again = AppDriver.launch(MainActivity.newIntent(app, null, null, null))
        assertTrue(AppDriver.shows(again, "Brf Ekbacken"))
    }

    /** A push payload as FCM delivers it for a new feed post (the data file's first activity). */
    private val push = mapOf(
        "uuid" to "1e300000-0000-4000-8000-000000000001", "unread" to "true", "content_type" to "publiccard",
        "object_uuid" to "66c1755e-e92c-4214-a190-13e2bd2d9a7f", "action_identifier" to "publiccard_created",
        "action_string" to "Bo posted in the feed"
    )

    /**
     * HashMapActivityMapper turns the push's string map into the ApiActivity that
     * MainActivity.newIntent takes, the same path a tapped push would take.
     */
    @Test
    fun aTappedPushOpensItsCardAndMarksTheActivityRead() {
        AppDriver.signIn(server)
        AppDriver.launch(MainActivity.newIntent(app, HashMapActivityMapper().fromMap(push), null, null))
        assertNotNull(AppDriver.nextStarted(SingleDetailCardActivity::class.java))
        // The activity's uuid from the payload is read back from the server until its unread flag
        // is false.
        assertTrue(AppDriver.waitFor { AppDriver.get("/api/v1/activities/${push["uuid"]}/").toString().contains("\"unread\":false") })
    }

    @Test
    fun aReceivedPushIsShownAndItsTapOpensTheAppWithThePayload() {
        AppDriver.signIn(server)
        // The messaging service is built and created by Robolectric so onMessageReceived can be
        // called directly.
        val service = Robolectric.buildService(TmplFirebaseMessagingService::class.java).create().get()
        // The bundle holds the data keys plus the FCM notification keys: gcm.n.e set to "1" marks
        // a notification message, and gcm.n.title and gcm.n.body give what RemoteMessage reports
        // as its notification title and body.
        val message = Bundle().apply {
            push.forEach { (k, v) -> putString(k, v) }
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New post")
            putString("gcm.n.body", "Bo posted in the feed")
        }
        service.onMessageReceived(RemoteMessage(message))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(AppDriver.waitFor {
            // Each poll idles the main looper by 500 ms, so work the service posted runs before
            // the notifications are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            notifications.allNotifications.any { it.extras.getString(Notification.EXTRA_TITLE) == "New post" }
        })
        val shown = notifications.allNotifications.first { it.extras.getString(Notification.EXTRA_TITLE) == "New post" }
        // Robolectric's PendingIntent shadow keeps the intent the notification would send when
        // tapped.
        val tap = shadowOf(shown.contentIntent).savedIntent
        // A tap opens the login screen, not MainActivity, with the payload under MainActivity's
        // extra so it can be passed on after the session check.
        assertEquals(LoginActivity::class.java.name, tap.component!!.className)
        val payload = tap.getParcelableExtra<ApiActivity>(MainActivity.EXTRA_PUSH_NOTIFICATION)!!
        assertEquals(push["object_uuid"], payload.objectUuid)

        // A push with only a notification and no data is shown as well.
        val plain = Robolectric.buildService(TmplFirebaseMessagingService::class.java).create().get()
        plain.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Water shut off")
            putString("gcm.n.body", "Tomorrow 9-12")
        }))
        assertTrue(AppDriver.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            notifications.allNotifications.any { it.extras.getString(Notification.EXTRA_TITLE) == "Water shut off" }
        })
    }
}
