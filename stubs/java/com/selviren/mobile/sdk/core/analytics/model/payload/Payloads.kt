// Stand-ins for the payments SDK's analytics payloads of component status, experiments, external apps and fullscreen state changes.
package com.selviren.mobile.sdk.core.analytics.model.payload

import com.selviren.mobile.sdk.experiments.Experiment

internal class ComponentStatusPayload(params: Map<String, String>) : Map<String, String> by params

internal object ExperimentPayload {
    fun create(experiment: Experiment): Map<String, Any?> =
        mapOf("experimentReference" to experiment.reference, "experimentVariate" to experiment.variate)
}

internal object ExternalAppPayload {
    fun create(url: String): Map<String, Any?> = mapOf("externalAppUrl" to url)
}

internal object StateTransitionPayload {
    fun create(fromState: String, toState: String): Map<String, Any?> =
        mapOf("fromState" to fromState, "toState" to toState)
}
