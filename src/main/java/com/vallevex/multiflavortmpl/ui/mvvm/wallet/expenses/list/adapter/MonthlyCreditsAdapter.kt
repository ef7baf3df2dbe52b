/*
 * Lists credit folios as rows showing a balance title, the taxed credit amount and how much of the
 * credit limit remains. Lists submitted to this ListAdapter are diffed with the comparator at the
 * bottom, which matches folios by id and then compares them with equals. Each row is created
 * through the holder's from factory and filled in bind. The adapter passes the optional click
 * callback into bind because the holder is a nested class, not an inner one.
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
import com.vallevex.multiflavortmpl.domain.entities.Folio
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.getPresentablePrice

import kotlinx.android.extensions.LayoutContainer

class MonthlyCreditsAdapter(private val clickListener: ((View, Folio) -> Unit)? = null) :
    ListAdapter<Folio, MonthlyCreditsAdapter.MonthlyCreditsHolder>(ITEM_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthlyCreditsHolder {
        return MonthlyCreditsHolder.from(parent)
    }

    override fun onBindViewHolder(
        holder: MonthlyCreditsHolder, position: Int
    ) {
        holder.bind(getItem(position), clickListener)
    }

    class MonthlyCreditsHolder(v: View) : RecyclerView.ViewHolder(v), LayoutContainer {

        private val binding = ListItemOrderBinding.bind(v)

        override val containerView: View
            get() = itemView

        /**
         * Every field is set on each bind because holders are reused for other folios;
         * with(containerView) supplies the row's context for strings and colours.
         */
        fun bind(item: Folio, clickListener: ((View, Folio) -> Unit)?) = with(containerView) {

            binding.orderListItemImage.setImageResource(R.drawable.ic_reciept_list)

            binding.orderListItemTitle.text = when {
                item.title.isNotEmpty() -> item.title
                else -> context.getString(R.string.tmpl_monthly_invoice_balance)
            }

            binding.orderListItemSubtitle.text = context.getString(R.string.tmpl_monthly_invoice_left_to_use)

            binding.orderListItemPrice.text = item.taxedCredit.inclTax
                .toString()
                .getPresentablePrice(context, item.currency.codeWithFallback)

            // Remaining credit is the limit minus the taxed credit, with a missing amount counted
            // as zero. A limit of 500 and an amount of 120 give 380.0, and that string is then
            // formatted with the folio's currency.
            val leftOf = (item.maxCreditAllowed - (item.taxedCredit.inclTax?.toDouble() ?: 0.0)).toString()
            binding.orderListItemPayment.text = leftOf.getPresentablePrice(context, item.currency.codeWithFallback)
            binding.orderListItemPayment.setTextColor(ContextCompat.getColor(context, R.color.text_empty_content_generic))

            // Clicks anywhere on the row pass the row view and its folio; with no callback, a
            // click does nothing.
            setOnClickListener {
                clickListener?.invoke(containerView, item)
            }
        }

        companion object {
            fun from(parent: ViewGroup): MonthlyCreditsHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_order, parent, false)

                return MonthlyCreditsHolder(view)
            }
        }
    }
}

// Items are the same when they have the same id; contents are compared with equals.
private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<Folio>() {
    override fun areItemsTheSame(oldItem: Folio, newItem: Folio) =
        oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Folio, newItem: Folio) =
        oldItem == newItem
}
