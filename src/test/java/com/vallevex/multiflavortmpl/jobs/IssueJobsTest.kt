/*
 * Robolectric tests that drive the signed-in app through AppDriver against a BackendServer on port
 * 443, then check both what the screens show and what the server stored, reading it back over HTTP
 * with AppDriver.get. They cover the version 1 report form with a picture picked and removed,
 * sending just before the screen is destroyed, the add-issue flow from category to confirmation
 * and list, and an existing issue's conversation and detail. garbageRoomReport holds the steps
 * that the two version 1 tests share.
 */
package com.vallevex.multiflavortmpl.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.canhub.cropper.CropImage
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.ui.report.add.ReportAddActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import java.io.File

/** Issue jobs (one of them only its submit step). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class IssueJobsTest {
    private val server = BackendServer.start(443)

    @After
    fun stop() = server.stop()

    /** Version 1's report form for the Garbage room category, from the Issues tile, opened by [open], with a title and description filled in. */
    private fun garbageRoomReport(open: (Intent) -> Activity): Activity {
        // This is called before signing in, so every request the app makes in the test meets
        // issues version v1.
        server.setIssuesVersion("v1")
        val main = AppDriver.home(server)
        assertTrue(AppDriver.press(main, "Issues"))
        assertTrue(AppDriver.press(main, "Garbage room"))
        // The caller's open decides how the form's intent becomes an activity: AppDriver::launch,
        // or a controller the caller keeps so it can tear the screen down later.
        val add = open(AppDriver.nextStarted(ReportAddActivity::class.java)!!)
        assertTrue(AppDriver.shows(add, "Garbage room"))
        // The text is set on the fields directly instead of typed in.
        add.findViewById<EditText>(R.id.report_add_title_text).setText("Full bins")
        add.findViewById<EditText>(R.id.report_add_description_text).setText("The bins are full again.")
        return add
    }

    @Test
    fun reportingAnIssueInVersion1SendsTheFormForTheChosenCategory() {
        val add = garbageRoomReport(AppDriver::launch)
        // A picture picked through the cropper shows in its section with its remove control; removing it hides the section.
        add.findViewById<View>(R.id.report_add_image_add_button).performClick()
        // A 160x90 PNG is written into the cache directory, to be handed back as the cropper's
        // picture.
        val png = File(add.cacheDir, "bins.png").apply { outputStream().use { Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // The cropped and the original uri both point at the same file, and the other fields are
        // left empty or zero.
        val picked = CropImage.ActivityResult(Uri.fromFile(png), Uri.fromFile(png), null, FloatArray(8), Rect(), 0, Rect(), 1)
        // The request the form started for a result is answered with RESULT_OK and the crop result
        // extra, as the cropper would answer it.
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, picked))
        val section = add.findViewById<View>(R.id.report_add_image_content)
        // The wait ends only when the section shows and the image view has a laid-out height,
        // which needs the picture to have loaded.
        assertTrue(AppDriver.waitFor { section.isShown && section.findViewById<View>(R.id.report_add_image_view).height > 0 })
        section.findViewById<View>(R.id.report_add_image_remove_button).performClick()
        assertFalse(section.isShown)
        assertTrue(shadowOf(add).clickMenuItem(R.id.send_report_item))
        assertTrue(AppDriver.waitFor { AppDriver.dialogTexts().contains("Thank you for your report") })
        // single() fails unless exactly one issue was stored, so removing the picture did not stop
        // the report from being sent.
        val issue = AppDriver.get("/api/v1/issues/")!!.getAsJsonArray("results").single().asJsonObject
        // The stored issue's JSON is the assertion message, so a failure shows what the server
        // received.
        assertTrue(issue.toString(), issue["title"].asString == "Full bins" && issue["category"].asString.endsWith("12"))
    }

    @Test
    fun leavingTheReportScreenBeforeTheServerAnswersStillSendsTheIssue() {
        lateinit var controller: ActivityController<ReportAddActivity>
        // setup() takes the activity through create, start and resume, and the controller is kept
        // for the teardown below.
        val add = garbageRoomReport { controller = Robolectric.buildActivity(ReportAddActivity::class.java, it).setup(); controller.get() }
        assertTrue(shadowOf(add).clickMenuItem(R.id.send_report_item))
        // The user goes back at once, before the server has answered.
        controller.pause().stop().destroy()
        // This passes only if the request still reaches the server after the activity has been
        // destroyed.
        assertTrue(AppDriver.waitFor { AppDriver.get("/api/v1/issues/")!!.getAsJsonArray("results").size() == 1 })
        // Pending work runs for two more seconds before the test ends, so anything it raises still
        // falls inside this test.
        AppDriver.waitFor(2000) { false }
    }

    @Test
    fun aNewIssueIsSentConfirmedAndListed() {
        val main = AppDriver.home(server)
        assertTrue(AppDriver.press(main, "Issues"))
        assertTrue(AppDriver.press(main, "Add"))
        assertTrue(AppDriver.press(main, "Plumbing"))
        // The safe call covers the moment before the form is inflated, when findViewById still
        // returns null.
        assertTrue(AppDriver.waitFor { main.findViewById<View>(R.id.issue_title_text)?.isShown == true })
        // The form reads from the top: the title, then the room, then the description.
        val top = { id: Int -> IntArray(2).also { main.findViewById<View>(id).getLocationOnScreen(it) }[1] }
        assertTrue(top(R.id.issue_title_text) < top(R.id.issue_custom_field_text) && top(R.id.issue_custom_field_text) < top(R.id.issue_description_text))
        // Each field keeps its name once filled, and the post button reads as the menu item.
        assertTrue(AppDriver.texts(main).containsAll(listOf("Title", "Description", "Location", "Other information", "Post")))
        main.findViewById<EditText>(R.id.issue_title_text).setText("Blocked drain")
        main.findViewById<EditText>(R.id.issue_description_text).setText("The shower drain is blocked.")
        // The click is retried until the button is enabled and performClick reports a handled
        // click.
        assertTrue(AppDriver.waitFor { main.findViewById<View>(R.id.post_issue_button).let { it.isEnabled && it.performClick() } })
        assertTrue(AppDriver.waitFor { AppDriver.dialogTexts().any { it.contains("Blocked drain") } })
        assertTrue(AppDriver.tapInDialog("Ok"))
        assertTrue(AppDriver.shows(main, "Blocked drain"))
        // The existing "Dripping tap" issue is listed beside the new one.
        assertTrue(AppDriver.texts(main).contains("Dripping tap"))
        // Its conversation starts with the confirmation and the description, as the server's history of it begins.
        assertTrue(AppDriver.press(main, "Blocked drain"))
        assertTrue(AppDriver.shows(main, "The shower drain is blocked."))
    }

    @Test
    fun anIssuesConversationTakesAMessageAndItsDetailShowsTheHandler() {
        val main = AppDriver.home(server)
        assertTrue(AppDriver.press(main, "Issues"))
        // This issue is already on the server with a description, a status change and a handler.
        assertTrue(AppDriver.press(main, "Dripping tap"))
        assertTrue(AppDriver.shows(main, "The kitchen tap drips."))
        // The handler's change of its status shows in the conversation.
        assertTrue(AppDriver.shows(main, "Status has been changed to Accepted"))
        main.findViewById<EditText>(R.id.send_edit_text).setText("Any news on this?")
        main.findViewById<View>(R.id.send_comment_btn).performClick()
        assertTrue(AppDriver.shows(main, "Any news on this?"))
        // Clicking this menu id opens the issue's detail from the conversation.
        assertTrue(shadowOf(main).clickMenuItem(R.id.issueDetailFragment))
        assertTrue(AppDriver.shows(main, "Booked to be carried out"))
        assertTrue(AppDriver.texts(main).containsAll(listOf("I-1", "Bo Lind")))
    }
}
