// Stand-in for the payments SDK's factory that builds an analytics event for a named constant.
package com.selviren.mobile.sdk.analytics.events

import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.component.eventBuilder

internal object EventBuilderFactory {
    fun create(component: SdkComponent?, event: AnalyticsEvents.AnalyticsEvent) = component.eventBuilder(event)
}
