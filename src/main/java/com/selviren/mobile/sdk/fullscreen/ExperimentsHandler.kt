/*
 * Receives "setExperiments" messages, parses the experiment list from the params and, when it is
 * non-empty, stores it in experimentsManager and logs one SET_EXPERIMENT analytics event per
 * experiment. The optional constructor argument seeds parentComponent through ComponentDelegate;
 * other actions are ignored and nothing is sent back.
 */
package com.selviren.mobile.sdk.fullscreen

import com.selviren.mobile.sdk.analytics.events.AnalyticsEvents
import com.selviren.mobile.sdk.core.analytics.model.payload.ExperimentPayload
import com.selviren.mobile.sdk.core.communication.MessageParams
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.core.di.createEvent
import com.selviren.mobile.sdk.core.di.logEvent
import com.selviren.mobile.sdk.component2.ComponentCoordinator
import com.selviren.mobile.sdk.component2.MessageHandler
import com.selviren.mobile.sdk.core.util.ComponentDelegate

internal class ExperimentsHandler(parentComponent: SdkComponent? = null) : MessageHandler,
    SdkComponent {

    override var parentComponent: SdkComponent? by ComponentDelegate(parentComponent)

    override fun canHandle(message: WebViewMessage) = when (message.action) {
        "setExperiments" -> true
        else -> false
    }

    override fun handleMessage(message: WebViewMessage,
                               nativeFunctionsController: ComponentCoordinator) {
        when (message.action) {
            "setExperiments" -> handleExperiments(message)
            else -> {
                //No-op
            }
        }
    }

    private fun handleExperiments(message: WebViewMessage) {
        // A null parse result ends handling silently.
        val experiments = MessageParams.parseExperiments(message.params, this) ?: return

        // An empty list neither updates the manager nor logs anything. The manager is updated
        // before the events are logged, and a null experimentsManager skips only the update, so
        // the events are still logged; for three experiments, three events are created.
        if (experiments.isNotEmpty()) {
            experimentsManager?.updateExperiments(experiments)

            for (experiment in experiments) {
                logEvent(
                    createEvent(event = AnalyticsEvents.AnalyticsEvent.SET_EXPERIMENT)
                        .withData(ExperimentPayload.create(experiment))
                )
            }
        }
    }

}
