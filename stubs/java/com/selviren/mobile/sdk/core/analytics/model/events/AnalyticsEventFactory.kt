// Stand-in for the payments SDK's factory of analytics events at each level.
package com.selviren.mobile.sdk.core.analytics.model.events

import com.selviren.mobile.sdk.analytics.events.AnalyticsEvents.LogLevel
import com.selviren.mobile.sdk.component.SdkComponent

internal object AnalyticsEventFactory {
    fun debugEvent(component: SdkComponent?, name: String) = AnalyticsEventBuilder(component, name, LogLevel.Debug)

    fun infoEvent(component: SdkComponent?, name: String) = AnalyticsEventBuilder(component, name, LogLevel.Info)

    fun errorEvent(component: SdkComponent?, name: String) = AnalyticsEventBuilder(component, name, LogLevel.Error)

    /** An event with a message is an error report. */
    fun eventWithMessage(component: SdkComponent?, name: String?, message: String?) =
        errorEvent(component, name.orEmpty()).property("errorMessage" to message)
}
