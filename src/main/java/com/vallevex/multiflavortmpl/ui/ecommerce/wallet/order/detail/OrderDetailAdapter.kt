/*
 * Shows the price lines of an order in a RecyclerView. ListAdapter diffs each submitted list with
 * ITEM_COMPARATOR. Rows are inflated from the price line layout and filled by the view holder from
 * one PriceLine. A row shows an optional image and an HTML description, the quantity, the unit
 * price with its VAT text, and a line total equal to the unit amounts times the quantity.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.wallet.order.detail

import androidx.recyclerview.widget.DiffUtil
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemPriceLineBinding
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.ECommerceModule
import com.vallevex.multiflavortmpl.domain.entities.Price
import com.vallevex.multiflavortmpl.domain.entities.PriceLine
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.clear
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.getPresentableECommercePrice
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.inflate
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.loadImageNoToken
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.tmplcommons.library.utils.CommonUtils

import java.math.BigDecimal

import kotlinx.android.extensions.LayoutContainer

import org.apache.commons.lang3.StringUtils

class OrderDetailAdapter(
    private val eCommerceModule: ECommerceModule
) :
    ListAdapter<PriceLine, OrderDetailAdapter.OrderDetailViewHolder>(ITEM_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailViewHolder {
        val itemView = parent.inflate(R.layout.list_item_price_line, attachToRoot = false)
        return OrderDetailViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: OrderDetailViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to the ListAdapter.
        holder.bind(getItem(position), eCommerceModule)
    }

    inner class OrderDetailViewHolder(v: View) : RecyclerView.ViewHolder(v), LayoutContainer {
        private val binding = ListItemPriceLineBinding.bind(v)
        override val containerView: View
            get() = itemView

        fun bind(
            item: PriceLine,
            eCommerceModule: ECommerceModule
        ) {
            binding.run {
                // Holders are reused, so the image view is cleared before anything else. It is
                // shown and loaded only when the item has a non-blank image.
                with(image) {
                    clear()
                    if (StringUtils.isNotBlank(item.image)) {
                        visible()
                        loadImageNoToken(item.image)
                    }
                }
                title.text = item.title
                // A null or blank description hides the view. Otherwise the text is rendered from
                // HTML.
                if (StringUtils.isNotBlank(item.description)) {
                    description.visible()
                    description.text = CommonUtils.fromHtml(item.description)
                } else {
                    description.gone()
                }
                quantity.text = item.quantity.toString()
                // The returned pair holds the price text first and the VAT text second, formatted
                // for the item's own tax level.
                val (linePriceText, vatText) = item.taxedPrice.getPresentableECommercePrice(
                    containerView.context,
                    eCommerceModule = eCommerceModule,
                    taxLevel = item.taxLevel
                )
                linePrice.text = linePriceText
                vat.text = vatText
                // Each amount is multiplied by the quantity, and a null amount stays null through
                // the safe call. For example, an inclusive price of 2.50 with quantity 3 gives
                // 7.50. This total uses the module from the global client config, which throws if
                // clientConf is null. Only the first text of the pair is kept.
                price.text = Price(
                    item.taxedPrice.inclTax?.multiply(BigDecimal(item.quantity)),
                    item.taxedPrice.exclTax?.multiply(BigDecimal(item.quantity)),
                    item.taxedPrice.taxAmount?.multiply(BigDecimal(item.quantity)),
                    item.taxedPrice.currencyCode
                ).getPresentableECommercePrice(
                    containerView.context,
                    eCommerceModule = ClientConfigObject.clientConf!!.modules.eCommerce
                ).first
            }
        }
    }
}

// Items are the same when they have the same id; contents are compared with equals.
private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<PriceLine>() {
    override fun areItemsTheSame(oldItem: PriceLine, newItem: PriceLine) =
        oldItem.id == newItem.id

    // DiffUtil calls this only for pairs that areItemsTheSame matched, and a false result makes
    // that row rebind.
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: PriceLine, newItem: PriceLine) =
        oldItem == newItem
}
