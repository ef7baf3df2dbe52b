/*
 * Supplies exactly one fixed title row to a RecyclerView, inflated from its own layout. The holder
 * has nothing to bind, so the row shows only what the layout itself contains.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.list.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import kotlinx.android.extensions.LayoutContainer

class TitleAdapter() : RecyclerView.Adapter<TitleAdapter.TitleViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // The layout id serves as the view type, tying the type to this row layout.
        return R.layout.list_item_issues_v2_title
    }

    inner class TitleViewHolder(v: View) :
        RecyclerView.ViewHolder(v), LayoutContainer {

        override val containerView: View
            get() = itemView

        /**
         * Empty because the title row carries no data, so a bind changes nothing.
         */
        fun bind() {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_issues_v2_title,
            parent,
            false
        )
        return TitleViewHolder(view)
    }

    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        holder.bind()
    }
}
