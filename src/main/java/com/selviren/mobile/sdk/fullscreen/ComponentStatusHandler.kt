/*
 * Turns "componentStatus" messages from the WebView into analytics: the message params are wrapped
 * in a ComponentStatusPayload and logged as a COMPONENT_STATUS event. No reply goes back to the
 * sender and the coordinator is not used.
 */
package com.selviren.mobile.sdk.fullscreen

import com.selviren.mobile.sdk.analytics.events.AnalyticsEvents
import com.selviren.mobile.sdk.core.analytics.model.payload.ComponentStatusPayload
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.core.di.createEvent
import com.selviren.mobile.sdk.core.di.logEvent
import com.selviren.mobile.sdk.component2.ComponentCoordinator
import com.selviren.mobile.sdk.component2.MessageHandler
import com.selviren.mobile.sdk.core.util.ComponentDelegate

internal class ComponentStatusHandler : MessageHandler,
    SdkComponent {

    override var parentComponent: SdkComponent? by ComponentDelegate()

    override fun canHandle(message: WebViewMessage) = when (message.action) {
        "componentStatus" -> true
        else -> false
    }

    override fun handleMessage(message: WebViewMessage,
                               nativeFunctionsController: ComponentCoordinator) {
        // All params are handed to the payload as they arrive; handleMessage does not check the
        // action itself, so it relies on callers having matched canHandle first.
        val actualParams = ComponentStatusPayload(message.params)
        logEvent(
            createEvent(event = AnalyticsEvents.AnalyticsEvent.COMPONENT_STATUS)
                .withData(actualParams)
        )
    }

}
