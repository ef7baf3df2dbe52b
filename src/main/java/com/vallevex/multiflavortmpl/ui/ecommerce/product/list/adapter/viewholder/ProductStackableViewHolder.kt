/*
 * Renders the basket controls of a stacked product row through view binding on list_item_product.
 * Each update first hides every purchase control, then shows either the amount block with a line
 * total or the buy button block, depending on how many of the product's line the basket already
 * holds. It finally switches between the buy label and the out-of-stock state. Nothing happens
 * when the chosen alternative has no stock record.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemProductBinding
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.tmplcommons.library.utils.LocaleUtil

import java.util.Locale

open class ProductStackableViewHolder(v: View) : BaseProductViewHolder(v) {
    override val containerView: View
        get() = itemView

    private val binding = ListItemProductBinding.bind(v)

    override fun updateCount(product: MarketPlace.Product, mBasket: Basket?) {
        // Without a stock record there is no line to count, so the row stays as it was last drawn.
        if (product.chosenAlternative.stockRecord != null) {
            updateCountStacked(product, mBasket)
        }
    }

    // Stacked
    fun updateCountStacked(product: MarketPlace.Product, mBasket: Basket?) {
        // Reset first, because recycled rows keep the previous product's visibility; each branch
        // below only turns on what it needs.
        binding.productListItemBuyButtonContent.gone()
        binding.productListItemAmountContent.gone()
        binding.productListItemBuy.gone()
        binding.productListItemOutOfStock.gone()
        binding.productListItemBasketActionText.gone()
        binding.productListItemPriceTotal.gone()
        binding.productListItemDecrease.visible()
        binding.productListItemCount.visible()
        binding.productListItemBasketActionText.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                R.color.light_grey
            )
        )
        binding.productListItemBasketActionText.text = ""
        val stockRecord = product.chosenAlternative.stockRecord
        stockRecord?.let {
            // A null basket counts as zero, so the buy button block is shown. Example: a basket
            // holding 2 of this line gives count 2 and takes the amount branch.
            val count = if (mBasket == null) 0 else mBasket.getCount(it.line)
            if (count >= 1) {

                // Amount
                binding.productListItemAmountContent.visible()
                binding.productListItemCount.text = mBasket?.getCount(stockRecord.line).toString()

                // Total product amount
                binding.productListItemBasketActionText.visible()
                binding.productListItemPriceTotal.visible()
                val total: Double = stockRecord.priceTotal
                val totalValue =
                        if (ClientConfigObject.clientConf?.modules?.eCommerce?.settings?.includeVat == false) stockRecord.priceTotalNoTax else total

                val mLocaleUtil = LocaleUtil()

                binding.productListItemPriceTotal.text = mLocaleUtil.formatAmount(
                        totalValue * count, stockRecord.currency, Locale.getDefault()
                )
            } else {
                binding.productListItemBuyButtonContent.visible()
            }
        }
        // With no basket this block is skipped, so the increase control keeps the enabled state
        // from the previous bind.
        mBasket?.let {
            if (stockRecord != null) {
                if (stockRecord.isInStock(mBasket)) {
                    binding.productListItemIncrease.isEnabled = true
                    binding.productListItemBuy.visible()
                    binding.productListItemBuy.text = itemView.context.getString(R.string.tmpl_buy)
                } else {
                    binding.productListItemIncrease.isEnabled = false
                    binding.productListItemOutOfStock.visible()
                    binding.productListItemOutOfStock.text =
                        itemView.context.getString(R.string.tmpl_item_out_of_stock)
                    // This message is only seen when count is at least one, because the action
                    // text is made visible only in that branch.
                    binding.productListItemBasketActionText.text =
                        itemView.context.getString(R.string.tmpl_item_max_limit_reached)
                }
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): ProductStackableViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_product, parent, false)
            return ProductStackableViewHolder(view)
        }
    }
}
