/*
 * Supplies one fixed divider row that carries no data, so bind has nothing to fill in. Using the
 * layout id as the view type gives this row a type distinct from the other adapters here, which
 * all return their own layout ids.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import kotlinx.android.extensions.LayoutContainer

/**
 * Manage divider displayed in public sharings list.
 */
class DividerAdapter : RecyclerView.Adapter<DividerAdapter.DividerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DividerViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_header_divider,
            parent, false
        )
        return DividerViewHolder(v)
    }

    override fun onBindViewHolder(holder: DividerViewHolder, position: Int) {
        holder.bind()
    }


    override fun getItemCount(): Int {
        // The count never changes, so nothing here ever calls notify.
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_header_divider
    }

    /**
     * Internal View Holder of this adapter
     */
    inner class DividerViewHolder(v: View) : RecyclerView.ViewHolder(v), LayoutContainer {
        override val containerView: View
            get() = itemView

        /**
         * Bind view model.
         */
        fun bind() {}

    }

}
