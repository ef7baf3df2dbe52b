/*
 * Answers WebView "getApiFeatures" messages by handing the message and the coordinator to
 * apiFeaturesManager; the handler itself builds no reply.
 */
package com.selviren.mobile.sdk.fullscreen

import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.component2.ComponentCoordinator
import com.selviren.mobile.sdk.component2.MessageHandler
import com.selviren.mobile.sdk.core.util.ComponentDelegate

internal class ApiFeaturesHandler : MessageHandler,
    SdkComponent {

    override var parentComponent: SdkComponent? by ComponentDelegate()

    override fun canHandle(message: WebViewMessage) = when (message.action) {
        "getApiFeatures" -> true
        else -> false
    }

    override fun handleMessage(message: WebViewMessage,
                               nativeFunctionsController: ComponentCoordinator) {
        // When apiFeaturesManager is null the call is skipped, so the WebView gets no response
        // from this handler.
        when (message.action) {
            "getApiFeatures" ->
                apiFeaturesManager?.respondToGetApiFeatures(message, nativeFunctionsController)

            else -> {}
        }
    }

}
