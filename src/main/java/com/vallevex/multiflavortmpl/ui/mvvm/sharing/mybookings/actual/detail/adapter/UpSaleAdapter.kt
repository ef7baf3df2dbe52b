/*
 * Lists order lines in a RecyclerView as product rows. A DiffUtil callback matches rows by id and
 * then checks contents with equality. Each row shows the line's title, an image loaded through
 * Glide, a VAT label with the unit price (including or excluding tax, as the client configuration
 * says), and a total that includes tax. The quantity, buy, variant and out-of-stock controls are
 * hidden. A remove button appears only for refundable lines, and tapping it rebinds every row
 * before it passes the line to the adapter's clickListener.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.detail.adapter

import androidx.recyclerview.widget.DiffUtil
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.GlideUrlNoToken
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemProductBinding
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.OrderLine
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.inflate
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.tmplcommons.library.utils.LocaleUtil

import java.text.DecimalFormat
import java.util.Locale

import kotlinx.android.extensions.LayoutContainer

import timber.log.Timber

class UpSaleAdapter(private val clickListener: (OrderLine) -> Unit) : ListAdapter<OrderLine, UpSaleAdapter.ServiceViewHolder>(ITEM_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val view = parent.inflate(R.layout.list_item_product, false)
        return ServiceViewHolder(view)
    }

    override fun onBindViewHolder(holder: UpSaleAdapter.ServiceViewHolder, position: Int) {
        holder.bind(getItem(position), position, clickListener)
    }

    /**
     * Being inner lets the holder call the adapter's notifyDataSetChanged from selectItem.
     */
    inner class ServiceViewHolder(v: View) : RecyclerView.ViewHolder(v), LayoutContainer {

        private val binding: ListItemProductBinding = ListItemProductBinding.bind(v)

        override val containerView: View get() = this.itemView

        private lateinit var item: OrderLine

        /**
         * Rows are reused, so the remove button is hidden first and shown again only when
         * refundable is exactly true; a null refundStatus or a null refundable keeps it hidden.
         */
        fun bind(item: OrderLine, position: Int, clickListener: (OrderLine)-> Unit) = with(containerView) {

            binding.productListItemTitle.text = item.title
            binding.productListItemRemove.gone()
            if (item.refundStatus?.refundable == true) {
                binding.productListItemRemove.setOnClickListener {
                    selectItem(item, clickListener)
                }
                binding.productListItemRemove.visible()
            }

            // Clearing the reused ImageView cancels any earlier request, so a late-loading image
            // from a previous line does not appear here.
            GlideApp.with(itemView.context).clear(binding.productListItemImage)
            GlideApp
                .with(itemView.context)
                .load(GlideUrlNoToken(item.image))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.productListItemImage)

            binding.productListItemDescription.gone()
            // A null anywhere in the configuration chain makes this false and falls through to the
            // excluding-tax branch.
            if(ClientConfigObject.clientConf?.modules?.eCommerce?.settings?.includeVat == true) {
                // The "#.##" pattern drops trailing zeros and keeps at most two decimals, so a tax
                // level of 21.0 shows as "21" and 7.5 shows as "7.5".
                binding.productListItemPriceVat.text = itemView.context.getString(R.string.tmpl_incl_vat_value, DecimalFormat("#.##").format(item.taxLevel.number))
                binding.productListItemPrice.text = itemView.context.getString(
                    R.string.tmpl_products_price_unit,
                    item.quantity,
                    LocaleUtil().formatAmount(item.unitPriceInclTax, item.stockRecord.currency, Locale.getDefault())
                )
            } else {
                binding.productListItemPriceVat.text = itemView.context.getString(R.string.tmpl_excl_vat_value, DecimalFormat("#.##").format(item.taxLevel.number))
                binding.productListItemPrice.text = itemView.context.getString(
                    R.string.tmpl_products_price_unit,
                    item.quantity,
                    LocaleUtil().formatAmount(item.unitPriceExclTax, item.stockRecord.currency, Locale.getDefault())
                )
            }
            // The total always uses the price including tax, whatever the VAT setting above.
            binding.productListItemPriceTotal.text = LocaleUtil().formatAmount(item.linePriceInclTax, item.stockRecord.currency, Locale.getDefault())
            binding.productListItemPriceTotal.visible()

            // These visibilities are set the same way on every bind, so a reused row never keeps
            // another layout's state.
            binding.productListItemAmountContent.gone()
            binding.productListItemBuyButtonContent.visible()
            binding.productListItemOutOfStock.gone()
            binding.productListItemBuy.gone()
            binding.productListItemVariants.gone()
        }

        private fun selectItem(orderLine: OrderLine, clickListener: (OrderLine)-> Unit) {
            Timber.i("Item pressed $orderLine")
            // Every visible row is rebound before the listener runs, so a list change that the
            // listener makes will follow this refresh.
            notifyDataSetChanged()
            clickListener(orderLine)
        }
    }
}

// Items are the same when they have the same id; contents are compared with equals.
private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<OrderLine>() {
    override fun areItemsTheSame(oldItem: OrderLine, newItem: OrderLine) =
        oldItem.id == newItem.id

    // When the id matches but equality fails, ListAdapter rebinds that row in place rather than
    // treating it as a removal and an insertion.
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: OrderLine, newItem: OrderLine) =
        oldItem == newItem
}
