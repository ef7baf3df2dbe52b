/*
 * View that fills a 1/n slice of its width under the selected item of a sibling bottom navigation
 * view. When attached, it finds that view by id in its parent, listens for selection changes and
 * redraws. onDraw fills the slice of the checked menu item, or of the last reported index if no
 * item is checked.
 */
package com.vallevex.multiflavortmpl.utils.view.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.google.android.material.color.MaterialColors
import com.vallevex.multiflavortmpl.R

/**
 * Bar drawn over the selected item of the sibling bottom_nav_view (a
 * ListenableBottomNavigationView); it follows the selection.
 */
class BottomNavigationViewIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Falls back to black when the theme resolves no colorPrimary.
        color = MaterialColors.getColor(context, androidx.appcompat.R.attr.colorPrimary, Color.BLACK)
    }
    private var bottomNavigationView: ListenableBottomNavigationView? = null
    private var selectedIndex = 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Searches only the parent's own tree. Without a matching view the indicator stays unbound
        // and draws nothing.
        val target = (parent as? View)?.findViewById<View>(R.id.bottom_nav_view) as? ListenableBottomNavigationView ?: return
        // Attaching again to the same view does not add a second listener.
        if (target !== bottomNavigationView) {
            bottomNavigationView = target
            target.addOnNavigationItemSelectedListener { index: Int ->
                selectedIndex = index
                invalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val menu = bottomNavigationView?.menu ?: return
        val count = menu.size()
        // An empty menu draws nothing, which also avoids dividing the width by zero.
        if (count == 0) return
        // The checked item wins over the last reported selection, e.g. after a deep link.
        val index = (0 until count).firstOrNull { menu.getItem(it).isChecked } ?: selectedIndex
        val itemWidth = width.toFloat() / count
        // For example, width 300 with 3 items and index 1 fills x from 100 to 200 over the full
        // height.
        canvas.drawRect(index * itemWidth, 0f, (index + 1) * itemWidth, height.toFloat(), paint)
    }
}
