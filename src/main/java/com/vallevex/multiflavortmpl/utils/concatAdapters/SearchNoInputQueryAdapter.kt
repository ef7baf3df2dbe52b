/*
 * Supplies the always-present search row of a list. The row only displays state and reports taps
 * through the three callbacks. The caller pushes searchQuery and hasParams, and each setter
 * rebinds position 0. onBindViewHolder copies the values into the views and wires the listeners
 * again on every bind.
 */
package com.vallevex.multiflavortmpl.utils.concatAdapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemCancelableSearchBinding

/**
 * One search row that takes no typing: it shows the current query, a tap opens the search screen,
 * its clear button drops the query and, while filters are set, a button cancels all filtering.
 */
data class SearchNoInputQueryAdapter(
    val onCancelFiltering: () -> Unit,
    val onClearQueryStringClicked: () -> Unit,
    val onSearchClicked: () -> Unit
) : RecyclerView.Adapter<SearchNoInputQueryAdapter.SearchViewHolder>() {

    var hasParams: Boolean = false
        set(value) {
            field = value
            // Rebinds even when the value is unchanged, so a redundant set costs one extra rebind.
            notifyItemChanged(0)
        }

    var searchQuery: String = ""
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int = R.layout.list_item_cancelable_search

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder =
        SearchViewHolder(ListItemCancelableSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val binding = holder.binding
        binding.searchView.setQuery(searchQuery, false)
        // Keeps the view from taking focus, so it is not used for typing here.
        binding.searchView.isFocusable = false
        binding.searchView.setOnClickListener { onSearchClicked() }
        binding.searchLayout.setSearchViewOnClickListener(binding.searchView) { onSearchClicked() }
        // Clearing goes through the callback only. The shown text changes only once the caller
        // sets searchQuery.
        binding.searchView.closeButton.setOnClickListener { onClearQueryStringClicked() }
        binding.cancelFilteringBtn.visibility = if (hasParams) View.VISIBLE else View.GONE
        binding.cancelFilteringBtn.setOnClickListener { onCancelFiltering() }
    }

    class SearchViewHolder(val binding: ListItemCancelableSearchBinding) : RecyclerView.ViewHolder(binding.root)
}
