/*
 * Feeds NetworkErrorHandler.handleError HTTP, network and other exceptions, then uses
 * Robolectric's shadows to check the toast shown, the stored token and any activity started. HTTP
 * errors are built as RetrofitException values over a Retrofit whose converter uses
 * RetrofitModule's Gson. A 401 removes TMPL_TOKEN and restarts at LoginActivity. A 403 with the
 * error_code no_active_lease restarts with that code but keeps the token. Other failures only show
 * a message.
 */
package com.vallevex.multiflavortmpl.data.remote.network.errorhandler

import android.app.Application
import android.content.Context
import android.content.Intent

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.data.model.network.errors.LoginErrorResponse
import com.vallevex.multiflavortmpl.data.remote.network.RetrofitException
import com.vallevex.multiflavortmpl.di.module.RetrofitModule
import com.vallevex.multiflavortmpl.ui.mvvm.login.LoginActivity

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.net.SocketTimeoutException

/**
 * What a failed request turns into on screen: messages, logout on a lost session, the
 * no-active-lease restart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkErrorHandlerTest {

    private lateinit var application: Application
    private lateinit var handler: NetworkErrorHandler
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl("https://api.backend.example/")
        .addConverterFactory(GsonConverterFactory.create(RetrofitModule().provideGson()))
        .build()

    @Before
    fun setUp() {
        application = RuntimeEnvironment.getApplication()
        handler = NetworkErrorHandler(application)
    }

    /**
     * Wraps a Retrofit error response with the given status and JSON body, for a fixed URL.
     */
    private fun httpError(code: Int, body: String): RetrofitException =
        RetrofitException.httpError(
            "https://api.backend.example/api/v1/x/",
            Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())),
            retrofit
        )

    /**
     * This is the preferences file that holds TMPL_TOKEN; the tests read it directly to see
     * whether the handler removed the token.
     */
    private fun prefs() = application.getSharedPreferences("com.vallevex.arebyservice", Context.MODE_PRIVATE)

    @Test
    fun httpErrorShowsFirstMessageOfTheErrorBody() {
        // The handler shows the first message in the body, here "Email is taken" from the email
        // list.
        handler.handleError(httpError(400, """{"email":["Email is taken"]}"""), "save")
        assertEquals("Email is taken", ShadowToast.getTextOfLatestToast())

        // With LoginErrorResponse passed, the body is read as that type and its password message
        // is shown.
        handler.handleError(httpError(400, """{"password":["Wrong password"]}"""), "observeLogin", LoginErrorResponse::class.java)
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unreadableBodyAndOtherFailuresShowTheGenericError() {
        // A body that is not JSON cannot be read, so the generic tmpl_error text is shown.
        handler.handleError(httpError(500, "<html>Server error</html>"), "load")
        assertEquals(application.getString(R.string.tmpl_error), ShadowToast.getTextOfLatestToast())

        handler.handleError(IllegalStateException("boom"), "load")
        // Both calls showed a toast; an exception that is not a RetrofitException also gets the
        // generic text.
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals(application.getString(R.string.tmpl_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun networkErrorShowsTheConnectionMessage() {
        handler.handleError(RetrofitException.networkError(SocketTimeoutException()), "load")
        val text = ShadowToast.getTextOfLatestToast()
        // A timeout passes with either of the two connection messages.
        assertTrue(
            text == application.getString(R.string.tmpl_error_server_not_responding) ||
                text == application.getString(R.string.tmpl_error_no_internet_connection)
        )
    }

    @Test
    fun noFeedbackWhenAskedForNone() {
        // Passing false as the third argument suppresses the toast, even when the body is
        // readable.
        handler.handleError(httpError(400, """{"email":["x"]}"""), "load", false)
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun lostSessionDropsTheTokenAndRestartsAtLogin() {
        // A token is stored first so that its removal can be seen.
        prefs().edit().putString("TMPL_TOKEN", "{}").commit()

        handler.handleError(httpError(401, """{"detail":"Invalid token"}"""), "load")

        // The 401 removed the key entirely rather than emptying it.
        assertNull(prefs().getString("TMPL_TOKEN", null))
        val started: Intent = shadowOf(application).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component?.className)
        // FLAG_ACTIVITY_CLEAR_TASK clears the current task, so login opens with no screens behind
        // it.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // A plain session loss carries no launch code.
        assertNull(started.getStringExtra("com.vallevex.android.main.launch.code"))
    }

    @Test
    fun noActiveLeaseRestartsAtLoginWithItsLaunchCodeAndKeepsTheSession() {
        prefs().edit().putString("TMPL_TOKEN", "{}").commit()

        handler.handleError(
            httpError(403, """{"error_code":"no_active_lease","error_message":"No lease"}"""), "load"
        )

        // Unlike a 401, this restart leaves the stored token as it was.
        assertEquals("{}", prefs().getString("TMPL_TOKEN", null))
        val started: Intent = shadowOf(application).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component?.className)
        // The error_code is passed to LoginActivity as the launch-code extra.
        assertEquals("no_active_lease", started.getStringExtra("com.vallevex.android.main.launch.code"))
    }

    @Test
    fun otherForbiddenShowsItsMessageWithoutRestart() {
        handler.handleError(httpError(403, """{"error_description":"Not allowed"}"""), "load")
        assertEquals("Not allowed", ShadowToast.getTextOfLatestToast())
        // A 403 without that error_code only shows its error_description and starts nothing.
        assertNull(shadowOf(application).nextStartedActivity)
    }
}
