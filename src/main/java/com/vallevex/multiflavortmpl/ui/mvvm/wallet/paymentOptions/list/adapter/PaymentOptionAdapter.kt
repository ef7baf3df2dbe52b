/*
 * Shows payment options in a RecyclerView, choosing a row layout from each option's type string.
 * getItemViewType turns the type into a view-type code, and onCreateViewHolder picks the holder
 * class for that code. onBindViewHolder passes each holder the item and the click callback, and
 * passes Svea holders the CustomListener as well. Items are matched by id and compared by equals.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.list.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.vallevex.multiflavortmpl.data.model.network.PaymentOption

class PaymentOptionAdapter(var onClickListener: (v: View,
                                                 paymentOption: PaymentOption) -> Unit,
                           var customListener: CustomListener):
  ListAdapter<PaymentOption, RecyclerView.ViewHolder>(PaymentOptionDiffCallback()) {

  /**
   * Only "svea" gets its own holder; the six other known codes share PaymentOptionHolder. For
   * example, an item typed "folio" maps to TYPE_INVOICE (3) and gets a plain PaymentOptionHolder.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      return when(viewType){
          TYPE_SVEA -> SveaPaymentOptionHolder.from(parent)
          TYPE_SVEA_SWISH,
          TYPE_SWISH,
          TYPE_KLARNA,
          TYPE_INVOICE,
          TYPE_CASH,
          TYPE_CARD -> PaymentOptionHolder.from(parent)
          else -> throw ClassCastException("Unknown viewType ${viewType}")
      }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)

    val option = item

    // The Svea check comes first, so its holders get the three-argument bind even if they also
    // match PaymentOptionHolder.
    when (holder) {
        is SveaPaymentOptionHolder -> {
            holder.bind(option, onClickListener, customListener)
        }
        is PaymentOptionHolder -> {
            holder.bind(option, onClickListener)
        }
    }

  }

  /**
   * The type match is exact and case-sensitive; any other string throws when the row is laid out.
   */
  override fun getItemViewType(position: Int): Int {
    return when(getItem(position).type) {
        "swish" -> TYPE_SWISH
        "svea" -> TYPE_SVEA
        "folio" -> TYPE_INVOICE
        "cash" -> TYPE_CASH
        "card" -> TYPE_CARD
        "klarna" -> TYPE_KLARNA
        "svea_swish" -> TYPE_SVEA_SWISH
        else -> throw Exception("Item type: ${getItem(position).type} is not supported.")
    }
  }


  /**
   * Clears isSelected on the items in place. No notify call is made here, so rows show the change
   * only when they are next bound.
   */
  fun deSelectPaymentOptions() {

    for(item in 0 until itemCount) {
      getItem(item).isSelected = false
    }

  }
}

/**
 * Payment options are the same when their ids match; contents are compared with equals.
 */
class PaymentOptionDiffCallback : DiffUtil.ItemCallback<PaymentOption>() {
    override fun areItemsTheSame(oldItem: PaymentOption, newItem: PaymentOption): Boolean = oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: PaymentOption, newItem: PaymentOption): Boolean = oldItem == newItem
}
