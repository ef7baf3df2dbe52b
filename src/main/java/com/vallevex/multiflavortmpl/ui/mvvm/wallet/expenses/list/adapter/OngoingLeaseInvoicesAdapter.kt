/*
 * Lists lease invoices as rows with an icon, the leasor name, a bold due date, a formatted amount
 * and an overdue marker, and lets a row be swiped away. Submitted lists are diffed by the
 * comparator at the bottom, which matches invoices by uuid and then compares them with equals.
 * Through ItemTouchHelperAdapter, onItemMove refuses every reorder, and onItemDismiss drops the
 * row from the adapter's list before handing the removed invoice to onSwiped. Rows are inflated by
 * the holder's from factory and filled by bind, which takes the optional click callback from the
 * adapter.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.list.adapter

import androidx.recyclerview.widget.DiffUtil
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemOrderBinding
import com.vallevex.multiflavortmpl.domain.entities.LeaseInvoiceExpandLease
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.clear
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.loadImageNoToken
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.multiflavortmpl.utils.view.recyclerView.ItemTouchHelperAdapter
import com.vallevex.tmplcommons.library.utils.CommonUtils
import com.vallevex.tmplcommons.library.utils.DateUtils
import com.vallevex.tmplcommons.library.utils.LocaleUtil

import java.util.Locale

import kotlinx.android.extensions.LayoutContainer

import org.apache.commons.lang3.StringUtils

/**
 * clickListener may be null, and then rows ignore taps; onSwiped is required and receives each
 * dismissed invoice.
 */
class OngoingLeaseInvoicesAdapter(private val clickListener: ((View, LeaseInvoiceExpandLease) -> Unit)? = null,
                                  private val onSwiped: (LeaseInvoiceExpandLease) -> Unit) :
    ListAdapter<LeaseInvoiceExpandLease, OngoingLeaseInvoicesAdapter.LeaseInvoiceHolder>(ITEM_COMPARATOR),
    ItemTouchHelperAdapter {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaseInvoiceHolder {
        return LeaseInvoiceHolder.from(parent)
    }

    override fun onBindViewHolder(holder: LeaseInvoiceHolder, position: Int) {
        holder.bind(getItem(position), clickListener)
    }

    /**
     * Returning false refuses every drag, so rows keep their order.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        return false
    }

    /**
     * The item is read while the position still points at it, and a list without it is submitted,
     * so the row leaves currentList and the removal is announced by the diff.
     */
    override fun onItemDismiss(position: Int) {
        val item = getItem(position)
        submitList(currentList.toMutableList().apply { removeAt(position) })
        // The caller receives the invoice itself, not its position, because that position stops
        // identifying it once the shortened list applies.
        onSwiped.invoke(item)
    }

    class LeaseInvoiceHolder(v: View) : RecyclerView.ViewHolder(v), LayoutContainer {

        private val binding = ListItemOrderBinding.bind(v)

        override val containerView: View
            get() = itemView

        fun bind(item: LeaseInvoiceExpandLease, clickListener: ((View, LeaseInvoiceExpandLease) -> Unit)?) = with(containerView) {

            // Clearing first removes the image left over from the invoice this recycled holder
            // showed before.
            binding.orderListItemImage.clear()
            // A non-blank icon is loaded from its address; a blank or null icon falls back to the
            // bundled invoice drawable.
            if (StringUtils.isNotBlank(item.icon)) {
                binding.orderListItemImage.visible()
                binding.orderListItemImage.loadImageNoToken(item.icon)
            } else binding.orderListItemImage.setImageResource(R.drawable.ic_invoice)

            binding.orderListItemTitle.text = when {
                item.lease.leasorExpandable.name.isNotEmpty() -> item.lease.leasorExpandable.name
                else -> context.getString(R.string.tmpl_invoice_title)
            }

            // The due date is wrapped in bold tags and inserted into the expiry string, and
            // fromHtml then renders it so only the date appears bold.
            val date = "<b>" + DateUtils.getDisplayDate(
                    context,
                    Locale.getDefault(),
                    item.dueDate,
                    DateUtils.DateFormats.SHORT,
                    false
                ) + "</b>"

            binding.orderListItemSubtitle.text = CommonUtils.fromHtml(context.getString(R.string.tmpl_invoice_expires, date))

            binding.orderListItemPrice.text = LocaleUtil().formatAmount(
                item.amount.toDouble(),
                item.currency.codeWithFallback,
                Locale.getDefault()
            )

            // Both branches set the payment text and both colours, so a holder reused from an
            // overdue invoice does not keep its red styling or its label.
            if (item.status == LeaseInvoiceExpandLease.Status.OVERDUE) {
                binding.orderListItemPayment.text = context.getText(R.string.tmpl_invoice_overdue)
                binding.orderListItemPayment.setTextColor(ContextCompat.getColor(context, R.color.red_orange))
                binding.orderListItemSubtitle.setTextColor(ContextCompat.getColor(context, R.color.red_orange))
            } else {
                binding.orderListItemPayment.text = ""
                binding.orderListItemPayment.setTextColor(ContextCompat.getColor(context, R.color.text_color_primary))
                binding.orderListItemSubtitle.setTextColor(ContextCompat.getColor(context, R.color.text_color_primary))
            }

            // Taps on the row report the row view and its invoice.
            setOnClickListener {
                clickListener?.invoke(containerView, item)
            }
        }

        companion object {

            fun from(parent: ViewGroup): LeaseInvoiceHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_order, parent, false)
                return LeaseInvoiceHolder(view)
            }
        }
    }
}

// Items are the same when they have the same uuid; contents are compared with equals.
private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<LeaseInvoiceExpandLease>() {
    override fun areItemsTheSame(oldItem: LeaseInvoiceExpandLease, newItem: LeaseInvoiceExpandLease) =
        oldItem.uuid == newItem.uuid

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: LeaseInvoiceExpandLease, newItem: LeaseInvoiceExpandLease) =
        oldItem == newItem
}
