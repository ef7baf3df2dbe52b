// Stand-ins for the payments SDK's hybrid message handlers whose actions nothing here names: each is registered but handles no message.
package com.selviren.mobile.sdk.core.natives.delegates

import com.selviren.mobile.sdk.component2.ComponentCoordinator
import com.selviren.mobile.sdk.component2.MessageHandler
import com.selviren.mobile.sdk.core.communication.WebViewMessage

internal abstract class UnknownActionsHandler : MessageHandler {
    override fun canHandle(message: WebViewMessage): Boolean = false

    override fun handleMessage(message: WebViewMessage, componentCoordinator: ComponentCoordinator) {}
}

internal class DownloadHandler : UnknownActionsHandler()

internal class MerchantEventHandlerState : UnknownActionsHandler()

internal class NavigationHandler : UnknownActionsHandler()

internal class PaymentsHandler : UnknownActionsHandler()

internal class PermissionHandler : UnknownActionsHandler()

internal class SdkEventHandler : UnknownActionsHandler()
