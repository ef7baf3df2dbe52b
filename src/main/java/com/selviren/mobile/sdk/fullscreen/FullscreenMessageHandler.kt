/*
 * Handles the four fullscreen WebView actions that canHandle accepts. handleMessage runs three
 * checks on the coordinator in turn: a message queue exists, the sender is known, and the message
 * is allowed. At the first failed check it replies with success=false and stops. When all three
 * pass, the coordinator's current fullscreen state, not the message action, picks which open hook
 * runs. Every hook registers the sender, and the Gone and ReplacedOverlay hooks first set or clear
 * the view session id. sendResponse maps each request action to its matching "Response" action and
 * addresses the reply back to the original sender.
 */
package com.selviren.mobile.sdk.fullscreen

import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.component2.ComponentCoordinator
import com.selviren.mobile.sdk.component2.MessageHandler
import com.selviren.mobile.sdk.fullscreen2.FullscreenState
import com.selviren.mobile.sdk.core.util.ComponentDelegate

/* SDK handler for messages sent from WebView implementation. */
internal open class FullscreenMessageHandler : MessageHandler, SdkComponent {

    override var parentComponent: SdkComponent? by ComponentDelegate()

    /**
     * This action set must stay in step with the keys in sendResponse, because an action accepted
     * here but missing there would get no failure reply.
     */
    override fun canHandle(message: WebViewMessage): Boolean {
        return when (message.action) {
            "fullscreenMoveWebView",
            "fullscreenReplaceWebView",
            "fullscreenRestoreWebView",
            "fullscreenReplaceOverlay" -> true
            else -> false
        }
    }

    open fun handleReplaceWebView(
        message: WebViewMessage,
        nativeFunctionsController: ComponentCoordinator
    ) {
        nativeFunctionsController.registerSender(message)
    }

    open fun handlePresentFullscreen(
        message: WebViewMessage,
        nativeFunctionsController: ComponentCoordinator
    ) {
        nativeFunctionsController.registerSender(message)
    }

    open fun handleRestoreWebView(
        message: WebViewMessage,
        nativeFunctionsController: ComponentCoordinator
    ) {
        // In the Gone state the sender's name becomes the view session id before the sender is
        // registered.
        nativeFunctionsController.setViewSessionId(message.sender)
        nativeFunctionsController.registerSender(message)
    }

    open fun handleReplaceOverlay(
        message: WebViewMessage,
        nativeFunctionsController: ComponentCoordinator
    ) {
        // The view session id is cleared before registering, unlike the Gone case, which sets it.
        nativeFunctionsController.setViewSessionId(null)
        nativeFunctionsController.registerSender(message)
    }

    override fun handleMessage(
        message: WebViewMessage,
        nativeFunctionsController: ComponentCoordinator
    ) {
        // Each check logs, replies false and returns, so a later check or the state dispatch never
        // runs after a failure.
        if (!nativeFunctionsController.hasMessageQueue()) {
            Logger.error(this, "Missing message queue controller for fullscreen.")
            sendResponse(false, message, nativeFunctionsController)
            return
        }
        if (!nativeFunctionsController.isSenderKnown(message)) {
            Logger.error(
                this,
                "Moving fullscreen message was sent from a different component than the creator."
            )
            sendResponse(false, message, nativeFunctionsController)
            return
        }
        if (!nativeFunctionsController.isMessageAllowed(message)) {
            Logger.warning(
                this,
                "Invalid moving fullscreen message with action ${message.action} was sent when fullscreen is in state ${nativeFunctionsController.getViewManagerState()}."
            )
            sendResponse(false, message, nativeFunctionsController)
            return
        }
        // None of the hooks in this class calls sendResponse, so from this class only failures get
        // a reply. Any state other than these four reaches the else branch, where nothing happens
        // and no reply is sent.
        when (nativeFunctionsController.getViewManagerState()) {
            FullscreenState.Gone -> handleRestoreWebView(message, nativeFunctionsController)
            FullscreenState.ReplacedWebView -> handleReplaceWebView(
                message,
                nativeFunctionsController
            )
            FullscreenState.PresentingFullscreen -> handlePresentFullscreen(
                message,
                nativeFunctionsController
            )
            FullscreenState.ReplacedOverlay -> handleReplaceOverlay(
                message,
                nativeFunctionsController
            )
            else -> {}
        }
    }

    open fun sendResponse(
        success: Boolean,
        message: WebViewMessage,
        nativeFunctionsController: ComponentCoordinator
    ) {
        // For example, "fullscreenRestoreWebView" maps to "fullscreenRestoreWebViewResponse". Any
        // other action maps to null and no reply is sent.
        val replyAction: String? = when (message.action) {
            "fullscreenMoveWebView" -> "fullscreenMoveWebViewResponse"
            "fullscreenReplaceWebView" -> "fullscreenReplaceWebViewResponse"
            "fullscreenRestoreWebView" -> "fullscreenRestoreWebViewResponse"
            "fullscreenReplaceOverlay" -> "fullscreenReplaceOverlayResponse"
            else -> {
                null
            }
        }
        if (replyAction != null) {
            // The reply reverses direction: the sender is the coordinator's componentName and the
            // receiver is the original sender. messageId is copied from the request, and success
            // is sent as the string "true" or "false".
            val replyMessage = WebViewMessage(
                action = replyAction,
                sender = nativeFunctionsController.componentName,
                receiver = message.sender,
                messageId = message.messageId,
                params = mapOf<String, String>("success" to success.toString())
            )
            nativeFunctionsController.sendMessage(replyMessage)
        }
    }
}
