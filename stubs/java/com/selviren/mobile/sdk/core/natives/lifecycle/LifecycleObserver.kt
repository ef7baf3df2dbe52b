// Stand-in for the payments SDK's app lifecycle watcher: logs when the app comes to the foreground or goes to the background.
package com.selviren.mobile.sdk.core.natives.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.selviren.mobile.sdk.analytics.events.AnalyticsEvents.AnalyticsEvent
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.core.di.createEvent
import com.selviren.mobile.sdk.core.di.logEvent

internal class LifecycleObserver(private val component: SdkComponent) : Application.ActivityLifecycleCallbacks {

    private var started = 0

    fun register() {
        KlarnaMobileSDKCommon.application?.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) component.logEvent(component.createEvent(AnalyticsEvent.APPLICATION_FOREGROUNDED))
    }

    override fun onActivityStopped(activity: Activity) {
        if (started > 0 && --started == 0) component.logEvent(component.createEvent(AnalyticsEvent.APPLICATION_BACKGROUNDED))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
