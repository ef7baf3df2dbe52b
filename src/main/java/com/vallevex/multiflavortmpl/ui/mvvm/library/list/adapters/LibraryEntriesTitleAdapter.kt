/*
 * Adds a single header row to a list. getItemCount is fixed at 1, and the row is inflated from
 * list_item_library_documents_title with nothing bound to it, so only the layout's own content
 * shows.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.list.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import kotlinx.android.extensions.LayoutContainer

class LibraryEntriesTitleAdapter : RecyclerView.Adapter<LibraryEntriesTitleAdapter.TitleViewHolder>() {
    /**
     * Using the layout id as the view type keeps this row's type distinct from other adapters that
     * return their own layout ids.
     */
    override fun getItemViewType(position: Int): Int = R.layout.list_item_library_documents_title

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return TitleViewHolder(inflater.inflate(R.layout.list_item_library_documents_title, parent, false))
    }

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int = 1

    inner class TitleViewHolder(v: View) : RecyclerView.ViewHolder(v), LayoutContainer {
        override val containerView: View
            get() = itemView

        fun bind() {}
    }
}
