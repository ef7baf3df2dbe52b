// Stand-in for the payments SDK's view helper: converts dp to whole pixels at the device's density.
package com.selviren.mobile.sdk.analytics.util.view

import android.content.res.Resources
import kotlin.math.roundToInt

object ViewUtils {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
