/*
 * Collects a toolbar's direct TextView children in child order. A null toolbar gives an empty
 * list, and nested text views are not searched.
 */
package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import android.widget.TextView
import com.vallevex.multiflavortmpl.utils.view.customviews.CustomAppCompatToolbar

fun CustomAppCompatToolbar?.textViews(): List<TextView> {
    val returnList = mutableListOf<TextView>()
    this?.run {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is TextView) returnList.add(child)
        }
    }
    return returnList
}
