/*
 * Answers fullscreen requests from web content by checking the coordinator's state rather than the
 * action name. handleMessage runs heightChanged straight away. For any other action it requires a
 * message queue, a known sender and an allowed message, in that order, and then picks a handler
 * from the current FullscreenState. Each state handler first runs the base class's version, then
 * reads a flag from the coordinator and passes it to sendResponse as the success value, so the
 * reply reflects the state after the base step. A failed guard replies with success false instead.
 */
package com.selviren.mobile.sdk.fullscreen

import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.analytics.events.AnalyticsEvents
import com.selviren.mobile.sdk.core.di.createEvent
import com.selviren.mobile.sdk.core.di.logEvent
import com.selviren.mobile.sdk.component2.ComponentCoordinator
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.communication.ParamsExtractor
import com.selviren.mobile.sdk.fullscreen2.FullscreenState

internal class MovingFullscreenDelegate : FullscreenMessageHandler() {

    /**
     * Accepts exactly these five actions. For every one except heightChanged, the handler that
     * runs is chosen by state in handleMessage, not by the action itself.
     */
    override fun canHandle(message: WebViewMessage): Boolean {
        val action = message.action
        return action == "fullscreenReplaceOverlay" ||
                action == "fullscreenRestoreWebView" ||
                action == "fullscreenReplaceWebView" ||
                action == "heightChanged" ||
                action == "fullscreenMoveWebView"
    }

    override fun handleReplaceWebView(
        message: WebViewMessage,
        nativeFunctionsController: ComponentCoordinator
    ) {
        super.handleReplaceWebView(message, nativeFunctionsController)

        // Read after the base step so the reply describes its outcome. The analytics event is
        // logged only when an unowned web view is present, but the response is sent either way.
        val hasUnownedWebView = nativeFunctionsController.hasUnownedWebView()

        if (hasUnownedWebView) {
            logEvent(createEvent(AnalyticsEvents.AnalyticsEvent.MOVING_FULLSCREEN_DIALOG_SHOWN).withMessage(message))
        }

        sendResponse(hasUnownedWebView, message, nativeFunctionsController)
    }

    override fun handlePresentFullscreen(
        message: WebViewMessage,
        nativeFunctionsController: ComponentCoordinator
    ) {
        super.handlePresentFullscreen(message, nativeFunctionsController)

        // Success here means the coordinator holds an owned web view after the base step.
        val success = nativeFunctionsController.hasOwnedWebView()
        sendResponse(success, message, nativeFunctionsController)
    }

    override fun handleRestoreWebView(
        message: WebViewMessage,
        nativeFunctionsController: ComponentCoordinator
    ) {
        super.handleRestoreWebView(message, nativeFunctionsController)

        // Success means the coordinator reports an attached web view after the base step.
        val success = nativeFunctionsController.hasAttachedWebView()
        sendResponse(success, message, nativeFunctionsController)
    }

    override fun handleReplaceOverlay(
        message: WebViewMessage,
        nativeFunctionsController: ComponentCoordinator
    ) {
        super.handleReplaceOverlay(message, nativeFunctionsController)

        // A null load status counts as failure, so the reply is false unless the primary web view
        // reports true.
        val success = nativeFunctionsController.isPrimaryWebViewLoaded() ?: false
        sendResponse(success, message, nativeFunctionsController)
    }

    override fun handleMessage(message: WebViewMessage, nativeFunctionsController: ComponentCoordinator) {
        //Special case for heightChanged, handled before any of the state checks
        if (message.action == "heightChanged") {
            // A missing or unreadable height skips the margin update. heightChanged never gets a
            // response and bypasses the queue, sender and permission guards below.
            ParamsExtractor.getHeight(message.params)?.let { height ->
                nativeFunctionsController.setViewMargin(height)
            }
            return
        }

        // The three guards run in this order, and each stops at the first failure after logging
        // and replying with success false.
        if (!nativeFunctionsController.hasMessageQueue()) {
            Logger.logWarning(
                sender = this,
                message = "Missing message queue controller for fullscreen."
            )
            sendResponse(
                success = false,
                message = message,
                nativeFunctionsController = nativeFunctionsController
            )
            return
        }

        if (!nativeFunctionsController.isSenderKnown(message)) {
            Logger.logError(
                sender = this,
                message = "MovingFullscreenDelegate handleMessage: checkFullscreenMessageSource failed"
            )
            sendResponse(
                success = false,
                message = message,
                nativeFunctionsController = nativeFunctionsController
            )
            return
        }

        if (!nativeFunctionsController.isMessageAllowed(message)) {
            Logger.logError(
                sender = this,
                message = "MovingFullscreenDelegate handleMessage: checkFullscreenMessageState failed"
            )
            sendResponse(
                success = false,
                message = message,
                nativeFunctionsController = nativeFunctionsController
            )
            return
        }

        // Unmatched states send no reply at all, unlike the guard failures above.
        when (nativeFunctionsController.getViewManagerState()) {
            FullscreenState.Gone -> handleRestoreWebView(message, nativeFunctionsController)
            FullscreenState.ReplacedWebView -> handleReplaceWebView(message, nativeFunctionsController)
            FullscreenState.PresentingFullscreen -> handlePresentFullscreen(message, nativeFunctionsController)
            FullscreenState.ReplacedOverlay -> handleReplaceOverlay(message, nativeFunctionsController)
            else -> Unit
        }
    }
}
