package com.selviren.mobile.sdk.experiment.feature

import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.experiments.Experiment

/**
 * Being an SdkComponent gives implementations apiFeaturesManager, which the shown features use to
 * toggle flags.
 */
internal interface ExperimentFeature : SdkComponent {

    /**
     * Method to verify if the feature matches the experiment
     */
    fun matches(experiment: Experiment): Boolean

    /**
     * Method that changes app's behaviour according to the given experiment
     */
    fun applyVariant(experiment: Experiment)

}
