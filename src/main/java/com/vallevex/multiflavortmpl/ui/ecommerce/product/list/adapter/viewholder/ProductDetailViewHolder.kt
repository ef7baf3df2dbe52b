/*
 * Shows a product row in a reduced form. After the inherited binding fills the shared
 * list_item_product layout, it hides the title, image, price, description text and header divider,
 * and stretches the description container across the whole row. The `from` factory inflates that
 * same layout, so every id looked up in `bind` must exist in it.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.ProductListAdapter
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.ProductListWrapper

open class ProductDetailViewHolder(view: View) : ProductViewHolder(view) {

    override fun bind(
        itemWrapper: ProductListWrapper,
        basket: Basket?,
        onProductClickListener: ProductListAdapter.OnProductClickListener?,
        onProductAmountChangeListener: ProductListAdapter.OnProductAmountChangeListener?
    ) {

        // Runs the inherited binding first so the visibility and layout changes below override
        // whatever it set. Reversing the order would let it show the hidden views again.
        super.bind(itemWrapper, basket, onProductClickListener, onProductAmountChangeListener)

        val descriptionTextView =
            itemView.findViewById<TextView>(R.id.product_list_item_description)
        val priceTextView: TextView = itemView.findViewById(R.id.product_list_item_price)
        val titleTextView: TextView = itemView.findViewById(R.id.product_list_item_title)
        val imageView: ImageView = itemView.findViewById(R.id.product_list_item_image)
        val headerDivider: View = itemView.findViewById(R.id.product_list_item_divider)
        val descriptionLayout: View =
            itemView.findViewById(R.id.product_list_item_description_layout)

        descriptionTextView.visibility = View.GONE
        priceTextView.visibility = View.GONE
        headerDivider.visibility = View.GONE
        titleTextView.visibility = View.GONE
        imageView.visibility = View.GONE

        // The cast requires the description container's parent to be a ConstraintLayout; any other
        // parent throws ClassCastException here.
        val mConstraintParams: ConstraintLayout.LayoutParams =
            descriptionLayout.layoutParams as ConstraintLayout.LayoutParams
        mConstraintParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        mConstraintParams.marginStart = 0
        // Assigning the params back requests a new layout pass, so the full width and zero start
        // margin take effect.
        descriptionLayout.layoutParams = mConstraintParams
    }

    companion object {
        fun from(parent: ViewGroup): ProductDetailViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_product, parent, false)
            return ProductDetailViewHolder(view)
        }
    }
}
