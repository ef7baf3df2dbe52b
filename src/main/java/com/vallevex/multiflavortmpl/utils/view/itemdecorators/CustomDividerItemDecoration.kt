package com.vallevex.multiflavortmpl.utils.view.itemdecorators

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds a drawable in between items in a [RecyclerView].
 *
 * @param drawable The drawable [Drawable] to draw as a divider. If null, then no divider is added.
 * @param offsetHorizontalLeft The number of pixels to offset the divider from the left.
 * @param offsetHorizontalRight The number of pixels to offset the divider from the right.
 * @param onlyFirstItem If true, only draws a divider for the first item in the view.
 * @param excludeViewTypes The list of view types that this decorator should exclude.
 */
class CustomDividerItemDecoration(
    private val drawable: Drawable?,
    private val offsetHorizontalLeft: Int = 0,
    private val offsetHorizontalRight: Int = 0,
    private val onlyFirstItem: Boolean = false,
    private val excludeViewTypes: List<Int>? = null,
) : RecyclerView.ItemDecoration() {

    /**
     * Reserves room above every item except the first, so dividers fall only between items.
     */
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        if (drawable == null) return

        val position = parent.getChildAdapterPosition(view)
        // A child with no adapter position (NO_POSITION, -1) still gets the offset.
        if (position == 0) return

        // The gap equals the drawable's own height, which is the height drawn in onDraw.
        outRect.top = drawable.intrinsicHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        if (drawable == null) return

        // Every divider shares these horizontal bounds, inset by the parent's padding and the
        // extra offsets.
        val left: Int = parent.paddingLeft + offsetHorizontalLeft
        val right: Int = parent.width - parent.paddingRight - offsetHorizontalRight

        // Stops before the last visible child, so nothing is drawn below it.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // Starts right under the child's bottom margin, filling the gap the next item reserved
            // in getItemOffsets.
            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + drawable.intrinsicHeight

            val itemPosition = parent.getChildAdapterPosition(child)
            // With no adapter or no adapter position the type is null and is never treated as excluded.
            val type = if (itemPosition == RecyclerView.NO_POSITION) null else parent.adapter?.getItemViewType(itemPosition)

            drawable.setBounds(left, top, right, bottom)

            // An excluded type skips to the next child without drawing and before the
            // onlyFirstItem check, so that flag ends the loop after the first non-excluded child.
            if (type != null && !excludeViewTypes.isNullOrEmpty() && excludeViewTypes.contains(type)) {
                if (excludeViewTypes.contains(type))
                    continue
            } else {
                drawable.draw(canvas)
            }

            if (onlyFirstItem) {
                return
            }
        }
    }
}
