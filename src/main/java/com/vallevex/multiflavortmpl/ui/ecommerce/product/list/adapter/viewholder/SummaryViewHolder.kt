/*
 * Shows the basket totals row. `bind` copies the basket's base and total prices, each with and
 * without tax, plus its currency, into a TotalSummary and lets ComponentTotalSummary draw them
 * into the included summary view.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemBasketSummaryBinding
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.TotalSummary
import com.vallevex.multiflavortmpl.utils.view.component.ComponentTotalSummary

import kotlinx.android.extensions.LayoutContainer

class SummaryViewHolder(view: View) : RecyclerView.ViewHolder(view), LayoutContainer {
    /**
     * LayoutContainer uses this as the root for its view lookups.
     */
    override val containerView: View
        get() = itemView

    private val binding = ListItemBasketSummaryBinding.bind(view)

    fun bind(basket: Basket?) {
        // A null basket draws nothing, so a recycled row keeps the totals it showed before.
        basket?.let {
            val component = ComponentTotalSummary(
                binding.componentTotalSummary,
                TotalSummary(
                    basket.priceBaseNoTax,
                    basket.priceBase,
                    basket.priceTotalNoTax,
                    basket.priceTotal,
                    basket.currency
                )
            )

            component.bind()
        }
    }

    companion object {
        fun from(parent: ViewGroup): SummaryViewHolder {
            // Inflates detached from the parent, since RecyclerView attaches item views itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_basket_summary, parent, false)
            return SummaryViewHolder(view)
        }
    }
}
