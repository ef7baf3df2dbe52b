package com.selviren.mobile.sdk.component

import com.selviren.mobile.WebViewHelper
import com.selviren.mobile.sdk.core.io.assets.controller.AssetsController
import com.selviren.mobile.sdk.core.io.assets.config.manager.ConfigManager
import com.selviren.mobile.sdk.analytics.events.AnalyticsManager
import com.selviren.mobile.sdk.apifeatures.ApiFeaturesManager
import com.selviren.mobile.sdk.experiments.ExperimentsManager
import com.selviren.mobile.sdk.options.OptionsHolder
import com.selviren.mobile.sdk.permissions.PermissionsController

/**
 * Each getter walks up through parentComponent until some component overrides it. A root with no
 * parent and no override returns null. A component must never be its own ancestor, or the lookup
 * recurses without end.
 */
internal interface SdkComponent {

    var parentComponent: SdkComponent?

    /*
    Each manager defaults to the one of the parent component
     */

    @JvmSynthetic
    fun getAnalyticsManager(): AnalyticsManager? = parentComponent?.getAnalyticsManager()

    @JvmSynthetic
    fun getConfigManager(): ConfigManager? = parentComponent?.getConfigManager()

    @JvmSynthetic
    fun getDebugManager(): WebViewHelper? = parentComponent?.getDebugManager()

    @JvmSynthetic
    fun getOptionsController(): OptionsHolder? = parentComponent?.getOptionsController()

    @JvmSynthetic
    fun getAssetsController(): AssetsController? = parentComponent?.getAssetsController()

    @JvmSynthetic
    fun getApiFeaturesManager(): ApiFeaturesManager? = parentComponent?.getApiFeaturesManager()

    @JvmSynthetic
    fun getPermissionsController(): PermissionsController? = parentComponent?.getPermissionsController()

    @JvmSynthetic
    fun getExperimentsManager(): ExperimentsManager? = parentComponent?.getExperimentsManager()
}
