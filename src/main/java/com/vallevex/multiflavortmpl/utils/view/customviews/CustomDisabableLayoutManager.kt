/*
 * LinearLayoutManager with a flag that turns vertical scrolling off. RecyclerView asks
 * canScrollVertically before it scrolls, so the list stays still while it keeps laying out rows.
 */
package com.vallevex.multiflavortmpl.utils.view.customviews

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical LinearLayoutManager whose scrolling can be switched off.
 */
class CustomDisabableLayoutManager(context: Context?) : LinearLayoutManager(context) {

    private var isScrollEnabled = true

    fun setScrollEnabled(enabled: Boolean) {
        isScrollEnabled = enabled
    }

    override fun canScrollVertically(): Boolean = isScrollEnabled && super.canScrollVertically()
}
