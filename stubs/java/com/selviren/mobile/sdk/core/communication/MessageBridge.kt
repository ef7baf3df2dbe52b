// Stand-in for the payments SDK's message bridge: routes each message to the receiver it names ("*" reaches all but the sender); no web content is reachable, so other messages are logged and dropped.
package com.selviren.mobile.sdk.core.communication

import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.core.util.ComponentDelegate

internal class MessageBridge(parentComponent: SdkComponent?) : WebViewMessageQueue, SdkComponent {

    override var parentComponent: SdkComponent? by ComponentDelegate(parentComponent)

    private val receivers = linkedMapOf<String, MessageReceiver>()

    override fun registerReceiver(receiver: MessageReceiver, name: String) {
        receivers[name] = receiver
    }

    override fun hasReceiver(name: String): Boolean = receivers.containsKey(name)

    override fun sendMessage(message: WebViewMessage, sender: MessageReceiver) {
        val to = message.receiver.ifEmpty { message.target.orEmpty() }
        val targets = if (to == "*") receivers.values.filter { it !== sender } else listOfNotNull(receivers[to])
        if (targets.isEmpty()) {
            Logger.log(this, "No receiver \"$to\" for message ${message.action}")
        }
        targets.forEach { it.handleMessage(message) }
    }
}
