package com.vallevex.multiflavortmpl.jobs

import com.vallevex.multiflavortmpl.ui.contacts.list.ContactListActivity
import com.vallevex.multiflavortmpl.ui.contacts.users.UserListActivity
import com.vallevex.multiflavortmpl.ui.feed.cards.SingleDetailCardActivity
import com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail.UserPagerActivity
import com.vallevex.multiflavortmpl.ui.mvvm.library.detail.LibraryDetailActivity
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.pager.ProfilePagerActivity
import com.vallevex.multiflavortmpl.ui.mvvm.settings.notifications.NotificationSettingsActivity
import com.vallevex.multiflavortmpl.ui.settings.residents.list.ResidentListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class DocumentsContactsProfileJobsTest {
    private val server = BackendServer.start(443)

    @After
    fun stop() = server.stop()

    private fun open(from: android.app.Activity, word: String, type: Class<*>): android.app.Activity {
        assertTrue(AppDriver.press(from, word))
        val next = AppDriver.nextStarted()!!
        assertEquals(type.name, next.component!!.className)
        return AppDriver.launch(next)
    }

    @Test
    fun libraryFolderListsItsDocuments() {
        val main = AppDriver.home(server)
        assertTrue(AppDriver.press(main, "Documents"))
        val folder = open(main, "Board documents", LibraryDetailActivity::class.java)
        assertTrue(AppDriver.shows(folder, "Annual report"))
        assertTrue(AppDriver.texts(folder).contains("Board minutes"))
    }

    @Test
    fun externalContactCategoryListsItsContacts() {
        val main = AppDriver.home(server)
        assertTrue(AppDriver.press(main, "Contacts"))
        val categories = open(main, "Service contacts", ContactListActivity::class.java)
        assertTrue(AppDriver.shows(categories, "Emergency"))
        val service = open(categories, "Service", ContactListActivity::class.java)
        assertTrue(AppDriver.shows(service, "Erik Holm"))
        assertTrue(AppDriver.texts(service).contains("Sara Nyberg"))
    }

    @Test
    fun neighbourDirectoryOpensAUsersProfile() {
        val main = AppDriver.home(server)
        assertTrue(AppDriver.press(main, "Contacts"))
        val users = open(main, "Neighbours", UserListActivity::class.java)
        val profile = open(users, "Bo Lind", UserPagerActivity::class.java)
        assertTrue(AppDriver.shows(profile, "Bo Lind"))
        assertTrue(AppDriver.texts(profile).contains("Competence"))
    }

    @Test
    fun myProfileShowsMyDetailsAndLeases() {
        val main = AppDriver.home(server)
        assertTrue(AppDriver.tapNav(main, "Menu"))
        val profile = open(main, "Profile", ProfilePagerActivity::class.java)
        assertTrue(AppDriver.shows(profile, "anna.berg@example.com"))
        assertTrue(AppDriver.texts(profile).contains("Leases in Brf Solbacken"))
    }

    @Test
    fun notificationSettingsListTheActions() {
        val main = AppDriver.home(server)
        assertTrue(AppDriver.tapNav(main, "Menu"))
        val settings = open(main, "Notification settings", NotificationSettingsActivity::class.java)
        assertTrue(AppDriver.shows(settings, "New posts"))
        assertTrue(AppDriver.texts(settings).contains("Comments on posts you follow"))
    }

    @Test
    fun inboxShowsActivitiesAndATapRoutesToThePost() {
        val main = AppDriver.home(server)
        assertTrue(AppDriver.tapNav(main, "Activity"))
        assertTrue(AppDriver.shows(main, "Your issue is in progress"))
        assertTrue(AppDriver.press(main, "Bo posted in the feed"))
        val next = AppDriver.nextStarted()!!
        assertEquals(SingleDetailCardActivity::class.java.name, next.component!!.className)
        assertEquals("cd000000-0000-4000-8000-000000000001", next.getStringExtra(SingleDetailCardActivity.EXTRA_CARD_ID))
    }

    @Test
    fun myHomeListsResidentsAndPendingInvitations() {
        val main = AppDriver.home(server)
        assertTrue(AppDriver.tapNav(main, "Menu"))
        val home = open(main, "My home", ResidentListActivity::class.java)
        assertTrue(AppDriver.shows(home, "friend@example.com"))
        assertTrue(AppDriver.texts(home).contains("Anna Berg"))
    }
}
