/*
 * Shows one placeholder row from the empty order list layout, with the title passed in as its
 * header text. The holder binds that layout once, and the adapter pushes the current title into it
 * on every bind.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.EmptyOrderListBinding

import kotlinx.android.extensions.LayoutContainer

/**
 * title is mutable, but nothing here notifies the adapter, so a new value appears only when the
 * row is next bound.
 */
class EmptyInvoicesAdapter(var title: String) : RecyclerView.Adapter<EmptyInvoicesAdapter.EmptyInvoicesHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyInvoicesHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.empty_order_list, parent, false)

        return EmptyInvoicesHolder(view)
    }

    override fun onBindViewHolder(holder: EmptyInvoicesHolder, position: Int) {
        holder.bind(title)
    }

    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int = R.layout.empty_order_list

    inner class EmptyInvoicesHolder(v: View) : RecyclerView.ViewHolder(v), LayoutContainer {

        private val binding = EmptyOrderListBinding.bind(v)

        override val containerView: View
            get() = itemView

        fun bind(title: String) {
            binding.orderListHeaderText.setText(title)
        }
    }
}
