// Stand-in for the payments SDK's analytics session: a logger named by the session id it was started with.
package com.selviren.mobile.sdk.analytics.events

import com.selviren.mobile.sdk.component.SdkComponent

internal object AnalyticsSession {
    fun create(component: SdkComponent?, sessionId: String?) =
        EventLogger("session-${sessionId ?: component?.javaClass?.simpleName}")
}
