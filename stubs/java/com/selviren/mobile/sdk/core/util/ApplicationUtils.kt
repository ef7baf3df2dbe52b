// Stand-in for the payments SDK's application helper: from Android 11 on, an app sees other packages only when it declares them.
package com.selviren.mobile.sdk.core.util

import android.content.Context
import android.os.Build

object ApplicationUtils {
    fun hasLimitedPackageVisibility(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.R
}
