/*
 * Extension functions on a nullable SdkComponent that build analytics events and send them. The
 * eventBuilder variants create an AnalyticsEventBuilder bound to the component, which may be null.
 * The log function then tags the builder with the source's class name and hands it to the
 * component's analytics manager, or to the default logger when there is none.
 */
package com.selviren.mobile.sdk.component

import com.selviren.mobile.sdk.analytics.events.AnalyticsEvents
import com.selviren.mobile.sdk.analytics.events.EventLogger
import com.selviren.mobile.sdk.core.analytics.model.events.AnalyticsEventBuilder
import com.selviren.mobile.sdk.core.analytics.model.events.AnalyticsEventFactory
import com.selviren.mobile.sdk.constants.ApiKeys

/**
 * The source defaults to the receiver itself, so a null receiver with no explicit source adds no
 * loggedFrom property.
 */
internal fun SdkComponent?.log(builder: AnalyticsEventBuilder, source: Any? = this) {

    // Add the class of the source to the event params
    source?.also { sourceObj ->
        builder.property(ApiKeys.loggedFrom to sourceObj.javaClass.name)
    }

    // By default this manager is inherited through the parent chain, so a component without its
    // own manager uses an ancestor's.
    this?.analyticsManager?.let { analyticsManager ->
        analyticsManager.log(builder)
        // Returning here keeps the event from also reaching the default logger below.
        return
    }
    EventLogger.DefaultAnalytics.log(builder)
}

@JvmSynthetic
internal fun SdkComponent?.eventBuilder(
    name: String,
    level: AnalyticsEvents.LogLevel = AnalyticsEvents.LogLevel.Debug
) = AnalyticsEventBuilder(this, name, level)

@JvmSynthetic
internal fun SdkComponent?.eventBuilder(event: AnalyticsEvents.AnalyticsEvent): AnalyticsEventBuilder {
    // The level chooses the factory method that builds the event.
    return when (event.level) {
        AnalyticsEvents.LogLevel.Debug -> {
            AnalyticsEventFactory.debugEvent(component = this, name = event.eventName)
        }
        AnalyticsEvents.LogLevel.Info -> {
            AnalyticsEventFactory.infoEvent(component = this, name = event.eventName)
        }
        AnalyticsEvents.LogLevel.Error -> {
            AnalyticsEventFactory.errorEvent(component = this, name = event.eventName)
        }
    }
}

@JvmSynthetic
internal fun SdkComponent?.eventBuilder(
    name: String?,
    message: String?,
) = AnalyticsEventFactory.eventWithMessage(
    component = this,
    name = name,
    message = message
)
