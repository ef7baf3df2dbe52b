/*
 * Lets the WebView open a URL in another app ("openExternalApp") or ask whether any installed app
 * could handle it ("testExternalApp"). Open replies carry success "true" or "false", test replies
 * carry "available", "unavailable" or "uncertain", and both echo the URL, or "unknown" when none
 * was parsed. Both paths use the SDK's stored application as the Context, and failures are also
 * reported as analytics events.
 */
package com.selviren.mobile.sdk.fullscreen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.analytics.events.AnalyticsEvents
import com.selviren.mobile.sdk.core.analytics.model.payload.ExternalAppPayload
import com.selviren.mobile.sdk.core.communication.MessageParams
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.core.di.createEvent
import com.selviren.mobile.sdk.core.di.logEvent
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.component2.ComponentCoordinator
import com.selviren.mobile.sdk.component2.MessageHandler
import com.selviren.mobile.sdk.core.util.ApplicationUtils
import com.selviren.mobile.sdk.core.util.ComponentDelegate

internal class ExternalAppHandler : MessageHandler,
    SdkComponent {

    override var parentComponent: SdkComponent? by ComponentDelegate()

    override fun canHandle(message: WebViewMessage) = when (message.action) {
        "openExternalApp" -> true
        "testExternalApp" -> true
        else -> false
    }

    override fun handleMessage(message: WebViewMessage,
                               nativeFunctionsController: ComponentCoordinator) {
        when (message.action) {
            "openExternalApp" -> openExternalApp(message, nativeFunctionsController)
            "testExternalApp" -> testExternalApp(message, nativeFunctionsController)
            else -> {
                //No-op
            }
        }
    }

    private fun openExternalApp(message: WebViewMessage,
                                coordinator: ComponentCoordinator) {
        // A null parsed URL skips the launch and replies with failure and "unknown" as the URL.
        val externalAppUrl = MessageParams.parseUrl(message.params)
        if (externalAppUrl != null) {
            val externalAppIntent = Intent(Intent.ACTION_VIEW, Uri.parse(externalAppUrl))
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application Context rather than an Activity; without it Android refuses the launch.
            externalAppIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val context = KlarnaMobileSDKCommon.application

            // With no application available, the launch is not attempted and failure is reported.
            if (context != null) {
                try {
                    context.startActivity(externalAppIntent)
                    // The success reply is sent before the OPEN_EXTERNAL_APP event is logged; only
                    // a startActivity call that did not throw reaches these lines.
                    sendOpenExternalAppResponse(true, externalAppUrl, message, coordinator)
                    logEvent(
                        createEvent(event = AnalyticsEvents.AnalyticsEvent.OPEN_EXTERNAL_APP)
                            .withData(ExternalAppPayload.create(externalAppUrl))
                    )
                } catch (exc: ActivityNotFoundException) {
                    // No installed activity matched the intent. This event is logged, and the
                    // failure reply below logs a second event, failedToResolveFullscreenUrl, for
                    // the same URL.
                    logEvent(
                        createEvent(
                            eventName = "externalActivityNotFound",
                            message = "ActivityNotFoundException was thrown when trying to " +
                                    "resolve $externalAppUrl in fullscreen load url"
                        )
                            .withMessage(message)
                            .withParam("url" to externalAppUrl)
                    )
                    sendOpenExternalAppResponse(false, externalAppUrl, message, coordinator)
                }
            } else {
                sendOpenExternalAppResponse(false, externalAppUrl, message, coordinator)
            }
        } else {
            sendOpenExternalAppResponse(false, "unknown", message, coordinator)
        }
    }

    private fun testExternalApp(message: WebViewMessage,
                                coordinator: ComponentCoordinator) {
        val externalAppUrl = MessageParams.parseUrl(message.params)
        if (externalAppUrl != null) {

            val context = KlarnaMobileSDKCommon.application

            // A null context skips the try body and falls through to the "uncertain" reply after
            // the catch.
            try {
                if (context != null) {
                    val packageManager: PackageManager? = context.packageManager
                    if (packageManager != null) {

                        // isBrowser only matters when the query finds nothing; it then turns the
                        // answer into "uncertain" instead of "unavailable".
                        val isBrowser = ApplicationUtils.hasLimitedPackageVisibility(context)

                        val externalAppIntent = Intent(Intent.ACTION_VIEW, Uri.parse(externalAppUrl))
                        // Each entry is an activity that can handle the ACTION_VIEW intent for
                        // this URL.
                        val list: List<ResolveInfo> = packageManager.queryIntentActivities(externalAppIntent, 0)

                        // For example, two matching activities give "available"; zero matches give
                        // "uncertain" when isBrowser is true and "unavailable" when it is false.
                        val available = if (list.size > 0) {
                            "available"
                        } else {
                            if (isBrowser) {
                                "uncertain"
                            } else {
                                "unavailable"
                            }
                        }
                        sendTestExternalAppResponse(available, externalAppUrl, message, coordinator)
                        // Returning here skips the fallback "uncertain" reply below, so exactly
                        // one reply is sent.
                        return
                    } else {
                        // A null packageManager only logs this error and returns, so the WebView
                        // gets no testExternalAppResponse for this request.
                        val errorMessage = "ExternalAppDelegate testExternalApp: Lost the application context"
                        Logger.logError(this, errorMessage)
                        return
                    }
                }
            } catch (exception: Throwable) {
                // Any failure while querying falls through to an uncertain result
            }
            //We don't know if the user can open apps, assume it's uncertain!
            sendTestExternalAppResponse("uncertain", externalAppUrl, message, coordinator)

        } else {
            // Without a parsable URL, the answer is "uncertain" and the URL is reported as
            // "unknown".
            sendTestExternalAppResponse("uncertain","unknown", message, coordinator)
        }
    }

    /**
     * Builds the test reply: sender is the coordinator's componentName, target is the requesting
     * sender, and messageId is copied so the WebView can match the reply to its request.
     */
    private fun sendTestExternalAppResponse(available: String,
                                            url: String,
                                            message: WebViewMessage,
                                            coordinator: ComponentCoordinator) {
        val testExternalAppResponse = WebViewMessage(
            action = "testExternalAppResponse",
            sender = coordinator.componentName,
            target = message.sender,
            messageId = message.messageId,
            params = mapOf(
                "available" to available,
                "url" to url
            )
        )
        coordinator.sendMessage(testExternalAppResponse)
    }

    /**
     * Send openExternalResponse message back to WebView
     */
    private fun sendOpenExternalAppResponse(success: Boolean,
                                            url: String,
                                            message: WebViewMessage,
                                            coordinator: ComponentCoordinator) {
        // success is sent as the string "true" or "false", alongside the URL, in the same
        // string-valued params map.
        val openExternalAppResponse = WebViewMessage(
            action = "openExternalAppResponse",
            sender = coordinator.componentName,
            target = message.sender,
            messageId = message.messageId,
            params = mapOf(
                "success" to if (success) "true" else "false",
                "url" to url
            )
        )
        // Every failure reply also logs failedToResolveFullscreenUrl with the reply attached,
        // including the cases with an "unknown" URL or a missing application.
        if (!success) {
            logEvent(
                createEvent(
                    eventName = "failedToResolveFullscreenUrl",
                    message = "Failed to resolve $url when overriding fullscreen url loading"
                )
                    .withMessage(openExternalAppResponse)
                    .withParam("url" to url)
            )
        }
        coordinator.sendMessage(openExternalAppResponse)
    }

}
