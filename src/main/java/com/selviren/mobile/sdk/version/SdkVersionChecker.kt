/*
 * Compares the running SDK version with the Android version recommended in the loaded
 * configuration file, and logs a warning when the recommended one is newer. Nothing happens when
 * the config manager, the file, or the Android version entry is missing.
 */
package com.selviren.mobile.sdk.version

import android.util.Log
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.core.io.configuration.model.config.Version
import com.selviren.mobile.sdk.core.util.ComponentDelegate
import com.selviren.mobile.sdk.core.util.SdkInfo

internal class SdkVersionChecker(parentComponent: SdkComponent) : SdkComponent {
    override var parentComponent: SdkComponent? by ComponentDelegate(parentComponent)

    val logTag: String = "KlarnaInAppSDK"

    private fun warnOutdatedVersion(sdkRecommendedVersion: Version, currentVersion: Version) {
        Log.w(logTag, "Please consider updating the Klarna In-App SDK to v$sdkRecommendedVersion. Current version: v$currentVersion.")
    }

    /**
     * Checks if the current SDK version is older than the recommended version and warns if so.
     */
    fun checkForUpdate() {
        // Any exception during lookup or parsing is swallowed, so a failed check never reaches the
        // caller.
        runCatching {
            val sdkVersionDetail = configManager?.let {
                it.getConfigFile()?.configuration?.sdkVersions?.android
            }

            sdkVersionDetail?.let {
                val currentVersion = Version.parse(SdkInfo.getSdkVersionName())
                val sdkRecommendedVersion = Version.parse(sdkVersionDetail.versionName)
                // Both versions must parse, and the warning fires only when the recommended
                // version is strictly greater, so equal versions stay silent.
                if (currentVersion != null && sdkRecommendedVersion != null && sdkRecommendedVersion > currentVersion) {
                    warnOutdatedVersion(sdkRecommendedVersion, currentVersion)
                }
            }
        }
    }
}
