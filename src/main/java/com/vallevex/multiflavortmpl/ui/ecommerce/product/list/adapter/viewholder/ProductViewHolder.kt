/*
 * Provides the default product row, whose basket area works unstacked. Instead of a count with a
 * decrease control, it shows a single action text that reads add-to-basket, out-of-stock or
 * max-limit, depending on stock and the basket. `updateCount` runs the update only when the chosen
 * alternative has a stock record. Each update looks up the views from list_item_product again,
 * resets them, then applies the state. Other holders extend it and hide parts of the same layout.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace

open class ProductViewHolder(v: View) : BaseProductViewHolder(v) {
    override val containerView: View
        get() = itemView

    override fun updateCount(product: MarketPlace.Product, mBasket: Basket?) {
        if (product.chosenAlternative.stockRecord != null) {
            updateCountUnstacked(product, mBasket)
        }
    }

    // unstacked
    private fun updateCountUnstacked(product: MarketPlace.Product, mBasket: Basket?) {
        val decreaseLayout: FrameLayout =
            itemView.findViewById(R.id.product_list_item_decrease)
        val increaseLayout: FrameLayout =
            itemView.findViewById(R.id.product_list_item_increase)
        val countView: TextView = itemView.findViewById(R.id.product_list_item_count)
        val basketActionText: TextView =
            itemView.findViewById(R.id.product_list_item_basket_action_text)
        val buyButtonContent: LinearLayout =
            itemView.findViewById(R.id.product_list_item_buy_button_content)
        val amountContent: LinearLayout =
            itemView.findViewById(R.id.product_list_item_amount_content)
        // Reset so a recycled row starts with the amount area showing, the decrease control and
        // count hidden, and a grey, empty action text.
        buyButtonContent.visibility = View.GONE
        amountContent.visibility = View.VISIBLE
        basketActionText.visibility = View.VISIBLE
        decreaseLayout.visibility = View.GONE
        countView.visibility = View.GONE
        basketActionText.setTextColor(ContextCompat.getColor(itemView.context, R.color.light_grey))
        basketActionText.text = ""
        val stockRecord = product.chosenAlternative.stockRecord
        if (stockRecord != null) {
            // A null basket leaves that reset state in place: empty grey text, plus the enabled
            // flags from the previous bind.
            if (mBasket != null) {
                if (stockRecord.isInStock(mBasket)) {
                    basketActionText.isEnabled = true
                    increaseLayout.isEnabled = true
                    basketActionText.text = itemView.context.getString(R.string.tmpl_item_add_to_basket)
                    basketActionText.setTextColor(
                            ContextCompat.getColor(
                                    itemView.context,
                                    R.color.green_solid
                            )
                    )
                } else {
                    // Disabling both the text and the increase control keeps them from taking
                    // clicks in this state.
                    basketActionText.isEnabled = false
                    increaseLayout.isEnabled = false
                    basketActionText.setTextColor(
                            ContextCompat.getColor(
                                    itemView.context,
                                    R.color.light_grey
                            )
                    )

                    // With none of this line in the basket, the item is out of stock; with at
                    // least one already there, the limit has been reached. Example: not in stock
                    // with count 0 shows out-of-stock, while count 2 shows max limit.
                    if (mBasket.getCount(stockRecord.line) < 1) {
                        basketActionText.text = itemView.context.getString(R.string.tmpl_item_out_of_stock)
                    } else {
                        basketActionText.text =
                                itemView.context.getString(R.string.tmpl_item_max_limit_reached)
                    }
                }
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): ProductViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_product, parent, false)
            return ProductViewHolder(view)
        }
    }
}
