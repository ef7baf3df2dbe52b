/*
 * Binds a product row through the inherited product binding, then hides the amount controls and
 * the buy button each time, so the row offers no basket action. Visibility is set on every bind
 * because recycled views keep their earlier state.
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

class ProductResourceViewHolder(view: View) : ProductViewHolder(view) {

    override fun bind(
        itemWrapper: ProductListWrapper,
        basket: Basket?,
        onProductClickListener: ProductListAdapter.OnProductClickListener?,
        onProductAmountChangeListener: ProductListAdapter.OnProductAmountChangeListener?
    ) {
        // Must come first; hiding the controls before it would let the inherited binding change
        // them again.
        super.bind(itemWrapper, basket, onProductClickListener, onProductAmountChangeListener)
        val mAmountContent: LinearLayout = itemView.findViewById(R.id.product_list_item_amount_content)
        val mMaterialButton: MaterialButton = itemView.findViewById(R.id.product_list_item_buy)
        mAmountContent.visibility = View.GONE
        mMaterialButton.visibility = View.GONE
    }

    companion object {
        /**
         * Inflates detached from the parent, as RecyclerView adds the view itself.
         */
        fun from(parent: ViewGroup): ProductResourceViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_product, parent, false)
            return ProductResourceViewHolder(view)
        }
    }
}
