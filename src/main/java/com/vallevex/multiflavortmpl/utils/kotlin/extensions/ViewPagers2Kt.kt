/*
 * Sets up ViewPager2 instances with a FragmentStateAdapter, an orientation and a raised swipe
 * threshold. The variant with saving disabled runs the same setup and then turns off view state
 * saving.
 */
package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.initSavedViewDisabled(viewAdapter: FragmentStateAdapter, viewOrientation: Int = ViewPager2.ORIENTATION_HORIZONTAL) {
    init(viewAdapter, viewOrientation)
    isSaveEnabled = false
}

fun ViewPager2.init(viewAdapter: FragmentStateAdapter, viewOrientation: Int = ViewPager2.ORIENTATION_HORIZONTAL) {
    adapter = viewAdapter
    orientation = viewOrientation
    // Reads private fields by name, so changed ViewPager2 or RecyclerView internals make
    // getDeclaredField throw NoSuchFieldException.
    reduceDragSensitivity()
}

// Quadruples the inner RecyclerView's touch slop via reflection so swipes need a longer drag.
@SuppressLint("PrivateApi")
private fun ViewPager2.reduceDragSensitivity() {
    val recyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        .apply { isAccessible = true }
        .get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        .apply { isAccessible = true }
    val touchSlop = touchSlopField.get(recyclerView) as Int
    // For example, a slop of 10 becomes 40. Each call multiplies again, so running init twice on
    // one pager gives 16 times the original.
    touchSlopField.set(recyclerView, touchSlop*4)
}
