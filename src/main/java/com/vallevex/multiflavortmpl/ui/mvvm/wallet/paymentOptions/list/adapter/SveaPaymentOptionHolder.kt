/*
 * Shows a row in a payment-option list that contains a picker of saved Svea cards. The `from`
 * factory nests the Svea layout inside the generic row layout. `bind` runs the base binding and
 * then rebuilds one card row for each non-Swish payment method, showing its number, label, brand
 * icon and an edit button. Tapping a card row, or a method matching the stored selection,
 * highlights it through `setSelectedSveaMethod`. That method also writes the choice back into
 * `paymentOption.sveaData`, so a later bind restores it.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.list.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.garvelix.wallet.domain.PaymentMethod
import com.garvelix.wallet.domain.PaymentSubType
import com.garvelix.wallet.domain.PaymentType
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.data.model.network.PaymentOption
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.addCard.CardInformationWrapper

import kotlinx.android.extensions.LayoutContainer

class SveaPaymentOptionHolder(override val containerView: View) : PaymentOptionHolder(containerView), LayoutContainer {

	fun bind(
			paymentOption: PaymentOption,
			onClickListener: (view: View, paymentOption: PaymentOption) -> Unit,
			customListener: CustomListener
	) {
		// The base binding with the generic click handler runs first, and the Svea-specific setup
		// is layered on afterwards.
		super@SveaPaymentOptionHolder.bind(paymentOption, onClickListener)

		val mContext = itemView.context
		setUpSveaOption(mContext, paymentOption, customListener)
	}

	/**
	 * Svea Option
	 */
	private fun setUpSveaOption(mContext: Context, paymentOption: PaymentOption, customListener: CustomListener) {
		// Holders get rebound, so card rows from the previous bind are cleared first; without this
		// each bind would append duplicate rows.
		itemView.findViewById<LinearLayout>(R.id.list_item_payment_option_svea_custom_scroll_holder).removeAllViews()
		// Passing null asks the listener to add a new card, while the edit button below passes a
		// filled `CardInformationWrapper`.
		itemView.findViewById<TextView>(R.id.list_item_payment_option_svea_custom_add_card).setOnClickListener {
			customListener.onSveaCardAdd(null)
		}
		itemView.findViewById<ImageView>(R.id.list_item_payment_option_svea_custom_add_card_icon).setOnClickListener {
			customListener.onSveaCardAdd(null)
		}
		// OR-ing keeps the flags already on the text paint and only adds underlining.
		itemView
				.findViewById<TextView>(R.id.list_item_payment_option_svea_custom_add_card)
				.paintFlags = itemView
				.findViewById<TextView>(R.id.list_item_payment_option_svea_custom_add_card)
				.paintFlags or Paint.UNDERLINE_TEXT_FLAG

		// When `sveaData` is null, the holder stays empty after the clear above and keeps whatever
		// visibility it had before.
		if (paymentOption.sveaData != null) {
			val scrollView = itemView.findViewById<LinearLayout>(R.id.list_item_payment_option_svea_custom_scroll_holder)

			paymentOption.sveaData!!.paymentMethods.forEach {
				// Swish methods are skipped, so only the other payment types get a row.
				if (it.type != PaymentType.SWISH) {
					// The row is inflated with attachToRoot false and added to the holder at the
					// end of this iteration.
					val itemView_svea = LayoutInflater.from(mContext).inflate(R.layout.list_item_payment_option_svea_card, scrollView, false)
					itemView_svea.findViewById<TextView>(R.id.fragment_payment_option_card_number).text = it.cardNumber
					itemView_svea.findViewById<TextView>(R.id.fragment_payment_option_card_name).text = it.label
					// Only Mastercard and Visa change the icon, and only Visa gets a white SRC_IN
					// tint; other subtypes keep the layout's default icon.
					if (it.subType == PaymentSubType.MASTERCARD) {
						itemView_svea.findViewById<ImageView>(R.id.list_item_payment_option_svea_card_icon).setImageResource(R.drawable.ic_mastercard)
					} else if (it.subType == PaymentSubType.VISA) {
						itemView_svea.findViewById<ImageView>(R.id.list_item_payment_option_svea_card_icon)
								.setImageResource(R.drawable.ic_visa)
						itemView_svea.findViewById<ImageView>(R.id.list_item_payment_option_svea_card_icon).setColorFilter(
								ContextCompat.getColor(mContext, R.color.white),
								android.graphics.PorterDuff.Mode.SRC_IN
						)
					}

					itemView_svea.setOnClickListener { view ->
						setSelectedSveaMethod(paymentOption, it, view)
					}

					// Because this runs before the row is added, the reset loop in
					// `setSelectedSveaMethod` only touches earlier rows, and this row is
					// highlighted directly through the passed view.
					if (it == paymentOption.sveaData!!.selectedPaymentMethod) {
						setSelectedSveaMethod(paymentOption, it, itemView_svea)
					}

					// Only methods with expiry info are editable; the wrapper receives the expiry
					// month and year and null in its fourth position.
					if (it.expiryInfo != null) {
						itemView_svea.findViewById<ImageView>(R.id.list_item_paymen_option_svea_card_edit).setOnClickListener { _ ->
							customListener.onSveaCardAdd(
									CardInformationWrapper(
											it.cardNumber,
											it.expiryInfo!!.expireDate.month,
											it.expiryInfo!!.expireDate.year,
											null,
											it.label,
											it.type,
											it.subType,
											it.alias
									)
							)
						}
					} else {
						itemView_svea.findViewById<ImageView>(R.id.list_item_paymen_option_svea_card_edit).visibility = View.GONE
					}

					scrollView.addView(itemView_svea)
				}
			}

			// The holder is hidden when the method list was empty or held only Swish methods.
			if (scrollView.childCount > 0) {
				scrollView.visibility = View.VISIBLE
			} else {
				scrollView.visibility = View.GONE
			}
		}
	}

	/**
	 * Keeps a single selection: every child row is reset to the deselected drawables and then the
	 * given row is marked. The method is stored on `sveaData` only when `sveaData` is non-null.
	 */
	private fun setSelectedSveaMethod(paymentOption: PaymentOption, method: PaymentMethod, customView: View) {
		itemView.findViewById<LinearLayout>(R.id.list_item_payment_option_svea_custom_scroll_holder).children.forEach { view ->
			view.findViewById<View>(R.id.fragment_payment_option_background).setBackgroundResource(R.drawable.border_thin_radius16)
			view.findViewById<ImageView>(R.id.list_item_paymen_option_svea_card_selected).setImageResource(R.drawable.ic_card_deselected)
		}
		customView.findViewById<View>(R.id.fragment_payment_option_background).setBackgroundResource(R.drawable.border_thin_radius16_green)
		customView.findViewById<ImageView>(R.id.list_item_paymen_option_svea_card_selected).setImageResource(R.drawable.ic_card_selected)

		paymentOption.sveaData?.selectedPaymentMethod = method
	}

	companion object {
		/**
		 * The holder's view is built from two layouts, with the Svea layout placed into the
		 * `custom` LinearLayout of the generic row.
		 */
		fun from(parent: ViewGroup): SveaPaymentOptionHolder {
			val containerView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_payment_option, parent, false)
			val customView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_payment_option_svea_custom, parent, false)

			containerView.findViewById<LinearLayout>(R.id.custom).addView(customView)

			return SveaPaymentOptionHolder(containerView)
		}
	}
}
