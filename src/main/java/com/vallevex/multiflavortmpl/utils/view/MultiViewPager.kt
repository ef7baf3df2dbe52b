/*
 * ViewPager that pads both sides by a fixed inset and turns off clipping, so the neighbouring
 * pages draw into that padding, with a gap between pages.
 */
package com.vallevex.multiflavortmpl.utils.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that shows the edges of the pages beside the current one.
 */
class MultiViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    init {
        val density = resources.displayMetrics.density
        // Converts dp to pixels: for example, 24 dp at density 2.0 gives 48 px of peek on each
        // side.
        val peek = (PEEK_DP * density).toInt()
        clipToPadding = false
        clipChildren = false
        setPadding(peek, paddingTop, peek, paddingBottom)
        pageMargin = (PAGE_MARGIN_DP * density).toInt()
    }

    companion object {
        private const val PEEK_DP = 24
        private const val PAGE_MARGIN_DP = 8
    }
}
