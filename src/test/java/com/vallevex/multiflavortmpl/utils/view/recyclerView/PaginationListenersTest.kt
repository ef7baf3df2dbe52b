/*
 * Each test runs one onScrolled call through PaginationListener or PaginationConcatAdapterListener
 * and counts how often loadMoreItems runs. The layout manager reports a fixed window. Each helper
 * builds a fresh listener whose loading, last-page and header answers come from its arguments, so
 * every assertion is one scroll under one set of conditions. Robolectric supplies the Application
 * context that RecyclerView and LinearLayoutManager need.
 */
package com.vallevex.multiflavortmpl.utils.view.recyclerView

import android.app.Application
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The next page is asked for only when the end of the list shows, no page is loading and the last
 * page has not been reached; with a ConcatAdapter, header rows alone never ask for one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaginationListenersTest {

    /** Reports a fixed window: rows first..first+visible-1 of total. */
    private class WindowLayoutManager(private val first: Int, private val visible: Int, private val total: Int) :
        LinearLayoutManager(RuntimeEnvironment.getApplication()) {
        override fun findFirstVisibleItemPosition() = first
        override fun getChildCount() = visible
        override fun getItemCount() = total
    }

    private val recyclerView = RecyclerView(RuntimeEnvironment.getApplication())

    private fun pagesAskedFor(
        layoutManager: LinearLayoutManager,
        loading: Boolean = false,
        lastPage: Boolean = false
    ): Int {
        var loads = 0
        val listener = object : PaginationListener(layoutManager) {
            override fun loadMoreItems() {
                loads++
            }

            override fun isLastPage() = lastPage
            override fun isLoading() = loading
        }
        // A downward scroll of 10 pixels. The bare recyclerView has no adapter and is never laid
        // out, so the rows in view come from WindowLayoutManager's overrides.
        listener.onScrolled(recyclerView, 0, 10)
        return loads
    }

    private fun concatPagesAskedFor(layoutManager: LinearLayoutManager, headers: Int): Int {
        var loads = 0
        val listener = object : PaginationConcatAdapterListener(layoutManager) {
            override fun loadMoreItems() {
                loads++
            }

            override val isLastPage = false
            override val isLoading = false
            override val stableItems = headers
        }
        listener.onScrolled(recyclerView, 0, 10)
        return loads
    }

    @Test
    fun asksForTheNextPageOnlyAtTheEndOfAnIdleUnfinishedList() {
        // Rows 12 to 19 of 20 are in view, so 12 + 8 = 20 reaches the total. In the next case, 5 +
        // 8 = 13 falls short and no page is asked for.
        assertEquals(1, pagesAskedFor(WindowLayoutManager(first = 12, visible = 8, total = 20)))
        assertEquals(0, pagesAskedFor(WindowLayoutManager(first = 5, visible = 8, total = 20)))
        assertEquals(0, pagesAskedFor(WindowLayoutManager(first = 12, visible = 8, total = 20), loading = true))
        assertEquals(0, pagesAskedFor(WindowLayoutManager(first = 12, visible = 8, total = 20), lastPage = true))
        // An empty list reports NO_POSITION and no rows, and must not ask for a page.
        assertEquals(0, pagesAskedFor(WindowLayoutManager(first = RecyclerView.NO_POSITION, visible = 0, total = 0)))
    }

    @Test
    fun concatListenerWaitsForPagedRowsBehindTheHeaders() {
        // The two header rows make up the whole list, so its end is in view, yet there is no paged
        // row and nothing is asked for.
        assertEquals(0, concatPagesAskedFor(WindowLayoutManager(first = 0, visible = 2, total = 2), headers = 2))
        // With 4 paged rows behind the 2 headers, 0 + 6 reaches the total of 6 and one page is
        // asked for. In the next case the total is 30, so 6 falls short.
        assertEquals(1, concatPagesAskedFor(WindowLayoutManager(first = 0, visible = 6, total = 6), headers = 2))
        assertEquals(0, concatPagesAskedFor(WindowLayoutManager(first = 0, visible = 6, total = 30), headers = 2))
    }
}
