/*
 * Supplies one fixed header row for a RecyclerView, inflated from the expenses title layout; the
 * row carries no data, so binding it changes nothing.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallevex.multiflavortmpl.R

import kotlinx.android.extensions.LayoutContainer

class CreditsTitleAdapter : RecyclerView.Adapter<CreditsTitleAdapter.CreditsTitleHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditsTitleHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_expenses_title, parent, false)

        return CreditsTitleHolder(view)
    }

    override fun onBindViewHolder(holder: CreditsTitleHolder, position: Int) {
        holder.bind()
    }

    /**
     * The count is always one; no backing list can grow or shrink it.
     */
    override fun getItemCount(): Int = 1

    /**
     * The layout resource id doubles as the view type, so this row's type differs from rows
     * inflated from other layouts.
     */
    override fun getItemViewType(position: Int): Int = R.layout.list_item_expenses_title

    inner class CreditsTitleHolder(v: View) : RecyclerView.ViewHolder(v), LayoutContainer {

        override val containerView: View
            get() = itemView

        fun bind() {}
    }
}
