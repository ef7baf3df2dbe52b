/*
 * Shows one title row with the constructor's title, and shows no row while hasFilteringParams is
 * true. The setter turns each real change of the flag into an insert or remove at position 0, so
 * RecyclerView animates the title appearing and disappearing.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import kotlinx.android.extensions.LayoutContainer

/**
 * Manage title displayed in public sharings list.
 */
class TitleAdapter(var title: String) : RecyclerView.Adapter<TitleAdapter.TitleViewHolder>() {

    var hasFilteringParams: Boolean = false
        set(value) {
            // Repeated assignments of the same value send nothing; true to false inserts position
            // 0, and false to true removes it.
            if (field != value) {
                if (!value) {
                    notifyItemInserted(0)
                } else {
                    notifyItemRemoved(0)
                }
            }
            // The field is written after the notify call, but RecyclerView reads getItemCount
            // later, during layout, when the new value is already in place.
            field = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_public_sharing_title, parent, false)
        return TitleViewHolder(v)
    }

    override fun getItemCount(): Int {
        return if (hasFilteringParams) 0 else 1
    }

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_public_sharing_title
    }

    /**
     * Internal View Holder of this adapter
     */
    inner class TitleViewHolder(v: View) : RecyclerView.ViewHolder(v), LayoutContainer {
        override val containerView: View
            get() = itemView

        /**
         * Bind view model.
         */
        fun bind() {
            // title is a var, but changing it sends no notification; the text updates only on the
            // next bind.
            itemView.findViewById<TextView>(R.id.view_title).text = title
        }

    }
}
