/*
 * Turns a url string into a browser launch: it adds an https scheme when none is present, checks
 * the result against Android's web url pattern, parses it, and starts an ACTION_VIEW intent from
 * the SDK's application. openUrl returns true only when startActivity returns without throwing. It
 * returns false for a null input, a failed check or parse, a missing application, or any throwable
 * caught while starting the activity. All failures are logged, and a missing activity or a URI
 * syntax error is also sent as an event that includes the url.
 */
package com.selviren.mobile.sdk.externalbrowser

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.core.di.createEvent
import com.selviren.mobile.sdk.core.di.logEvent
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.core.util.ComponentDelegate
import java.net.URISyntaxException

/**
 * Launches specified url in the external browser with the help of native application resolver.
 */
internal class ExternalBrowserLauncher(parentComponent: SdkComponent?) : SdkComponent {

    override var parentComponent by ComponentDelegate(parentComponent)

    /**
     * Only opening a url in the external browser is supported, and only with an application to start it from.
     */
    fun isActionSupported(action: String?): Boolean =
        action == "openExternalBrowser" && KlarnaMobileSDKCommon.application != null

    /**
     * Attempts to open the specified url in the external browser.
     */
    @SuppressWarnings("ReturnCount")
    fun openUrl(urlString: String?): Boolean {
        if (urlString == null) {
            Logger.log(this, "Incorrect or missing url")
            return false
        }

        // Validate and prepare the URL for opening
        var url = urlString
        val containsAnyScheme = url.contains("://")
        if (!containsAnyScheme) {
            url = "https://$urlString"
        }

        // matches() requires the whole string to fit the pattern, so a valid url with extra text
        // around it is rejected.
        val isValidUrl = Patterns.WEB_URL.matcher(url).matches()
        if (!isValidUrl) {
            Logger.log(this, "An invalid url was provided: $urlString")
            return false
        }

        // A parse failure returns false from openUrl itself, so the launch below never runs.
        val uri: Uri = try {
            Uri.parse(url)
        } catch (t: Throwable) {
            Logger.log(this, "Failed to parse url. Exception: ${t.message}")
            return false
        }

        // Launch the intent with the user's configured browser app, if any
        return KlarnaMobileSDKCommon.application?.runCatching {
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                // The intent is started from the application context rather than an Activity, and
                // Android requires this flag in that case.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
            true
        }
            ?.onFailure { t ->
                when (t) {
                    is ActivityNotFoundException -> {
                        // Only this branch and the URISyntaxException branch send an event; other
                        // failures are logged only.
                        val description =
                            "ActivityNotFoundException was thrown when trying to resolve url for external browser." +
                                " error: ${t.message}"
                        Logger.log(this, "$description\nurl: $uri")
                        logEvent(
                            createEvent("externalActivityNotFound", description)
                                .addParams(mapOf("url" to uri.toString()))
                        )
                    }
                    is URISyntaxException -> {
                        val description =
                            "URISyntaxException was thrown when trying to resolve url for external browser." +
                                " error: ${t.message}"
                        Logger.log(this, "$description\nurl: $uri")
                        logEvent(
                            createEvent("externalBrowserUriSyntaxException", description)
                                .addParams(mapOf("url" to uri.toString()))
                        )
                    }
                    else -> {
                        Logger.log(
                            this,
                            "Failed to open external activity when trying to resolve url ($uri) for external browser. error: ${t.message}"
                        )
                    }
                }
            }
            ?.getOrDefault(false)
            ?: run {
                // Reached only when the application is null, because getOrDefault turns a caught
                // failure into false, never null.
                Logger.log(
                    this,
                    "Failed to open external activity when trying to resolve url ($uri) for external browser. error: Application context is missing."
                )
                false
            }
    }
}
