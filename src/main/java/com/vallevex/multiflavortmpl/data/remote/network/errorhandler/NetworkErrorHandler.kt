/*
 * Takes a failed Throwable, a method name used only in the log line and, optionally, the type to
 * read the error body as. Every error is logged first. The RetrofitException kind then picks the
 * branch, and HTTP errors go on to handleHttpError, which decides by status code. Both logout
 * paths run through restartAtLogin, which resets the shared HTTP client and starts LoginActivity
 * as a fresh task. All output uses the application context, not an Activity.
 */
package com.vallevex.multiflavortmpl.data.remote.network.errorhandler

import android.app.Application
import android.content.Intent
import android.widget.Toast

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.constants.HttpErrorCodes
import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefsManager
import com.vallevex.multiflavortmpl.data.model.network.errors.BaseError
import com.vallevex.multiflavortmpl.data.model.network.errors.CommonErrorResponse
import com.vallevex.multiflavortmpl.data.model.network.errors.NoActiveLeaseHttpError
import com.vallevex.multiflavortmpl.data.remote.network.RetrofitException
import com.vallevex.multiflavortmpl.ui.mvvm.login.LoginActivity
import com.vallevex.multiflavortmpl.utils.common.CommonUtils
import com.vallevex.multiflavortmpl.utils.common.NetworkUtils

import javax.inject.Inject

import timber.log.Timber

/**
 * Turns a failed request into what the user sees and what the app does:
 * - no connection or no answer: the connection message;
 * - 401 (the token could not be refreshed, see TokenAuthenticator): the session is gone, so the
 *   token is dropped and the app starts again at the login screen;
 * - 403 with the "no_active_lease" code: the login screen is started with that launch code, which
 *   drops the selected community and loads the communities again;
 * - any other HTTP error: the first message of the error body, parsed as errorClass, or the
 *   generic error text;
 * - anything else: the generic error text.
 * showUiFeedback false keeps the messages back; the logout and relaunch still happen.
 */
class NetworkErrorHandler @Inject constructor(private val application: Application) {

    /**
     * Java callers get a two-argument form and a form with showUiFeedback; both read the error
     * body as CommonErrorResponse.
     */
    @JvmOverloads
    fun handleError(throwable: Throwable?, methodName: String?, showUiFeedback: Boolean = true) {
        handleError(throwable, methodName, CommonErrorResponse::class.java, showUiFeedback)
    }

    @JvmOverloads
    fun handleError(
        throwable: Throwable?,
        methodName: String?,
        errorClass: Class<out BaseError>,
        showUiFeedback: Boolean = true
    ) {
        Timber.e(throwable, "Request failed in %s", methodName)
        // Errors that did not come through the error-mapping call adapter, and a null throwable,
        // all get the generic error text.
        if (throwable !is RetrofitException) {
            showMessage(application.getString(R.string.tmpl_error), showUiFeedback)
            return
        }
        when (throwable.kind) {
            // Only the connection message is shown; no state changes for a network failure.
            RetrofitException.Kind.NETWORK ->
                if (showUiFeedback) NetworkUtils.showConnectionError(application, throwable.cause)
            RetrofitException.Kind.HTTP -> handleHttpError(throwable, errorClass, showUiFeedback)
            else -> showMessage(application.getString(R.string.tmpl_error), showUiFeedback)
        }
    }

    private fun handleHttpError(
        exception: RetrofitException,
        errorClass: Class<out BaseError>,
        showUiFeedback: Boolean
    ) {
        // A missing response gives a null code, which falls to the last branch and, with no body
        // to read, ends in the generic text.
        when (exception.response?.code()) {
            401 -> {
                // This 401 has already gone past the token refresh, so the stored token is dropped
                // here too before the restart.
                SharedPrefsManager.invalidateToken(application)
                restartAtLogin(null)
            }
            403 -> {
                // A 403 body that does not parse as NoActiveLeaseHttpError, or carries another
                // code, gets the ordinary message read as errorClass.
                val noActiveLease = parseErrorBody(exception, NoActiveLeaseHttpError::class.java)
                if (noActiveLease?.errorCode == HttpErrorCodes.NO_ACTIVE_LEASE) {
                    restartAtLogin(HttpErrorCodes.NO_ACTIVE_LEASE)
                } else {
                    showMessage(errorMessage(exception, errorClass), showUiFeedback)
                }
            }
            else -> showMessage(errorMessage(exception, errorClass), showUiFeedback)
        }
    }

    /**
     * Example: a body that is an HTML page fails to parse, so the result is the generic text; the
     * same happens when the parsed body gives no message.
     */
    private fun errorMessage(exception: RetrofitException, errorClass: Class<out BaseError>): String =
        parseErrorBody(exception, errorClass)?.getError(application)
            ?: application.getString(R.string.tmpl_error)

    /**
     * Null when the body is missing or is not the JSON of that type (an HTML error page, say).
     */
    private fun <T> parseErrorBody(exception: RetrofitException, type: Class<T>): T? =
        try {
            // Any exception while reading the body is logged and turned into null, so a bad body
            // never escapes the handler.
            exception.getErrorBodyAs(type)
        } catch (e: Exception) {
            Timber.w(e, "Error body is not a %s", type.simpleName)
            null
        }

    private fun restartAtLogin(launchCode: String?) {
        // Running requests of the older screens are dropped with the session.
        CommonUtils.resetHttpClient(application)
        // launchCode is null for a plain login start; within this class, the only other value
        // passed is NO_ACTIVE_LEASE.
        val intent = LoginActivity.newIntent(application, launchCode)
        // NEW_TASK is required to start an activity from the application context. CLEAR_TASK with
        // it removes the old screens, so Back cannot return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        application.startActivity(intent)
    }

    private fun showMessage(message: String, showUiFeedback: Boolean) {
        // With feedback off the message is dropped, but the error was still logged at the start of
        // handleError.
        if (showUiFeedback) {
            Toast.makeText(application, message, Toast.LENGTH_LONG).show()
        }
    }
}
