/*
 * Item decoration that adds a fixed pixel gap above the first row and below every row, so
 * neighbouring rows are always one gap apart.
 */
package com.vallevex.multiflavortmpl.utils.view.itemdecorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space pixels above the first item and below every item.
 */
class FilterViewSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view with no adapter position yet gets only the bottom gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space
        }
        outRect.bottom = space
    }
}
