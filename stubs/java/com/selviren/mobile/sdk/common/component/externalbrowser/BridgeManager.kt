// Stand-in for the payments SDK's bridge manager: messages for the web bridge wait until the bridge has a name, then go out through the coordinator.
package com.selviren.mobile.sdk.common.component.externalbrowser

import com.selviren.mobile.sdk.component2.ComponentCoordinator
import com.selviren.mobile.sdk.core.communication.WebViewMessage

internal class BridgeManager(private val coordinator: ComponentCoordinator) {

    private var bridgeName: String? = null
    private val pending = mutableListOf<WebViewMessage>()

    fun getBridgeName(): String = bridgeName.orEmpty()

    fun setBridgeName(bridgeName: String?) {
        this.bridgeName = bridgeName
        refresh()
    }

    fun isReady(): Boolean = bridgeName != null

    fun sendMessage(message: WebViewMessage) {
        pending.add(message)
        refresh()
    }

    /** Sends what waited for the bridge, once it is ready. */
    fun refresh() {
        val name = bridgeName ?: return
        val messages = pending.toList()
        pending.clear()
        messages.forEach { coordinator.sendMessage(it.copy(receiver = name)) }
    }
}
