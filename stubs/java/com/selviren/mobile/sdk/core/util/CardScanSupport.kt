// Stand-in for the payments SDK's card scan support check: scanning needs a camera, which this stand-in SDK never has.
package com.selviren.mobile.sdk.core.util

object CardScanSupport {
    fun isSupported(): Boolean = false
}
