/*
 * Maps the card-scanning experiment onto the API feature flag for card scanning. matches accepts
 * only this experiment reference with one of the two listed variates. applyVariant then sets the
 * feature's enabled flag and writes it back through apiFeaturesManager, but only when
 * CardScanSupport reports support.
 */
package com.selviren.mobile.sdk.experiment.feature

import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.experiments.Experiment
import com.selviren.mobile.sdk.core.util.CardScanSupport
import com.selviren.mobile.sdk.core.util.ComponentDelegate

internal class CardScanningExperiment(sdkComponent: SdkComponent?) : ExperimentFeature {

    override var parentComponent: SdkComponent? by ComponentDelegate<SdkComponent>(sdkComponent)

    override fun matches(experiment: Experiment): Boolean {
        return experiment.reference == "in-app-sdk-card-scanning"
                && variants.contains(experiment.variate)
    }

    override fun applyVariant(experiment: Experiment) {
        // On unsupported devices the feature is left untouched, so even the control variant
        // doesn't disable it.
        if (!CardScanSupport.isSupported()) {
            return
        }

        when (experiment.variate) {
            CARD_SCANNING_ENABLE -> {
                // If apiFeaturesManager is null or the feature isn't found, the update is skipped
                // silently.
                apiFeaturesManager?.findFeature("card-scanning", 1)?.run {
                    enabled = true
                    apiFeaturesManager?.updateFeature(this)
                }
            }
            CONTROL -> {
                apiFeaturesManager?.findFeature("card-scanning", 1)?.run {
                    enabled = false
                    apiFeaturesManager?.updateFeature(this)
                }
            }
        }
    }

    companion object {
        internal const val CARD_SCANNING_ENABLE = "card-scanning-enable"
        internal const val CONTROL = "control"

        private val variants = listOf(CARD_SCANNING_ENABLE, CONTROL)

        internal fun getVariants(): List<String> {
            return variants
        }
    }
}
