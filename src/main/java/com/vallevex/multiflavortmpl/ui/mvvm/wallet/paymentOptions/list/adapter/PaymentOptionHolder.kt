/*
 * Binds one payment option row: its title, its selected state, an optional icon and a click
 * handler. from inflates the row layout, and bind fills it each time RecyclerView reuses the
 * holder.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.data.model.network.PaymentOption
import com.vallevex.multiflavortmpl.databinding.ListItemPaymentOptionBinding
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible

import kotlinx.android.extensions.LayoutContainer

open class PaymentOptionHolder(itemView: View): RecyclerView.ViewHolder(itemView),
  LayoutContainer {

  override val containerView: View?
    get() = itemView

  private val binding = ListItemPaymentOptionBinding.bind(itemView)

  open fun bind(paymentOption: PaymentOption, onClickListener: (v: View, paymentOption: PaymentOption) -> Unit) {
    binding.itemName.text = paymentOption.title

    // Both branches set the radio and the extra view, because a recycled holder still shows the
    // previous item's state.
    if(paymentOption.isSelected) {
      binding.custom.visible()
      binding.itemRadio.isChecked = true
    } else {
      binding.custom.gone()
      binding.itemRadio.isChecked = false
    }


    // When paymentType is present, its primaryImageResource must be non-null, or the !! throws.
    if(paymentOption.paymentType != null) {
      binding.itemIcon.visible()
      binding.itemIcon.setImageResource(paymentOption.paymentType.primaryImageResource!!)
    } else {
      binding.itemIcon.gone()

    }

    // The listener is set again on every bind, so a click reports the option bound last, not an
    // earlier one.
    itemView.setOnClickListener {
      onClickListener(itemView, paymentOption)
    }
  }

  companion object {
    fun from(parent: ViewGroup): PaymentOptionHolder {
      val itemView = LayoutInflater.from(parent.context)
        .inflate(R.layout.list_item_payment_option, parent, false)
      return PaymentOptionHolder(
        itemView
      )
    }
  }

}
