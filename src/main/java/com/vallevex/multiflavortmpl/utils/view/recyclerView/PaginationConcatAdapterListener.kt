/*
 * Scroll listener that calls loadMoreItems when the last row comes into view, but only if there
 * are more rows than the stableItems header rows. Subclasses supply the loading and last-page
 * state and start the load.
 */
package com.vallevex.multiflavortmpl.utils.view.recyclerView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * PaginationListener for a ConcatAdapter whose first stableItems rows (titles, search, headers)
 * are not paged: the next page is asked for once the last row is visible and there is at least
 * one paged row, unless a page is loading or the last page has been reached.
 */
abstract class PaginationConcatAdapterListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Checked first, so a running load is not requested again on every scroll event.
        if (isLoading || isLastPage) return
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // For example, 3 stable rows and 3 rows in total means there are no paged rows yet, so
        // nothing loads. With 13 rows, the first visible row at 8 and 5 children, 8 + 5 reaches 13
        // and a load starts.
        if (totalItemCount > stableItems &&
            firstVisibleItemPosition >= 0 &&
            firstVisibleItemPosition + layoutManager.childCount >= totalItemCount
        ) {
            loadMoreItems()
        }
    }

    abstract fun loadMoreItems()

    abstract val isLastPage: Boolean

    abstract val isLoading: Boolean

    /**
     * Rows placed before the paged items.
     */
    abstract val stableItems: Int
}
