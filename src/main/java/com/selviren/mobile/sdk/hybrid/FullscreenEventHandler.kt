/*
 * Relays four fullscreen-state messages from a web view to an optional merchant callback, and
 * replies to the sender only after that callback signals completion. Each handler takes the web
 * view from the message and builds an OnCompletion that registers the message sender with the
 * controller and sends a success response. It then runs that step at once when no callback was
 * given, or hands it to the callback, which decides when the reply goes out. The restore and
 * overlay handlers also set or clear the controller's view session id before replying.
 */
package com.selviren.mobile.sdk.hybrid

import android.animation.ObjectAnimator
import com.selviren.mobile.sdk.api.OnCompletion
import com.selviren.mobile.sdk.api.hybrid.KlarnaFullscreenEventCallback
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.component2.ComponentCoordinator as NativeFunctionsController
import com.selviren.mobile.sdk.fullscreen.FullscreenMessageHandler
import com.selviren.mobile.sdk.core.util.ComponentDelegate

/**
 * This class extends FullscreenMessageHandler and forwards the fullscreen
 * state changes to the merchant's KlarnaFullscreenEventCallback.
 */
internal class FullscreenEventHandler(fullscreenEventCallback: KlarnaFullscreenEventCallback?) : FullscreenMessageHandler() {
    /**
     * Read through ComponentDelegate, so it can read null later even when a non-null callback was
     * passed in; each handler checks for this.
     */
    private var fullscreenCallback: KlarnaFullscreenEventCallback? by ComponentDelegate(fullscreenEventCallback)
    /**
     * Fixed at construction. It tells "no callback was ever given", where replies go out at once,
     * apart from "a callback was given but now reads null", where the message is dropped.
     */
    private val hasNoCallback: Boolean

    init {
        hasNoCallback = fullscreenEventCallback == null
    }

    override fun handleReplaceWebView(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        // If the message has no wrapper or web view, the error is logged and no response is sent.
        val webView = message.wrapper?.webView ?: run {
            Logger.logError(this, "Web view source in this message was lost. This should be reported to the merchant.")
            return
        }

        val onCompletion = object : OnCompletion {
            override fun run() {
                // Only the exact string "true" enables an option, so a missing or differently
                // written param counts as false.
                val shouldScrollToTop = message.params["shouldScrollToTop"] == "true"
                val animated = message.params["animated"] == "true"
                if (shouldScrollToTop) {
                    if (animated) {
                        // Animates scrollY from its current value to 0 over 400 ms. The
                        // non-animated branch jumps there at once and keeps scrollX unchanged.
                        val objectAnimator = ObjectAnimator.ofInt(webView, "scrollY", webView.scrollY, 0)
                        objectAnimator.duration = 400
                        objectAnimator.start()
                    } else {
                        webView.scrollTo(webView.scrollX, 0)
                    }
                }
                // The sender is registered before the success response is sent, in every handler.
                nativeFunctionsController.registerSender(message)
                sendResponse(true, message, nativeFunctionsController)
            }
        }
        // With no merchant callback, completion runs synchronously inside this call.
        if (hasNoCallback) {
            onCompletion.run()
        } else {
            // The callback is lost here. The message is logged and dropped, so the sender never
            // gets a response.
            if (fullscreenCallback == null) {
                Logger.logError(
                    this,
                    "Merchant's listener was deallocated. This should be reported to the merchant."
                )
                return
            }
            // From here, the response is sent only if the callback calls run on onCompletion.
            fullscreenCallback?.didShowFullscreenContent(webView, onCompletion)
        }
    }

    override fun handlePresentFullscreen(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        val webView = message.wrapper?.webView ?: run {
            Logger.logError(this, "Web view source in this message was lost. This should be reported to the merchant.")
            return
        }
        val onCompletion = object : OnCompletion {
            override fun run() {
                nativeFunctionsController.registerSender(message)
                sendResponse(true, message, nativeFunctionsController)
            }
        }
        if (hasNoCallback) {
            onCompletion.run()
        } else {
            if (fullscreenCallback == null) {
                Logger.logError(
                    this,
                    "Merchant's listener was deallocated. This should be reported to the merchant."
                )
                return
            }
            fullscreenCallback?.willHideFullscreenContent(webView, onCompletion)
        }
    }

    override fun handleRestoreWebView(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        val webView = message.wrapper?.webView ?: run {
            Logger.logError(this, "Web view source in this message was lost. This should be reported to the merchant.")
            return
        }
        val onCompletion = object : OnCompletion {
            override fun run() {
                // Sets the controller's view session id to this message's sender before replying.
                nativeFunctionsController.setViewSessionId(message.sender)
                nativeFunctionsController.registerSender(message)
                sendResponse(true, message, nativeFunctionsController)
            }
        }
        if (hasNoCallback) {
            onCompletion.run()
        } else {
            if (fullscreenCallback == null) {
                Logger.logError(
                    this,
                    "Merchant's listener was deallocated. This should be reported to the merchant."
                )
                return
            }
            fullscreenCallback?.willShowFullscreenContent(webView, onCompletion)
        }
    }

    override fun handleReplaceOverlay(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        val webView = message.wrapper?.webView ?: run {
            Logger.logError(this, "Web view source in this message was lost. This should be reported to the merchant.")
            return
        }
        val onCompletion = object : OnCompletion {
            override fun run() {
                // Clears the view session id, which handleRestoreWebView had set to a sender.
                nativeFunctionsController.setViewSessionId(null)
                nativeFunctionsController.registerSender(message)
                sendResponse(true, message, nativeFunctionsController)
            }
        }
        if (hasNoCallback) {
            onCompletion.run()
        } else {
            if (fullscreenCallback == null) {
                Logger.logError(
                    this,
                    "Merchant's listener was deallocated. This should be reported to the merchant."
                )
                return
            }
            fullscreenCallback?.didHideFullscreenContent(webView, onCompletion)
        }
    }
}
