// Stand-in for the payments SDK's view helper that takes a view out of its parent.
package com.selviren.mobile.sdk.core.util.views

import android.view.View
import android.view.ViewGroup

fun View.detach() {
    (parent as? ViewGroup)?.removeView(this)
}
