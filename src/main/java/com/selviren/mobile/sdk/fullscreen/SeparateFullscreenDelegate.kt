/*
 * Routes fullscreen commands from web content to the coordinator by action name, with no state
 * checks of its own. Show and hide each send a matching response carrying a success flag and set
 * or clear the view session id, so a successful show ties the session to the requesting sender and
 * a successful hide clears it. The load and height actions only read their params and forward
 * them, logging and dropping the message when a required param is missing; they never reply.
 * canHandle lists the same five actions that handleMessage dispatches.
 */
package com.selviren.mobile.sdk.fullscreen

import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.core.util.ComponentDelegate
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.component2.ComponentCoordinator
import com.selviren.mobile.sdk.component2.MessageHandler
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.communication.ParamsExtractor
import com.selviren.mobile.sdk.fullscreen2.PlacementOptions

internal class SeparateFullscreenDelegate : MessageHandler, SdkComponent {
    override var parentComponent: SdkComponent? by ComponentDelegate()

    override fun handleMessage(
        message: WebViewMessage,
        nativeFunctionsController: ComponentCoordinator
    ) {
        // Any other action falls through without effect.
        when (message.action) {
            "fullscreenLoadHtml" -> loadHtmlIntoWebView(message, nativeFunctionsController)
            "fullscreenLoadUrl" -> loadUrlIntoWebView(message, nativeFunctionsController)
            "fullscreenHide" -> sendHideResponse(message, nativeFunctionsController)
            "fullscreenShow" -> showFullscreen(message, nativeFunctionsController)
            "heightChanged" -> setHeight(message, nativeFunctionsController)
        }
    }

    private fun sendHideResponse(
        message: WebViewMessage,
        nativeFunctionsController: ComponentCoordinator
    ) {
        // Hiding counts as successful only if fullscreen is currently open. The response puts the
        // request's sender in originalSender and reuses its messageId so the caller can match it.
        val success = nativeFunctionsController.isFullscreenOpen()
        val hideResponse = WebViewMessage(
            action = "fullscreenHideResponse",
            sender = nativeFunctionsController.getComponentName(),
            originalSender = message.sender,
            messageId = message.messageId,
            params = mapOf("success" to if (success) "true" else "false")
        )

        // The session id is cleared only on success; a failed hide leaves it untouched, yet the
        // response is sent either way.
        if (success) {
            nativeFunctionsController.setViewSessionId(null)
        }

        nativeFunctionsController.sendMessage(hideResponse)
    }

    private fun loadHtmlIntoWebView(
        message: WebViewMessage,
        nativeFunctionsController: ComponentCoordinator
    ) {
        val body = ParamsExtractor.getHtml(message.params)
        val targetUrl = ParamsExtractor.getUrl(message.params)

        // Both params are required; if either is missing, nothing loads and no reply is sent.
        if (body == null || targetUrl == null) {
            Logger.logWarning(
                sender = this,
                message = "SeparateFullscreenDelegate loadHtmlIntoWebView: Failed to read html and/or url from params in message"
            )
            return
        }
        nativeFunctionsController.loadHtml(body, targetUrl)
    }

    private fun loadUrlIntoWebView(
        message: WebViewMessage,
        nativeFunctionsController: ComponentCoordinator
    ) {
        val url = ParamsExtractor.getUrl(message.params)

        if (url == null) {
            Logger.logWarning(
                sender = this,
                message = "SeparateFullscreenDelegate loadUrlIntoWebView: Failed to read url from params in message"
            )
            return
        }

        // The URL is passed to closeFullscreenWithUrl rather than loaded into the current view.
        nativeFunctionsController.closeFullscreenWithUrl(url)
    }

    private fun setHeight(
        message: WebViewMessage,
        nativeFunctionsController: ComponentCoordinator
    ) {
        // The run block returns from setHeight itself, so a missing height leaves the margin
        // unchanged and sends nothing back.
        val height = ParamsExtractor.getHeight(message.params) ?: run {
            Logger.logWarning(this, "Incorrect or missing height param in message.")
            return
        }

        nativeFunctionsController.setFullscreenMargin(height)
    }

    private fun showFullscreen(
        message: WebViewMessage,
        nativeFunctionsController: ComponentCoordinator
    ) {
        // Unlike the load params, a missing mode is only logged; the show still goes ahead with
        // the fallback value.
        val mode = ParamsExtractor.getMode(message.params) ?: run {
            Logger.logWarning(this, "SeparateFullscreenDelegate")
            ""
        }
        val width = ParamsExtractor.getWidth(message.params)
        // Background color defaults to darken, while width and the two flags are passed on exactly
        // as read.
        val backgroundColor = ParamsExtractor.getBackgroundColor(message.params) ?: "darken"
        val outsideTapCloseable = ParamsExtractor.getOutsideTapCloseable(message.params)
        val horizontalScrollable = ParamsExtractor.getHorizontalScrollable(message.params)

        // Params map onto PlacementOptions fields as written: mode to placement, width to alpha,
        // backgroundColor to overlay, outsideTapCloseable to cancelable, horizontalScrollable to
        // dismissible.
        val result = nativeFunctionsController.showFullscreen(
            fullscreenConfiguration = PlacementOptions(
                placement = mode,
                alpha = width,
                overlay = backgroundColor,
                cancelable = outsideTapCloseable,
                dismissible = horizontalScrollable
            )
        )

        val showResponse = WebViewMessage(
            action = "fullscreenShowResponse",
            sender = nativeFunctionsController.getComponentName(),
            originalSender = message.sender,
            messageId = message.messageId,
            params = mapOf("success" to if (result) "true" else "false")
        )

        // The requesting sender becomes the session id only when the show succeeded; a later
        // successful hide clears it.
        if (result) {
            nativeFunctionsController.setViewSessionId(message.sender)
        }

        nativeFunctionsController.sendMessage(showResponse)
    }

    /**
     * Must stay in step with the when in handleMessage; an action listed here but not there would
     * be accepted and then silently ignored.
     */
    override fun canHandle(message: WebViewMessage): Boolean {
        val action = message.action
        return action == "fullscreenLoadHtml" ||
                action == "fullscreenLoadUrl" ||
                action == "fullscreenHide" ||
                action == "fullscreenShow" ||
                action == "heightChanged"
    }
}
