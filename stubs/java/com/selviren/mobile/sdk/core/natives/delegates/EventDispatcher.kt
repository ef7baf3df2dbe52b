// Stand-in for the payments SDK's dispatcher of merchant events to the listeners added on the hybrid controller.
package com.selviren.mobile.sdk.core.natives.delegates

import com.selviren.mobile.sdk.api.KlarnaEventListener
import com.selviren.mobile.sdk.api.callback.KlarnaEventCallback
import com.selviren.mobile.sdk.component2.ComponentCoordinator
import com.selviren.mobile.sdk.component2.MessageHandler
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.messages.MerchantMessage

internal class EventDispatcher(private val eventCallback: KlarnaEventCallback?) : MessageHandler {

    private val listeners = mutableListOf<KlarnaEventListener>()

    fun addEventListener(listener: KlarnaEventListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeEventListener(listener: KlarnaEventListener) {
        listeners.remove(listener)
    }

    override fun canHandle(message: WebViewMessage): Boolean =
        message.action == "actionToNative" && message.params["actionType"] == "merchant"

    override fun handleMessage(message: WebViewMessage, componentCoordinator: ComponentCoordinator) {
        val merchantMessage = MerchantMessage.fromParams(message.params) ?: return
        if (!merchantMessage.isError) {
            listeners.toList().forEach { it.onEvent(merchantMessage.name, merchantMessage.getMapBody()) }
        }
    }
}
