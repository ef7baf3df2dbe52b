package com.selviren.mobile.sdk.analytics.events

import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.core.analytics.model.events.AnalyticsEventBuilder
import com.selviren.mobile.sdk.core.util.ComponentDelegate

internal class AnalyticsManager(
    parentComponent: SdkComponent?,
    val logger: EventLogger
) : SdkComponent {

    // ** Component Hierarchy **
    private val parentComponentDelegate = ComponentDelegate(parentComponent)
    override var parentComponent: SdkComponent? by parentComponentDelegate

    val loggerName: String
        get() = logger.getName()

    /**
     * Log an analytics event
     * @param builder The builder to log
     */
    fun log(builder: AnalyticsEventBuilder) {
        // Defaults are applied on every call, so the logger name and integration are read at log
        // time, not fixed at construction. When optionsController is null, setIntegration receives
        // null.
        logger.log(builder.applyDefaults())
    }

    /**
     * Prepare an event by adding default values.
     */
    private fun AnalyticsEventBuilder.applyDefaults(): AnalyticsEventBuilder =
        setLoggerName(loggerName)
            .setIntegration(optionsController?.integration)
}
