/*
 * Shows a product row that cannot be bought. The inherited binding fills list_item_product, then
 * the amount controls and the buy button are hidden on every bind, so no basket action is
 * reachable from this row.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.google.android.material.button.MaterialButton
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.ProductListAdapter
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.ProductListWrapper

class ProductNonPurchasableViewHolder(view: View) : ProductViewHolder(view) {
    override fun bind(
        itemWrapper: ProductListWrapper,
        basket: Basket?,
        onProductClickListener: ProductListAdapter.OnProductClickListener?,
        onProductAmountChangeListener: ProductListAdapter.OnProductAmountChangeListener?
    ) {
        // Called before the hiding below so that whatever the inherited binding sets for these two
        // controls is overridden.
        super.bind(itemWrapper, basket, onProductClickListener, onProductAmountChangeListener)
        val mAmountContent: LinearLayout = itemView.findViewById(R.id.product_list_item_amount_content)
        val mMaterialButton: MaterialButton = itemView.findViewById(R.id.product_list_item_buy)
        mAmountContent.visibility = View.GONE
        mMaterialButton.visibility = View.GONE
    }

    companion object {
        /**
         * Inflates without attaching to the parent, since RecyclerView attaches item views itself.
         */
        fun from(parent: ViewGroup): ProductNonPurchasableViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_product, parent, false)
            return ProductNonPurchasableViewHolder(view)
        }
    }
}
