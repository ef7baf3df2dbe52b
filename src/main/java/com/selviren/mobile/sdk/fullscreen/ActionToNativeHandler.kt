/*
 * Routes WebView messages whose action is "actionToNative" to two abstract callbacks that concrete
 * subclasses implement. handleMessage reads the "actionType" param, accepts only "merchant",
 * parses the params into a MerchantMessage and picks a callback by its isError flag. Every other
 * outcome ends in a logged error or a silent return, and no reply is sent from here.
 */
package com.selviren.mobile.sdk.fullscreen

import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.component2.ComponentCoordinator
import com.selviren.mobile.sdk.component2.MessageHandler
import com.selviren.mobile.sdk.messages.MerchantMessage

internal abstract class ActionToNativeHandler : MessageHandler {

    /**
     * Respond to an action
     */
    abstract fun handleMerchantRequest(message: WebViewMessage,
                                       name: String,
                                       body: String,
                                       isFatal: Boolean)

    /**
     * Respond to an action
     */
    abstract fun handleMerchantAction(message: WebViewMessage,
                                      merchantMessage: MerchantMessage)

    override fun canHandle(message: WebViewMessage) = when (message.action) {
        "actionToNative" -> true
        else -> false
    }

    override fun handleMessage(message: WebViewMessage,
                               nativeFunctionsController: ComponentCoordinator) {
        // A missing actionType is logged and the message is dropped.
        val actionType = message.params["actionType"] ?: run {
            val errorMessage = "Missing action param"
            Logger.logError(this, errorMessage)
            return
        }

        if (actionType == "merchant") {
            // If the params do not parse into a MerchantMessage, the message is dropped without
            // any logging here.
            val action = MerchantMessage.fromParams(message.params) ?: return
            // isError true goes to handleMerchantRequest with the unpacked name, body and isFatal;
            // false passes the whole MerchantMessage to handleMerchantAction.
            if (action.isError) {
                dispatchMerchantAction(message, action)
            } else {
                dispatchAction(message, action)
            }
        } else {
            val errorMessage = "Invalid actionType"
            Logger.logError(this, errorMessage)
        }
    }

    private fun dispatchAction(message: WebViewMessage,
                               action: MerchantMessage) {
        handleMerchantAction(message, action)
    }

    private fun dispatchMerchantAction(message: WebViewMessage,
                                       action: MerchantMessage) {
        handleMerchantRequest(message, action.name, action.body, action.isFatal)
    }

}
