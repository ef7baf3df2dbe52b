package com.selviren.mobile.sdk.experiments

import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.core.util.ComponentDelegate
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.core.di.createEvent
import com.selviren.mobile.sdk.core.di.logEvent
import com.selviren.mobile.sdk.experiment.feature.CardScanningExperiment
import com.selviren.mobile.sdk.experiment.feature.ExperimentFeature
import com.selviren.mobile.sdk.experiment.feature.InternalBrowserExperiment

/**
 * Matches each experiment's reference and variate against the feature handlers and applies the
 * matching variants.
 */
internal class ExperimentsManager(
    /**
     * Constructor
     * @param parentComponent the parent component
     */
    parentComponent: SdkComponent?
) : SdkComponent {

    companion object {
        const val CARD_SCANNING_EXPERIMENT = "in-app-sdk-card-scanning"
        const val NEW_INTERNAL_BROWSER_EXPERIMENT = "in-app-sdk-new-internal-browser"
    }

    /**
     * Holds the parent component reference
     */
    override var parentComponent: SdkComponent? by ComponentDelegate(parentComponent)

    /**
     * Holds application experiment handlers
     */
    private var handlers: ArrayList<ExperimentFeature>? = null

    /**
     * Holds application experiments
     */
    private var experiments: ArrayList<Experiment>? = null

    /**
     * Method for initializing the experiments and handlers
     * @param experiments list of existing experiments to be handled
     * @param handlers list of existing handlers for specific experiments
     */
    internal fun initWithHandlers(
        experiments: ArrayList<Experiment> = createDefaultExperiments(),
        handlers: ArrayList<ExperimentFeature> = getHandlers()
    ) {
        initExperiments(experiments, handlers)
    }

    /**
     * Method for handling the available experiments
     * @param experiments list of existing experiments to be handled
     * @param handlers list of existing handlers for specific experiments
     */
    private fun initExperiments(
        experiments: ArrayList<Experiment>,
        handlers: ArrayList<ExperimentFeature>
    ) {
        // Both lists are copied, so later changes to the caller's lists do not reach this manager.
        this.handlers = ArrayList(handlers)
        try {
            // The list is stored only after every experiment has been handled. If the copy or loop
            // throws, the previous value stays.
            ArrayList(experiments)
                .apply {
                    forEach { experiment ->
                        handleExperiment(experiment)
                    }
                }
                .also { this.experiments = it }
        } catch (error: Throwable) {
            val message = "Failed to init the experiments, exception: ${error.message}"
            Logger.logWarning(sender = this, message = message)
            logEvent(createEvent("failedToInitExperiments", message))
        }
    }

    /**
     * Method for handling and experiment
     * @param experiment the given experiment
     */
    private fun handleExperiment(experiment: Experiment) {
        // A throwing handler stops the remaining handlers for this experiment only. Other
        // experiments are still handled.
        try {
            // Before initWithHandlers has run, handlers is null and nothing is applied.
            handlers?.apply {
                forEach { handler ->
                    if (handler.matches(experiment)) {
                        // Every matching handler applies the variant, not just the first one.
                        handler.applyVariant(experiment)
                    }
                }
            }
        } catch (error: Throwable) {
            val message = "Failed to handle \"${experiment}\" experiment, exception: ${error.message}"
            Logger.logWarning(sender = this, message = message)
            logEvent(createEvent("failedToHandleExperiment", message))
        }
    }

    /**
     * Method for creating default experiments with all the possible cases
     * @return experiments object with default parameters
     */
    private fun createDefaultExperiments() = arrayListOf(
        Experiment(
            reference = CARD_SCANNING_EXPERIMENT,
            variate = when (apiFeaturesManager?.isFeatureEnabled("card-scanning", 1) == true) {
                // A null apiFeaturesManager counts as disabled, so the experiment falls back to
                // "control".
                true -> "card-scanning-enable"
                false -> "control"
            }
        ),
        Experiment(
            reference = NEW_INTERNAL_BROWSER_EXPERIMENT,
            variate = when (apiFeaturesManager?.isFeatureEnabled("internal-browser", 2) == true) {
                true -> "new-internal-browser-enable"
                false -> "control"
            }
        )
    )

    /**
     * Method for getting list of available experiment handlers
     * @return the list of handlers
     */
    internal fun getHandlers(): ArrayList<ExperimentFeature> {
        // The handlers are created with this manager as their parent component.
        return arrayListOf(
            CardScanningExperiment(this),
            InternalBrowserExperiment(this),
        )
    }

    /**
     * Method for updating existing experiments
     * @param setExperiments experiment objects to be updated using existing ones
     */
    internal fun updateExperiments(setExperiments: List<Experiment>) {
        try {
            // Only entries whose reference is already stored are replaced. New references are
            // dropped, and nothing happens before init.
            this.experiments?.apply {
                for (i in 0 until size) {
                    setExperiments
                        .filter { it.reference == this[i].reference }
                        .apply {
                            // If several updates share a reference, each is applied in turn and
                            // the last one stays in the list.
                            forEach { experiment ->
                                set(i, experiment)
                                handleExperiment(experiment)
                            }
                        }
                }
            }
        } catch (error: Throwable) {
            val message = "Failed to set the experiments, exception: ${error.message}"
            Logger.logWarning(sender = this, message = message)
            logEvent(createEvent("failedToHandleExperiment", message))
        }
    }

    /**
     * Method for getting an experiment by name
     * @param experimentName the experiment reference
     * @return [Experiment] object or null if no experiment found
     */
    internal fun getExperiment(experimentName: String): Experiment? =
        experiments?.firstOrNull { it.reference == experimentName }
}
