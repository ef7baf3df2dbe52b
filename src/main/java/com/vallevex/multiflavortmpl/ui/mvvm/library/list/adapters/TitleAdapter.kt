/*
 * Adds one header row inflated from list_item_library_title. The count is fixed at 1 and nothing
 * is bound, so the row shows only what the layout itself contains.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.list.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import kotlinx.android.extensions.LayoutContainer

class TitleAdapter : RecyclerView.Adapter<TitleAdapter.TitleViewHolder>() {
    /**
     * The layout id as view type keeps this row apart from rows of other adapters that use
     * different layout ids.
     */
    override fun getItemViewType(position: Int): Int = R.layout.list_item_library_title

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return TitleViewHolder(inflater.inflate(R.layout.list_item_library_title, parent, false))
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
