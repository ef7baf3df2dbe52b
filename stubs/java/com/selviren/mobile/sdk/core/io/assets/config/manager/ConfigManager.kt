// Stand-in for the payments SDK's remote configuration: no configuration service can be reached, so no config file is ever loaded and getConfigFile() stays null.
package com.selviren.mobile.sdk.core.io.assets.config.manager

import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.core.util.ComponentDelegate

internal class ConfigManager private constructor(parentComponent: SdkComponent?) : SdkComponent {

    override var parentComponent: SdkComponent? by ComponentDelegate(parentComponent)

    private var configFile: ConfigFile? = null

    fun getConfigFile(): ConfigFile? = configFile

    companion object {
        fun create(parentComponent: SdkComponent?) = ConfigManager(parentComponent)
    }
}

internal class ConfigFile(val configuration: Configuration?)

internal class Configuration(val featureToggles: FeatureToggles?, val sdkVersions: SdkVersions?)

internal class FeatureToggles(val blacklistUrls: ArrayList<String>?)

internal class SdkVersions(val android: SdkVersionDetail?)

internal class SdkVersionDetail(val versionName: String)
