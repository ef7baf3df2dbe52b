/*
 * Supplies a single optional message row, meant to be combined with other adapters. The caller
 * flips empty, the setter announces the row's insertion or removal at position 0, and binding
 * fills in the fixed text resource.
 */
package com.vallevex.multiflavortmpl.utils.concatAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemEmptyTextBinding

/**
 * One row with the given text while [empty] is set, no row otherwise.
 */
class EmptyDataTextAdapter(@StringRes private val textRes: Int) :
    RecyclerView.Adapter<EmptyDataTextAdapter.EmptyTextViewHolder>() {

    var empty: Boolean = false
        set(value) {
            // Without this guard, setting true twice would announce a second insert while the
            // count stays 1, leaving RecyclerView's bookkeeping inconsistent.
            if (field == value) return
            field = value
            if (value) notifyItemInserted(0) else notifyItemRemoved(0)
        }

    override fun getItemCount(): Int = if (empty) 1 else 0

    override fun getItemViewType(position: Int): Int = R.layout.list_item_empty_text

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyTextViewHolder =
        EmptyTextViewHolder(ListItemEmptyTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: EmptyTextViewHolder, position: Int) {
        holder.binding.emptyTextView.setText(textRes)
    }

    class EmptyTextViewHolder(val binding: ListItemEmptyTextBinding) : RecyclerView.ViewHolder(binding.root)
}
