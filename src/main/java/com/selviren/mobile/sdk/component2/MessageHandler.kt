package com.selviren.mobile.sdk.component2

import com.selviren.mobile.sdk.core.communication.WebViewMessage

/**
 * Simple delegate interface for registering message handling for the ComponentCoordinator class.
 */
internal interface MessageHandler {
    /**
     * Several handlers may return true for one message; each one is called.
     */
    fun canHandle(message: WebViewMessage): Boolean
    fun handleMessage(message: WebViewMessage, componentCoordinator: ComponentCoordinator)
}
