/*
 * Shows one search row in a RecyclerView: a SearchView wired to the caller's query listener, plus
 * a button that cancels filtering. The listeners and hint given to the constructor are handed to
 * the view holder on each full bind. Both cancel paths, the filtering button and the SearchView's
 * close button, clear the text and focus before calling their own callback. A partial rebind whose
 * payload holds a string replaces only the displayed query and leaves the listeners and button
 * visibility as they were.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.list.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemCancelableSearchBinding
import kotlinx.android.extensions.LayoutContainer

/**
 * Both cancel callbacks take Unit and are invoked with Unit, so they only signal that a cancel
 * happened.
 */
class SearchQueryAdapter(
    private val queryTextListener: SearchView.OnQueryTextListener,
    private val cancelQueryListener: (Unit) -> Unit,
    private val cancelFilteringListener: (Unit) -> Unit,
    private val queryHint: String
) : RecyclerView.Adapter<SearchQueryAdapter.SearchItemViewHolder>() {

    /**
     * The row layout's resource id doubles as the view type, and with a single item this is the
     * only type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_cancelable_search
    }

    inner class SearchItemViewHolder(v: View) :
        RecyclerView.ViewHolder(v), LayoutContainer {

        /**
         * Bound once per holder, so every later bind reuses the same view references.
         */
        private val binding = ListItemCancelableSearchBinding.bind(v)

        override val containerView: View
            get() = itemView

        fun bind(
            queryTextListener: SearchView.OnQueryTextListener,
            cancelQueryListener: (Unit) -> Unit,
            cancelFilteringListener: (Unit) -> Unit,
            queryHint: String
        ) {
            binding.searchView.apply {
                setOnQueryTextListener(queryTextListener)
                setQueryHint(queryHint)
                // With the submit button off, the caller hears about queries only through the
                // listener's callbacks.
                isSubmitButtonEnabled = false
            }
            // Clearing runs before the callback, so the callback sees an empty, unfocused
            // SearchView.
            binding.cancelFilteringBtn.setOnClickListener {
                clearQuery()
                cancelFilteringListener.invoke(Unit)
            }
            // This handler replaces the close button's own click handling, so clearing and the
            // callback both happen here.
            binding.searchView.closeButton.setOnClickListener {
                clearQuery()
                cancelQueryListener.invoke(Unit)
            }
            // Visibility is computed only here, from the query at bind time, so typing afterwards
            // leaves it unchanged until the next full bind.
            binding.cancelFilteringBtn.visibility =
                if (binding.searchView.query.isNotEmpty()) View.VISIBLE else View.GONE
        }

        fun setQuery(text: String) {
            // Passing false replaces the text without submitting it.
            binding.searchView.setQuery(text, false)
        }

        private fun clearQuery() {
            binding.searchView.apply {
                setQuery("", true)
                clearFocus()
            }
        }

        fun setQueryHint(queryHint: String) {
            binding.searchView.setQueryHint(queryHint)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_cancelable_search,
            parent,
            false
        )
        return SearchItemViewHolder(view)
    }

    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: SearchItemViewHolder, position: Int) {
        holder.bind(queryTextListener, cancelQueryListener, cancelFilteringListener, queryHint)
    }

    override fun onBindViewHolder(
        holder: SearchItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A payload carries the new query text to show without a full rebind
        if (payloads.any()) {
            val text = payloads.first() as String
            holder.setQuery(text)
        } else {
            // Empty payloads go to the base class, which falls back to the full two-argument bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
