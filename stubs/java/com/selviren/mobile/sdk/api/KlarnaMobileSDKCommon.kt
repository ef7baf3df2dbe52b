// Stand-in for the payments SDK's process-wide holder of the application, set by the app (or a test) before the SDK is used.
package com.selviren.mobile.sdk.api

import android.app.Application

object KlarnaMobileSDKCommon {
    @JvmStatic
    var application: Application? = null
}
