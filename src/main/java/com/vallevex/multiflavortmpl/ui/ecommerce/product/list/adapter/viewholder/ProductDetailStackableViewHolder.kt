/*
 * Detail-stacked row: it runs the stacked bind and then hides the title, price, tax label, image,
 * description, divider and options. The views that remain are left for the parent binds to set.
 * The description layout is stretched to the full parent width with no start margin. The class is
 * open, so subclasses can build on this layout.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.ProductListAdapter
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.ProductListWrapper

open class ProductDetailStackableViewHolder(view: View) : ProductStackableViewHolder(view) {
    override fun bind(
        itemWrapper: ProductListWrapper,
        basket: Basket?,
        onProductClickListener: ProductListAdapter.OnProductClickListener?,
        onProductAmountChangeListener: ProductListAdapter.OnProductAmountChangeListener?
    ) {
        super.bind(itemWrapper, basket, onProductClickListener, onProductAmountChangeListener)
        // All views are looked up by id on each bind, after super.bind, so these hidden states win
        // over the visibility the base bind set for the description and options.
        itemView.findViewById<TextView>(R.id.product_list_item_title).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.product_list_item_price).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.product_list_item_price_vat).visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.product_list_item_image).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.product_list_item_description).visibility = View.GONE
        itemView.findViewById<View>(R.id.product_list_item_divider).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.product_list_item_options).visibility = View.GONE
        val linearLayout = itemView.findViewById<View>(R.id.product_list_item_description_layout)
        // The layout's parent must be a ConstraintLayout, or this cast throws ClassCastException.
        val layoutParams = linearLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        layoutParams.marginStart = 0
        // Assigning the params back applies the new width and margin. Every bind writes the same
        // values, so a recycled row keeps this layout.
        linearLayout.layoutParams = layoutParams
    }

    companion object {
        fun from(parent: ViewGroup): ProductDetailStackableViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_product, parent, false)
            return ProductDetailStackableViewHolder(view)
        }
    }
}
