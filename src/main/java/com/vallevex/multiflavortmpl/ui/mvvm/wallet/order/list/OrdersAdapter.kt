/*
 * Shows wallet list items from two lists, unpaid first and then paid, as one run of adapter
 * positions. Positions below the unpaid size index the unpaid list, and the paid list takes the
 * rest, offset by that size. addOrders replaces one list and rebinds everything. Each view holder
 * hides all four sub-layouts, then shows the one matching the item type. Order rows price with or
 * without tax per client config, and the last row carries a loading footer while isFetching is
 * true.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.order.list

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.GlideUrlNoToken
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.data.model.network.Order
import com.vallevex.multiflavortmpl.data.model.network.PaymentType
import com.vallevex.multiflavortmpl.databinding.ListItemOrderHolderBinding
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.inflate
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.tmplcommons.library.utils.LocaleUtil
import kotlinx.android.extensions.LayoutContainer
import org.apache.commons.lang3.StringUtils
import java.util.Locale

class OrdersAdapter(
    private val clickListener: (WalletListItem?) -> Unit
) : RecyclerView.Adapter<OrdersAdapter.OrderListViewHolder>() {
    /**
     * Nullable, but the shown code only ever assigns fresh non-null lists, so the null checks
     * below never skip work here.
     */
    private var mUnpaidOrders: ArrayList<WalletListItem>? = ArrayList()
    private var mPaidOrders: ArrayList<WalletListItem>? = ArrayList()
    private var mIsFetching: Boolean = false

    /**
     * Read by showOrder at bind time. Setting it does not notify the adapter, so the footer only
     * changes when the last row is next bound.
     */
    var isFetching: Boolean
        get() {
            return mIsFetching
        }
        set(fetching) {
            mIsFetching = fetching
        }

    /**
     * Maps a flat position across both lists. For example, with 3 unpaid and 2 paid, i=4 gives
     * paid[1], while i=5 (5-3=2, not below 2) and any negative i give null.
     */
    fun getItem(i: Int): WalletListItem? {
        return if (mUnpaidOrders != null && i > -1 && i < mUnpaidOrders!!.size) {
            mUnpaidOrders!![i]
        } else if (mUnpaidOrders != null
            && mPaidOrders != null
            && i > -1
            && i - mUnpaidOrders!!.size < mPaidOrders!!.size
        ) {
            mPaidOrders!![i - mUnpaidOrders!!.size]
        } else {
            null
        }
    }

    /**
     * A null list counts as zero, which matches getItem treating it as empty.
     */
    override fun getItemCount(): Int {
        var size = 0

        if (mUnpaidOrders != null) {
            size += mUnpaidOrders!!.size
        }
        if (mPaidOrders != null) {
            size += mPaidOrders!!.size
        }

        return size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): OrderListViewHolder =
        OrderListViewHolder(viewGroup.inflate(R.layout.list_item_order_holder, false))

    /**
     * A null item still binds, leaving a blank row whose click reports null.
     */
    override fun onBindViewHolder(viewHolder: OrderListViewHolder, i: Int) = viewHolder.bind(getItem(i), clickListener)

    fun internalNotifyDataSetChanged() {
        this.notifyDataSetChanged()
    }

    /**
     * Swaps in new empty lists rather than clearing the old instances.
     */
    fun clearList() {
        mUnpaidOrders = ArrayList()
        mPaidOrders = ArrayList()
        internalNotifyDataSetChanged()
    }

    /**
     * Only UNPAID selects the unpaid list. Any other value, PAID or not, replaces the paid list.
     * Clear then addAll replaces rather than appends, and duplicates in orders are kept.
     */
    fun addOrders(orders: ArrayList<WalletListItem>, type: Int) {
        if (type == UNPAID) {
            if (mUnpaidOrders != null) {
                mUnpaidOrders!!.clear()
            }
            if (mUnpaidOrders != null) {
                mUnpaidOrders!!.addAll(orders)
            }
        } else {
            if (mPaidOrders != null) {
                mPaidOrders!!.clear()
            }
            if (mPaidOrders != null) {
                mPaidOrders!!.addAll(orders)
            }
        }

        internalNotifyDataSetChanged()
    }

    inner class OrderListViewHolder(view: View) : RecyclerView.ViewHolder(view),
        LayoutContainer {
        override val containerView: View?
            get() = itemView
        private val binding = ListItemOrderHolderBinding.bind(view)

        fun bind(item: WalletListItem?, clickListener: (WalletListItem?) -> Unit) {
            // Holders are recycled, so every section is hidden first. Otherwise a row could still
            // show the layout from its previous item. An unknown type leaves all four hidden.
            binding.orderListItemHeader.root.gone()
            binding.orderGroupList.root.gone()
            binding.orderList.root.gone()
            binding.emptyOrder.root.gone()
            if (item != null) {
                // Item types: 1 order, 2 header, 3 group, 4 empty
                when (item.type) {
                    1 -> {
                        showOrder(item)
                    }

                    2 -> {
                        showTitle(item)
                    }

                    3 -> {
                        showGroup(item)
                    }

                    4 -> {
                        showEmpty(item)
                    }
                }
            }
            // The listener is re-set on each bind, so it always reports the item of the current
            // binding.
            containerView?.setOnClickListener { clickListener(item) }
        }

        private fun showOrder(item: WalletListItem) {
            // Type 1 items must wrap an Order, or this cast throws ClassCastException.
            val order = item.item as Order
            binding.orderList.root.visible()

            // A blank or null icon falls back to the placeholder. Setting it explicitly also
            // clears an image left by a recycled row.
            if (StringUtils.isNotBlank(order.icon)) {
                GlideApp.with(binding.orderList.root.context)
                    .load(GlideUrlNoToken(order.icon))
                    .apply(RequestOptions().centerCrop())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.orderList.orderListItemImage)
            } else {
                binding.orderList.orderListItemImage.setImageResource(R.drawable.ic_placeholder_dotted_circle_40dp)
            }


            binding.orderList.orderListItemTitle.text = order.title
            binding.orderList.orderListItemSubtitle.text = order.subtitle

            // A missing config at any level counts as false, so the price excludes tax.
            val isVatEnabled = ClientConfigObject.clientConf?.modules?.eCommerce?.settings?.includeVat ?: false

            if (isVatEnabled)
                binding.orderList.orderListItemPrice.text = LocaleUtil().formatAmount(
                    order.totalInclTax.toDouble(),
                    order.currency,
                    Locale.getDefault()
                )
            else
                binding.orderList.orderListItemPrice.text = LocaleUtil().formatAmount(
                    order.totalExclTax.toDouble(),
                    order.currency,
                    Locale.getDefault()
                )

            var color: Int = ContextCompat.getColor(binding.orderList.root.context, R.color.text_color_primary)
            // Ongoing orders mute the title, price and payment text. The subtitle keeps its color.
            if (order.isOngoing) {
                color = ContextCompat.getColor(binding.orderList.root.context, R.color.text_muted)
            }
            binding.orderList.orderListItemTitle.setTextColor(color)
            binding.orderList.orderListItemPrice.setTextColor(color)
            binding.orderList.orderListItemPayment.setTextColor(color)

            // The payment label is chosen from the order's description text.
            val paymentType = PaymentType.getPaymentTypeByName(order.description)
            binding.orderList.orderListItemPayment.text =
                binding.orderList.root.context.resources.getString(paymentType.paymentTitleResource)

            // Shows the footer only on the final adapter position during a fetch. The else branch
            // hides it again on rows reused from that position.
            if (mIsFetching && bindingAdapterPosition == itemCount - 1) {
                binding.loadingFooter.root.visible()
            } else {
                binding.loadingFooter.root.gone()
            }
        }

        private fun showGroup(item: WalletListItem) {
            binding.orderGroupList.root.visible()
            binding.orderGroupList.orderListHeaderText.text = item.title
            // Group rows hide the padding view that title rows keep.
            binding.orderGroupList.orderListPadding.gone()
        }

        private fun showTitle(item: WalletListItem) {
            binding.orderListItemHeader.root.visible()
            binding.orderListItemHeader.orderListHeaderText.text = item.title
        }

        private fun showEmpty(item: WalletListItem) {
            binding.emptyOrder.root.visible()
            binding.emptyOrder.orderListHeaderText.text = item.title
        }
    }

    /**
     * Mutable JvmField values. addOrders compares against whatever UNPAID holds at call time.
     */
    companion object {
        @JvmField
        var PAID = 1
        @JvmField
        var UNPAID = 2
    }
}
