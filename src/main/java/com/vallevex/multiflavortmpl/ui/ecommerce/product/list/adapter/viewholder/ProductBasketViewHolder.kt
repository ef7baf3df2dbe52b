/*
 * Basket row: it binds like a stacked product row but always shows the total price view. Count
 * updates go to updateCountStacked.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.ProductListAdapter
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.ProductListWrapper

class ProductBasketViewHolder(view: View) : ProductStackableViewHolder(view) {
    override fun updateCount(product: MarketPlace.Product, mBasket: Basket?) {
        updateCountStacked(product, mBasket)
        // updateCount also runs after amount buttons and option choices, so the total stays
        // visible after later updates, not only after bind.
        itemView.findViewById<TextView>(R.id.product_list_item_price_total).visibility = View.VISIBLE
    }

    override fun bind(
        item: ProductListWrapper,
        mBasket: Basket?,
        mOnProductClickListener: ProductListAdapter.OnProductClickListener?,
        mOnProductAmountChangeListener: ProductListAdapter.OnProductAmountChangeListener?
    ) {
        super.bind(item, mBasket, mOnProductClickListener, mOnProductAmountChangeListener)
        // This is set again after super.bind returns, so the view ends up visible whatever the
        // parent binds set while they ran.
        itemView.findViewById<TextView>(R.id.product_list_item_price_total).visibility = View.VISIBLE
    }

    companion object {
        fun from(parent: ViewGroup): ProductBasketViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_product, parent, false)
            return ProductBasketViewHolder(view)
        }
    }
}
