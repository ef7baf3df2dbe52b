/*
 * Shows a flat list of wallet items, each drawn as one of three row kinds picked by the item's
 * numeric type: a group header, an empty entry or a monthly folio line. Items are added one at a
 * time with addInvoice or wiped with clearList, and each of these refreshes the whole list. Every
 * holder's layout holds all four sections; bind hides them all and then shows the one that fits.
 * Setting isFetching re-binds the last row, and only the folio-line path decides whether that
 * row's loading footer is visible. Clicks on folio rows pass the holder's current adapter position
 * to the registered listener.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.detail

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemOrderHolderBinding
import com.vallevex.multiflavortmpl.domain.entities.FolioDetail
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.tmplcommons.library.utils.DateUtils
import com.vallevex.tmplcommons.library.utils.LocaleUtil
import org.apache.commons.lang3.StringUtils
import timber.log.Timber
import java.util.ArrayList
import java.util.Locale

class ToPayDetailListAdapter : RecyclerView.Adapter<ToPayDetailListAdapter.ToPayViewHolder>() {
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mInvoices: ArrayList<WalletListItem> = arrayListOf()
    private var mIsFetching = false

    fun getItem(position: Int): WalletListItem? {
        // Positions outside the list give null, so onBindViewHolder skips binding instead of
        // throwing.
        return if (position > -1 && position < mInvoices.size) {
            mInvoices[position]
        } else null
    }

    override fun getItemCount(): Int = mInvoices.size

    fun clearList() {
        // Swaps in a fresh list instead of emptying the old one in place.
        mInvoices = arrayListOf()
        internalNotifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToPayViewHolder {
        // The cast needs the parent's context to be an Activity; any other context throws
        // ClassCastException.
        val inflater: LayoutInflater = (parent.context as Activity).layoutInflater
        val view: View = inflater.inflate(R.layout.list_item_order_holder, parent, false)
        return ToPayViewHolder(view)
    }

    override fun onBindViewHolder(holder: ToPayViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    fun addInvoice(invoice: WalletListItem) {
        mInvoices.add(invoice)
        // Each single add triggers a full refresh rather than an item-inserted notification.
        internalNotifyDataSetChanged()
    }

    var isFetching: Boolean
        get() = mIsFetching
        set(isFetching) {
            mIsFetching = isFetching
            // Only the last row is re-bound so it can re-check its footer; for example, with 10
            // items position 9 is refreshed.
            notifyItemChanged(itemCount - 1)
        }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun internalNotifyDataSetChanged() {
        notifyDataSetChanged()
    }

    inner class ToPayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val binding = ListItemOrderHolderBinding.bind(itemView)

        fun bind(item: WalletListItem) {
            binding.orderListItemHeader.root.gone()
            binding.orderGroupList.root.gone()
            binding.orderList.root.gone()
            // Every section is hidden first so a recycled holder drops whatever it showed before;
            // a type other than 3, 4 or 5 leaves the row blank.
            binding.emptyOrder.root.gone()

            // 3: group header, 4: empty entry, 5: monthly folio line
            when (item.type) {
                3 -> showGroup(item)
                4 -> showEmpty(item)
                5 -> showMonthlyInvoice(item)
            }
        }

        private fun showMonthlyInvoice(item: WalletListItem) {
            binding.orderList.root.visible()
            // The cast is unchecked, so a type-5 item whose payload is not a FolioDetail throws
            // here.
            val wallet = item.item as FolioDetail
            // Only folio rows get a click listener, so header and empty rows never reach onClick.
            binding.orderList.root.setOnClickListener(this)
            binding.orderList.orderListItemImage.gone()
            if (StringUtils.isNotBlank(wallet.orderLine.title)) {
                binding.orderList.orderListItemTitle.text = wallet.orderLine.title
            } else {
                binding.orderList.orderListItemTitle.text = ""
            }
            if (StringUtils.isNotBlank(wallet.created)) {
                binding.orderList.orderListItemSubtitle.visible()
                // The date is formatted in the short format for the device's default locale.
                binding.orderList.orderListItemSubtitle.text = DateUtils.getDisplayDate(
                    binding.orderList.orderListItemSubtitle.context,
                    Locale.getDefault(),
                    wallet.created,
                    DateUtils.DateFormats.SHORT,
                    false
                )
            } else {
                binding.orderList.orderListItemSubtitle.gone()
            }

            // If formatting throws, only an info line is logged and the price text is cleared.
            try {
                binding.orderList.orderListItemPrice.text =
                    LocaleUtil().formatAmount(
                        wallet.orderLine.linePriceInclTax,
                        wallet.orderLine.stockRecord.currency,
                        Locale.getDefault()
                    )
            } catch (e: Exception) {
                Timber.i("Not a valid currency")
                binding.orderList.orderListItemPrice.text = ""
            }
            val qt = wallet.orderLine.quantity
            // For example, quantity 3 with unit price 10.5 shows "10.5 x 3"; a quantity of 1 or
            // null hides this line.
            if (qt != null && qt.toInt() > 1) {
                val txt = wallet.orderLine.unitPriceInclTax.toString() + " x " + qt
                binding.orderList.orderListItemPayment.text = txt
                binding.orderList.orderListItemPayment.visible()
            } else {
                binding.orderList.orderListItemPayment.gone()
            }
            // The footer appears only on the final row, and only while a fetch is in progress.
            if (isFetching && bindingAdapterPosition == itemCount - 1) {
                binding.loadingFooter.root.visible()
            } else {
                binding.loadingFooter.root.gone()
            }
        }

        private fun showGroup(item: WalletListItem) {
            binding.orderGroupList.root.visible()
            binding.orderGroupList.orderListHeaderText.text = item.title
            binding.orderGroupList.orderListPadding.gone()
        }

        private fun showEmpty(item: WalletListItem) {
            binding.emptyOrder.root.visible()
            binding.emptyOrder.orderListHeaderText.text = item.title
        }

        override fun onClick(v: View) {
            // The position is read at click time, so the listener gets the row's current index,
            // which can be looked up with getItem.
            mOnItemClickListener?.onItemClick(bindingAdapterPosition)
        }
    }
}
