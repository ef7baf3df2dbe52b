package com.selviren.mobile.sdk.apifeatures

import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.core.di.createEvent
import com.selviren.mobile.sdk.core.di.logEvent
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.component2.ComponentCoordinator as NativeFunctionsController
import com.selviren.mobile.sdk.core.util.CardScanSupport
import com.selviren.mobile.sdk.core.util.ComponentDelegate
import com.selviren.mobile.sdk.core.util.JsonSerializer

/**
 * API features manager is responsible for keeping track of the features supported by this
 * version of the Klarna mobile SDK.
 */
internal class ApiFeaturesManager(parentComponent: SdkComponent?) : SdkComponent {

    override var parentComponent by ComponentDelegate(parentComponent)

    companion object {
        /**
         * API feature tag for card scanning feature.
         */
        const val CARD_SCANNING = "card-scanning"

        /**
         * API feature tag for 3DS browser flow.
         */
        const val THREE_DS_BROWSER = "3ds-browser"

        /**
         * API feature tag for internal browser flow.
         */
        const val INTERNAL_BROWSER = "internal-browser"

        @Deprecated("Will be removed once the activities can access SdkComponents")
        private var instance: ApiFeaturesManager? = null

        @Deprecated("Will be removed once the activities can access SdkComponents")
        internal fun getInstance(): ApiFeaturesManager? {
            return instance
        }

        /**
         * Default list of API features supported by the SDK.
         */
        private fun createDefaultFeatures(): ArrayList<ApiFeature> {
            // A new list is built on every call, so each manager gets its own mutable ApiFeature
            // objects. internal-browser appears twice, with versions 1 and 2, so name lookups can
            // return more than one entry.
            return arrayListOf(
                ApiFeature(name = CARD_SCANNING, version = 1, enabled = false),
                ApiFeature(name = THREE_DS_BROWSER, version = 1, enabled = true),
                ApiFeature(name = INTERNAL_BROWSER, version = 1, enabled = true),
                ApiFeature(name = INTERNAL_BROWSER, version = 2, enabled = false)
            )
        }
    }

    /**
     * Current list of API features owned and supported by this instance of the SDK.
     */
    private var apiFeatures: ArrayList<ApiFeature> = ArrayList()

    /**
     * Replaces the current features, by default with the default list, and registers this
     * instance if none is registered yet.
     */
    fun setApiFeatures(apiFeatures: ArrayList<ApiFeature> = createDefaultFeatures()) {
        // Shallow copy: later adds or removes on the caller's list don't reach this manager. The
        // ApiFeature objects are shared, so enabling or disabling a feature here also changes them
        // for the caller.
        this.apiFeatures = ArrayList(apiFeatures)

        // The first manager to set its features stays registered. Later managers never replace it,
        // and nothing here clears it.
        if (instance == null) {
            instance = this
        }
    }

    /**
     * Returns all features with a given name but possibly of different versions.
     *
     * @param apiFeatureName Name of the feature.
     *
     * @return All features matching the needed name, regardless of version or enabled state.
     */
    fun findByName(apiFeatureName: String): List<ApiFeature> {
        // The returned list holds the stored objects, not copies, so changing enabled on them
        // changes this manager's state. setFeatureEnabled relies on this.
        val filteredFeatures = arrayListOf<ApiFeature>()
        apiFeatures.forEach {
            if (it.name == apiFeatureName) {
                filteredFeatures.add(it)
            }
        }
        return filteredFeatures
    }

    /**
     * Returns the highest enabled version of a feature.
     *
     * @param apiFeatureName The name of the feature we are interested in
     *
     * @return The highest enabled version of the feature with the specified name
     */
    fun getHighestEnabledVersion(apiFeatureName: String): Int? {
        val filteredFeatures = arrayListOf<ApiFeature>()
        apiFeatures.forEach {
            if (it.name == apiFeatureName && it.enabled) {
                filteredFeatures.add(it)
            }
        }

        // With the default list, "internal-browser" gives 1 because version 2 is disabled; once
        // version 2 is enabled it gives 2. Returns null for an unknown name or when no version is
        // enabled.
        return filteredFeatures.maxByOrNull { it.version }?.version
    }

    /**
     * Answers a request for the API features by sending a "getApiFeaturesResponse" message
     * with the list of API features supported by this instance of the SDK.
     *
     * @param message Received request message.
     * @param nativeFunctionsController Native functions controller in charge of the action.
     */
    fun respondToGetApiFeatures(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        try {
            // The reply goes back to the requesting sender and reuses its messageId, so the
            // request and response can be matched.
            val response = WebViewMessage(
                "getApiFeaturesResponse",
                nativeFunctionsController.getSenderName(),
                message.sender,
                message.messageId,
                mapOf("features" to JsonSerializer.serialize(apiFeatures))
            )
            nativeFunctionsController.sendMessage(response)
        } catch (throwable: Throwable) {
            val errorMessage = "Failed to send getApiFeaturesResponse message, exception: {${throwable.message}}"
            Logger.log(this, errorMessage)
            // The failure is logged and reported instead of rethrown, so the requester receives no
            // response.
            logEvent(createEvent("failedToRespondToGetApiFeatures", errorMessage))
        }
    }

    /**
     * Updates the status of an API feature supported by this SDK.
     *
     * @param apiFeature The feature to update.
     */
    fun updateFeature(apiFeature: ApiFeature) {
        // The card scanning feature can't be changed on devices that don't support it
        if (apiFeature.name == CARD_SCANNING && !CardScanSupport.isSupported()) {
            // Ignored without logging, so a caller can't tell the request had no effect.
            return
        }

        // Only an exact name and version match is updated, and only the first one if duplicates
        // exist. Unknown features are never added.
        findFeature(apiFeature.name, apiFeature.version)?.let {
            // We have found an exact match! Update its status.
            it.enabled = apiFeature.enabled
        }
    }

    /**
     * Enables or disables features with the given name. Note that more than one feature can be affected.
     *
     * @param featureName Name of the features to enable/disable.
     * @param enabled Flag indicating if the feature are enabled or disabled.
     */
    fun setFeatureEnabled(featureName: String, enabled: Boolean) {
        // The card scanning feature can't be changed on devices that don't support it
        if (featureName == CARD_SCANNING && !CardScanSupport.isSupported()) {
            return
        }

        // Every version with this name changes. For example, disabling internal-browser turns off
        // both version 1 and version 2.
        findByName(featureName).forEach {
            it.enabled = enabled
        }
    }

    /**
     * Returns enabled state of the feature specified by the given name and version.
     *
     * @param apiFeatureName Name of the feature in question.
     * @param version Specific version of the feature we are interested in.
     *
     * @return true if a feature with the given name and version exists and is enabled, false otherwise.
     */
    fun isFeatureEnabled(apiFeatureName: String, version: Int): Boolean {
        // An unknown name or version counts as disabled.
        return findFeature(apiFeatureName, version)?.enabled ?: false
    }

    /**
     * Finds a feature with the given name and version.
     */
    internal fun findFeature(apiFeatureName: String, version: Int): ApiFeature? {
        apiFeatures.forEach {
            if (it.name == apiFeatureName && it.version == version) {
                return it
            }
        }
        return null
    }
}
