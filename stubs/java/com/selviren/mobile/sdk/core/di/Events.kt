// Stand-in for the payments SDK's event helpers: build an analytics event for a component and log it through that component.
package com.selviren.mobile.sdk.core.di

import com.selviren.mobile.sdk.analytics.events.AnalyticsEvents.AnalyticsEvent
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.component.eventBuilder
import com.selviren.mobile.sdk.component.log
import com.selviren.mobile.sdk.core.analytics.model.events.AnalyticsEventBuilder

internal fun SdkComponent?.createEvent(eventName: String, message: String? = null): AnalyticsEventBuilder =
    eventBuilder(eventName, message)

internal fun SdkComponent?.createEvent(event: AnalyticsEvent): AnalyticsEventBuilder = eventBuilder(event)

@JvmName("createEventFor")
internal fun createEvent(component: SdkComponent?, eventName: String, message: String? = null): AnalyticsEventBuilder =
    component.eventBuilder(eventName, message)

@JvmName("createEventFor")
internal fun createEvent(component: SdkComponent?, event: AnalyticsEvent): AnalyticsEventBuilder =
    component.eventBuilder(event)

internal fun SdkComponent?.logEvent(builder: AnalyticsEventBuilder) = log(builder)

@JvmName("logEventFor")
internal fun logEvent(component: SdkComponent?, builder: AnalyticsEventBuilder) = component.log(builder)

/** Builds the event; sendEvent logs it. */
internal fun SdkComponent?.logEvent(event: AnalyticsEvent): AnalyticsEventBuilder = eventBuilder(event)

internal fun SdkComponent?.sendEvent(builder: AnalyticsEventBuilder) = log(builder)
