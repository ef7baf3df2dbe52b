/*
 * Supplies one fixed row inflated from the expenses invoices layout; it has no data, so the
 * holder's bind is empty.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallevex.multiflavortmpl.R

import kotlinx.android.extensions.LayoutContainer

class InvoicesTitleAdapter : RecyclerView.Adapter<InvoicesTitleAdapter.InvoicesTitleHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoicesTitleHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_expenses_invoices, parent, false)

        return InvoicesTitleHolder(view)
    }

    override fun onBindViewHolder(holder: InvoicesTitleHolder, position: Int) {
        holder.bind()
    }

    /**
     * The count is always one, whatever else is shown, because there is no backing list.
     */
    override fun getItemCount(): Int = 1

    /**
     * Reusing the layout resource id as the view type keeps this row's type apart from rows of
     * other layouts.
     */
    override fun getItemViewType(position: Int): Int = R.layout.list_item_expenses_invoices

    inner class InvoicesTitleHolder(v: View) : RecyclerView.ViewHolder(v), LayoutContainer {

        override val containerView: View
            get() = itemView

        fun bind() {}
    }
}
