// Stand-in for the payments SDK's analytics sink: no analytics service can be reached, so each event goes to the Android log.
package com.selviren.mobile.sdk.analytics.events

import android.util.Log
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.core.analytics.model.events.AnalyticsEventBuilder

internal class EventLogger(private val name: String) {

    fun getName(): String = name

    fun log(builder: AnalyticsEventBuilder) {
        val text = "$name ${builder.name} ${builder.properties}"
        when (builder.level) {
            AnalyticsEvents.LogLevel.Debug -> Log.d(TAG, text)
            AnalyticsEvents.LogLevel.Info -> Log.i(TAG, text)
            AnalyticsEvents.LogLevel.Error -> Log.e(TAG, text)
        }
    }

    companion object {
        private const val TAG = "PaymentsSDKAnalytics"

        /** Used by components that have no analytics manager of their own. */
        val DefaultAnalytics = EventLogger("default")

        fun create(component: SdkComponent?) = EventLogger(component?.javaClass?.simpleName ?: "default")
    }
}
