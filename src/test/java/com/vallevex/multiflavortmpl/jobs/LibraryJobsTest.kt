/*
 * Robolectric tests of the document jobs against a local test backend: signing a document in an
 * embedded web page and an external signing app, reading the archive of signed documents, and
 * sharing a file from another app into the library. The signing test loads no real pages. It calls
 * the web view client's shouldOverrideUrlLoading with hand-built requests and checks the intents
 * and dialogs the app produces. Each test gets its own server, which the @After method stops.
 */
package com.vallevex.multiflavortmpl.jobs

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import androidx.core.content.FileProvider
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.ui.mvvm.fileshare.ShareFileActivity
import com.vallevex.multiflavortmpl.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Jobs: signing a document, the signed-documents archive and sharing a file into the library. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class LibraryJobsTest {
    private val server = BackendServer.start(443)

    @After
    fun stop() = server.stop()

    /** A page's navigation to [url], as the web view hands it to its client. */
    private fun navigation(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        // Built as a main-frame GET that a user gesture started, not a redirect, with no headers,
        // as when a user taps a link on the page.
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun signingADocumentHandsOverToBankIdAndConfirmsTheSignature() {
        val main = AppDriver.home(server)
        assertTrue(AppDriver.press(main, "Documents"))
        assertTrue(AppDriver.press(main, "Parking contract"))
        var web: WebView? = null
        // The web view only exists once the document's page has opened, so it is looked up again
        // on each try. The shadow records the last URL passed to loadUrl.
        assertTrue(AppDriver.waitFor { web = main.findViewById(R.id.web_view); web?.let { shadowOf(it).lastLoadedUrl } != null })
        val signingUrl = shadowOf(web).lastLoadedUrl
        assertEquals("https://tenant.backend.example/sign/1b100000-0000-4000-8000-000000000001/8d3f0c9a-5b1e-4c2a-9f00-00000000a001/", signingUrl)
        // The provider page's button opens the BankID app with its start token.
        assertTrue(web!!.webViewClient.shouldOverrideUrlLoading(web!!, navigation("bankid:///?autostarttoken=t-1&redirect=null")))
        // The external app is started with exactly the URI the page asked for.
        assertEquals("bankid:///?autostarttoken=t-1&redirect=null", AppDriver.nextStarted()!!.dataString)
        // Once signed, the provider page sends the app its success URL.
        val page = (URL(signingUrl).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        assertTrue(web!!.webViewClient.shouldOverrideUrlLoading(web!!, navigation(page.getHeaderField("Location"))))
        // The app reads the signatory back and confirms with the signing time (a sheet without one closes itself).
        assertTrue(AppDriver.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true &&
            AppDriver.dialogTexts().any { it.matches(Regex("\\d{4}-\\d\\d-\\d\\d, \\d\\d:\\d\\d")) } })
    }

    @Test
    fun signedDocumentsArchiveOpensADocumentAndItsSignatories() {
        // The signed archive should list only finished documents, so a document still waiting to
        // be signed must be missing from it.
        val main = AppDriver.home(server)
        assertTrue(AppDriver.press(main, "Documents"))
        assertTrue(AppDriver.press(main, "Signed documents"))
        assertTrue(AppDriver.shows(main, "Storage contract"))
        assertFalse(AppDriver.texts(main).contains("Parking contract"))
        assertTrue(AppDriver.press(main, "Storage contract"))
        assertTrue(AppDriver.shows(main, "Completed"))
        assertTrue(AppDriver.press(main, "Display signatories"))
        // The signatories are shown in a dialog, so its texts are read rather than the activity's.
        assertTrue(AppDriver.waitFor { AppDriver.dialogTexts().containsAll(listOf("Anna", "Bo")) })
    }

    @Test
    fun sharingAFileUploadsItIntoTheLibrary() {
        val app = AppDriver.app
        val file = File(app.cacheDir, "Meeting notes.pdf").apply { writeText("%PDF-1.4 notes") }
        // FileProvider keeps each authority's roots for the process: an earlier test's app had other directories.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // getUriForFile throws if the authority has no provider or the file lies outside that
        // provider's roots. This is why the cached roots were cleared first.
        val stream = FileProvider.getUriForFile(app, "com.vallevex.arebyservice.generic.provider", file)
        // Aimed at the splash activity with a PDF type and a stream extra, the way a share from
        // another app arrives.
        val share = Intent(Intent.ACTION_SEND).setClassName(app, SplashActivity::class.java.name)
            .setType("application/pdf").putExtra(Intent.EXTRA_STREAM, stream)
        // Signs in starting from the share intent and returns the next activity the app starts,
        // which must be the share screen.
        val next = AppDriver.signInFrom(server, share)
        assertEquals(ShareFileActivity::class.java.name, next.component!!.className)
        val upload = AppDriver.launch(next)
        assertTrue(AppDriver.shows(upload, "Board documents"))
        assertTrue(AppDriver.texts(upload).contains("Meeting notes.pdf"))
        upload.findViewById<EditText>(R.id.input_description_text).setText("From the March meeting")
        assertTrue(shadowOf(upload).clickMenuItem(R.id.action_upload_file))
        // The upload is asynchronous, so the server's file count is read again until it reaches
        // one.
        assertTrue(AppDriver.waitFor { AppDriver.get("/api/v1/library-files/")!!.get("count").asInt == 1 })
        val made = AppDriver.get("/api/v1/library-files/")!!.getAsJsonArray("results")[0].asJsonObject
        assertEquals("1a100000-0000-4000-8000-000000000001", made.get("category").asString)
        assertEquals("From the March meeting", made.get("description").asString)
        // Downloads the stored file and compares its text with what was written, so the file's
        // content was uploaded and not just its details.
        val stored = URL(made.get("file").asString).openStream().use { String(it.readBytes()) }
        assertEquals("%PDF-1.4 notes", stored)
    }
}
