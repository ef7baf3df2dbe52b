/*
 * Maps the new-internal-browser experiment onto the API feature flag for the internal browser.
 * matches requires this experiment reference and one of the two listed variates. applyVariant
 * looks up the feature, sets enabled from the variate and writes it back through
 * apiFeaturesManager, with no device-support check.
 */
package com.selviren.mobile.sdk.experiment.feature

import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.experiments.Experiment
import com.selviren.mobile.sdk.core.util.ComponentDelegate

internal class InternalBrowserExperiment(sdkComponent: SdkComponent?) : ExperimentFeature {

    override var parentComponent: SdkComponent? by ComponentDelegate<SdkComponent>(sdkComponent)

    override fun matches(experiment: Experiment): Boolean {
        return experiment.reference == "in-app-sdk-new-internal-browser" && variants.contains(experiment.variate)
    }

    override fun applyVariant(experiment: Experiment) {
        // The reference is checked again here, so a call for any other experiment does nothing
        // even if matches was skipped. An unknown variate falls through both inner branches as
        // well.
        when (experiment.reference) {
            "in-app-sdk-new-internal-browser" -> {
                when (experiment.variate) {
                    NEW_INTERNAL_BROWSER_ENABLE -> {
                        apiFeaturesManager?.findFeature("internal-browser", 2)?.run {
                            enabled = true
                            apiFeaturesManager?.updateFeature(this)
                        }
                    }
                    CONTROL -> {
                        apiFeaturesManager?.findFeature("internal-browser", 2)?.run {
                            enabled = false
                            apiFeaturesManager?.updateFeature(this)
                        }
                    }
                }
            }
        }
    }

    companion object {
        internal const val NEW_INTERNAL_BROWSER_ENABLE = "new-internal-browser-enable"
        internal const val CONTROL = "control"

        /**
         * The same list backs both matches and getVariants.
         */
        private val variants = listOf(NEW_INTERNAL_BROWSER_ENABLE, CONTROL)

        internal fun getVariants(): List<String> {
            return variants
        }
    }
}
