/*
 * ItemTouchHelper callback that allows left swipes only, and no drags, on rows bound by the given
 * adapter. It passes the swiped row's position to that adapter's onItemDismiss. While a row moves
 * left, onChildDraw paints a red strip over the uncovered area and a delete icon near the right
 * edge, and the row is then drawn on top of them.
 */
package com.vallevex.multiflavortmpl.utils.view.recyclerView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swiping a row of adapter to the left dismisses it through adapter.onItemDismiss, over a red
 * background with a delete icon. Rows of other adapters (in a ConcatAdapter) do not swipe.
 */
class SwipeToDeleteHelperCallback(
    context: Context,
    private val adapter: ItemTouchHelperAdapter
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val background = ColorDrawable(Color.RED)
    private val icon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_delete)

    /**
     * Compares the adapter each holder is bound to inside a ConcatAdapter. Rows from other
     * adapters get 0 and cannot be swiped.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder.bindingAdapter === adapter) super.getSwipeDirs(recyclerView, viewHolder) else 0

    /**
     * Returning false rejects any move; with no drag directions, no drag starts anyway.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // bindingAdapterPosition counts within adapter, not within the outer ConcatAdapter, so the
        // index matches adapter's own list.
        adapter.onItemDismiss(viewHolder.bindingAdapterPosition)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        // dX is negative only for a leftward offset, so a rightward or zero offset draws no
        // background.
        if (dX < 0) {
            // The strip grows from the right edge by the swipe distance: dX of -120 on a row
            // ending at 1080 fills 960 to 1080.
            background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
            background.draw(c)
            icon?.let {
                // Uses the same margin from the top and from the right edge, which centres the
                // icon vertically. A 120 px row with a 48 px icon gives a margin of 36.
                val margin = (itemView.height - it.intrinsicHeight) / 2
                val top = itemView.top + margin
                it.setBounds(itemView.right - margin - it.intrinsicWidth, top, itemView.right - margin, top + it.intrinsicHeight)
                it.draw(c)
            }
        }
        // Runs last; the superclass moves the row itself by dX.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
