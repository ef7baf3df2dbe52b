// Stand-in for the payments SDK's build information, taken from the one version this stand-in SDK reports.
package com.selviren.mobile.sdk.controller.components

import com.selviren.mobile.sdk.core.util.SdkInfo

object ComponentInfo {
    val sdkVersion: String
        get() = SdkInfo.getSdkVersionName()
}
