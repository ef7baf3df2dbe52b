// Stand-in for the payments SDK's message queue: receivers register by name and messages are handed to them.
package com.selviren.mobile.sdk.core.communication

interface WebViewMessageQueue {
    fun registerReceiver(receiver: MessageReceiver, name: String)

    fun hasReceiver(name: String): Boolean

    fun sendMessage(message: WebViewMessage, sender: MessageReceiver)
}
