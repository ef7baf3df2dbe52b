/*
 * Scroll listener that asks for the next page through loadMoreItems once the visible rows reach
 * the end of the adapter. Subclasses supply isLoading and isLastPage, which can block the request.
 */
package com.vallevex.multiflavortmpl.utils.view.recyclerView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page once the last item of the list is visible, unless a page is loading or
 * the last page has been reached.
 */
abstract class PaginationListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (isLoading() || isLastPage()) return
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // An empty list reports -1 as its first visible position and never starts a load.
        // Otherwise, for example, a first visible row at 15 plus 5 children meets 20 items.
        if (firstVisibleItemPosition >= 0 &&
            firstVisibleItemPosition + layoutManager.childCount >= layoutManager.itemCount
        ) {
            loadMoreItems()
        }
    }

    abstract fun loadMoreItems()

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean
}
