/*
 * Defines the contract for a component in a tree, through which each component reaches shared
 * managers and controllers. Every accessor defaults to the parent's value, so a lookup climbs the
 * chain until some component overrides it. A component with no parent and no override yields null.
 */
package com.selviren.mobile.sdk.component

import com.selviren.mobile.WebViewHelper
import com.selviren.mobile.sdk.core.io.assets.controller.AssetsController
import com.selviren.mobile.sdk.core.io.assets.config.manager.ConfigManager
import com.selviren.mobile.sdk.analytics.events.AnalyticsManager
import com.selviren.mobile.sdk.apifeatures.ApiFeaturesManager
import com.selviren.mobile.sdk.experiments.ExperimentsManager
import com.selviren.mobile.sdk.options.OptionsHolder
import com.selviren.mobile.sdk.permissions.PermissionsController

internal interface SdkComponent {

    /**
     * Every default accessor below reads from this, so setting it changes what they all return.
     */
    var parentComponent: SdkComponent?

    /*
    Each manager defaults to the one of the parent component
     */

    @get:JvmSynthetic
    val analyticsManager: AnalyticsManager? get() = parentComponent?.analyticsManager

    @get:JvmSynthetic
    val configManager: ConfigManager? get() = parentComponent?.configManager

    @get:JvmSynthetic
    val debugManager: WebViewHelper? get() = parentComponent?.debugManager

    @get:JvmSynthetic
    val optionsController: OptionsHolder? get() = parentComponent?.optionsController

    @get:JvmSynthetic
    val assetsController: AssetsController? get() = parentComponent?.assetsController

    @get:JvmSynthetic
    val apiFeaturesManager: ApiFeaturesManager? get() = parentComponent?.apiFeaturesManager

    @get:JvmSynthetic
    val permissionsController: PermissionsController? get() = parentComponent?.permissionsController

    @get:JvmSynthetic
    val experimentsManager: ExperimentsManager? get() = parentComponent?.experimentsManager
}
