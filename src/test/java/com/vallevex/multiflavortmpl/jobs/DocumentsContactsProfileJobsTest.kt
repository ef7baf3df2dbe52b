/*
 * Walks documents, contacts, profile, notification, inbox and home-resident jobs from a signed-in
 * main screen with the tutorial set aside. It then checks what the screens show and what the test
 * backend server holds afterwards. open presses a shown word and checks which activity that starts
 * before launching it, so every step down a screen chain is asserted. view finds a text view by
 * its exact text, for direct edits and row lookups. Each test gets its own server, stopped after
 * it.
 */
package com.vallevex.multiflavortmpl.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.ui.contacts.list.ContactListActivity
import com.vallevex.multiflavortmpl.ui.contacts.users.UserListActivity
import com.vallevex.multiflavortmpl.ui.feed.cards.SingleDetailCardActivity
import com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail.UserPagerActivity
import com.vallevex.multiflavortmpl.ui.mvvm.library.detail.LibraryDetailActivity
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.pager.ProfilePagerActivity
import com.vallevex.multiflavortmpl.ui.mvvm.settings.notifications.NotificationSettingsActivity
import com.vallevex.multiflavortmpl.ui.settings.residents.detail.ResidentDetailActivity
import com.vallevex.multiflavortmpl.ui.settings.residents.list.ResidentListActivity
import com.vallevex.multiflavortmpl.utils.view.recyclerView.ItemTouchHelperAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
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
        // Fails the test when the word starts an activity other than [type].
        assertEquals(type.name, next.component!!.className)
        return AppDriver.launch(next)
    }

    /** The text or input view in [root] that shows exactly [text]. */
    private fun view(root: View, text: String): TextView? = if (root is TextView && root.text.toString() == text) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { view(g.getChildAt(it), text) } }

    @Test
    fun libraryFolderListsItsDocuments() {
        val main = AppDriver.home(server)
        assertTrue(AppDriver.press(main, "Documents"))
        val folder = open(main, "Board documents", LibraryDetailActivity::class.java)
        assertTrue(AppDriver.shows(folder, "Annual report"))
        assertTrue(AppDriver.press(folder, "Board minutes"))
        // The started intent carries the viewer intent in EXTRA_INTENT, as a chooser does; that
        // inner intent names the file.
        val pdf = AppDriver.nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", pdf.type)
        // The file is read back through the content resolver. PDF writes literal strings in
        // parentheses, so the title appears as "(Board minutes)".
        assertTrue(folder.contentResolver.openInputStream(pdf.data!!)!!.use { it.reader().readText() }.contains("(Board minutes)"))
    }

    @Test
    fun externalContactCategoryListsItsContacts() {
        val main = AppDriver.home(server)
        assertTrue(AppDriver.press(main, "Contacts"))
        val categories = open(main, "Service contacts", ContactListActivity::class.java)
        assertTrue(AppDriver.shows(categories, "Emergency"))
        // A category opens another ContactListActivity, which lists that category's contacts.
        val service = open(categories, "Service", ContactListActivity::class.java)
        assertTrue(AppDriver.shows(service, "Erik Holm"))
        assertTrue(AppDriver.texts(service).contains("Sara Nyberg"))
    }

    @Test
    fun boardDirectoryListsItsMembersAndOpensAUsersCompetences() {
        val main = AppDriver.home(server)
        assertTrue(AppDriver.press(main, "Contacts"))
        val users = open(main, "Board", UserListActivity::class.java)
        assertTrue(AppDriver.shows(users, "Bo Lind"))
        // Only board members are listed, so a resident outside the board is absent.
        assertFalse(AppDriver.texts(users).contains("Cecilia Ek"))
        val profile = open(users, "Bo Lind", UserPagerActivity::class.java)
        assertTrue(AppDriver.shows(profile, "Bo Lind"))
        assertTrue(AppDriver.press(profile, "Competence"))
        assertTrue(AppDriver.shows(profile, "Plumbing"))
    }

    @Test
    fun myProfileShowsMyDetailsAndLeases() {
        val main = AppDriver.home(server)
        // tapNav is used because bottom items other than the selected one show no label for press
        // to find.
        assertTrue(AppDriver.tapNav(main, "Menu"))
        val profile = open(main, "Profile", ProfilePagerActivity::class.java)
        assertTrue(AppDriver.shows(profile, "anna.berg@example.com"))
        // The picture's header wraps the picture and its controls; the pages take the rest.
        assertTrue(profile.findViewById<View>(R.id.fragment_pager_container).height * 2 < profile.findViewById<View>(R.id.profile_viewpager).height)
        assertTrue(AppDriver.texts(profile).contains("Leases in Brf Solbacken"))
        assertTrue(AppDriver.press(profile, "Competence"))
        // view searches the whole tree depth-first, hidden views included, for exact
        // case-sensitive text, so it finds the competence field by its current value.
        assertTrue(AppDriver.waitFor { view(profile.window.decorView, "Carpentry") != null })
        // The text is set directly rather than typed. Saving is expected to split it at the comma
        // into two competences.
        view(profile.window.decorView, "Carpentry")!!.text = "Carpentry, Tiling"
        assertTrue(AppDriver.press(profile, "Save"))
        // Compares the JSON array as text, so order and spacing must match exactly.
        assertTrue(AppDriver.waitFor { AppDriver.get("/api/v1/auth/me/")!!["competences"].toString() == "[\"Carpentry\",\"Tiling\"]" })
        // No error toast may appear in the two seconds after saving; the wait returning false is
        // the pass.
        assertFalse(AppDriver.waitFor(2000) { ShadowToast.showedToast(profile.getString(R.string.tmpl_error)) })
        // A removed picture is gone from the server.
        profile.findViewById<View>(R.id.remove_image).performClick()
        assertTrue(AppDriver.press(profile, "Save"))
        // The server's profile_image becomes JSON null once the removed picture is saved.
        assertTrue(AppDriver.waitFor { AppDriver.get("/api/v1/auth/me/")!!["profile_image"].isJsonNull })
    }

    @Test
    fun notificationSettingsListTheActions() {
        val main = AppDriver.home(server)
        assertTrue(AppDriver.tapNav(main, "Menu"))
        val settings = open(main, "Notification settings", NotificationSettingsActivity::class.java)
        assertTrue(AppDriver.shows(settings, "New posts"))
        assertTrue(AppDriver.texts(settings).contains("Comments and reactions on posts"))
        // Feed: comments are switched off (the user holds a preference for them), new posts are on.
        val comments = settings.findViewById<SwitchMaterial>(R.id.first_switch)
        assertFalse(comments.isChecked)
        assertTrue(settings.findViewById<SwitchMaterial>(R.id.second_switch).isChecked)
        comments.performClick()
        // Switching comments on marks action 2 active on the server.
        assertTrue(AppDriver.waitFor { AppDriver.get("/notification/action/2/")!!["active"].asBoolean })
    }

    @Test
    fun inboxShowsActivitiesAndATapRoutesToThePost() {
        val main = AppDriver.home(server)
        assertTrue(AppDriver.tapNav(main, "Activity"))
        assertTrue(AppDriver.shows(main, "Your issue is in progress"))
        // Climbs from the text view to the ancestor whose parent is the list; that ancestor is the
        // row.
        val row = generateSequence<View>(view(main.window.decorView, "The laundry room can be booked")) { it.parent as? View }
            .first { it.parent is RecyclerView }
        // The row tells how long ago its activity happened.
        assertTrue(row.findViewById<TextView>(R.id.subtitle).text.isNotBlank())
        // The adapter's dismiss is called directly, as a swipe would call it, at the row's adapter
        // position.
        val list = row.parent as RecyclerView
        (list.adapter as ItemTouchHelperAdapter).onItemDismiss(list.getChildAdapterPosition(row))
        assertTrue(AppDriver.waitFor { "The laundry room can be booked" !in AppDriver.texts(main) })
        // Dismissing also deletes the activity on the server, which then answers 404.
        assertTrue(AppDriver.waitFor { AppDriver.get("/api/v1/activities/1e300000-0000-4000-8000-000000000003/") == null })
        assertTrue(AppDriver.press(main, "Bo posted in the feed"))
        val next = AppDriver.nextStarted()!!
        assertEquals(SingleDetailCardActivity::class.java.name, next.component!!.className)
        // The post's card id travels as an extra to the single-card screen.
        assertEquals("66c1755e-e92c-4214-a190-13e2bd2d9a7f", next.getStringExtra(SingleDetailCardActivity.EXTRA_CARD_ID))
    }

    @Test
    fun myHomeListsResidentsAndPendingInvitations() {
        val main = AppDriver.home(server)
        assertTrue(AppDriver.tapNav(main, "Menu"))
        val home = open(main, "My home", ResidentListActivity::class.java)
        assertTrue(AppDriver.shows(home, "friend@example.com"))
        assertTrue(AppDriver.texts(home).contains("Anna Berg"))
        home.findViewById<View>(R.id.fab).performClick()
        // The floating button starts the add-resident screen. Its intent is kept so the result can
        // be handed back under it later.
        val adding = AppDriver.nextStarted()!!
        val add = AppDriver.launch(adding)
        assertTrue(AppDriver.shows(add, "Tenant"))
        // The form asks for the user's leases beside the roles; the invitation names the first one.
        val form = (add as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first()
        // Reads the form fragment's private lease list by reflection, to wait until the leases
        // have loaded.
        val leases = form.javaClass.getDeclaredField("mPremiseLeases").apply { isAccessible = true }
        assertTrue(AppDriver.waitFor { (leases.get(form) as List<*>).isNotEmpty() })
        add.findViewById<TextView>(R.id.resident_add_email).text = "lodger@example.com"
        assertTrue(AppDriver.waitFor { add.findViewById<View>(R.id.invite_resident_item).isEnabled })
        add.findViewById<View>(R.id.invite_resident_item).performClick()
        // The add screen finishing marks the invitation as sent.
        assertTrue(AppDriver.waitFor { add.isFinishing })
        val sent = AppDriver.get("/api/v1/premises-lease-invitations/?email=lodger@example.com")!!["results"].asJsonArray
        // The invitation's role is checked against an id in the server's data.
        assertEquals("1e800000-0000-4000-8000-000000000003", sent[0].asJsonObject["role"].asString)
        // The sender opens the invitation she sent and deletes it.
        shadowOf(home).receiveResult(adding, android.app.Activity.RESULT_OK, shadowOf(add).resultIntent)
        // Once the add screen's result reaches the list screen, the list shows a dialog that Ok
        // closes.
        AppDriver.tapInDialog("Ok")
        val detail = open(home, "lodger@example.com", ResidentDetailActivity::class.java)
        assertTrue(AppDriver.press(detail, "Delete invitation"))
        AppDriver.tapInDialog("Delete")
        // Deleting leaves no invitation for that email.
        assertTrue(AppDriver.waitFor { AppDriver.get("/api/v1/premises-lease-invitations/?email=lodger@example.com")!!["count"].asInt == 0 })
    }
}
