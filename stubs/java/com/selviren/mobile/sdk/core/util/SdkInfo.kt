// Stand-in for the payments SDK's version information; the stand-in SDK reports its own version.
package com.selviren.mobile.sdk.core.util

object SdkInfo {
    private const val VERSION_NAME = "1.0.0"

    fun getSdkVersionName(): String = VERSION_NAME
}
