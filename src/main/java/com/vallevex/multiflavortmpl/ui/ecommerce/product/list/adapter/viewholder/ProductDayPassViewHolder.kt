/*
 * Day-pass row: it binds like a stacked product row and then forces a fixed layout. Options and
 * variants are hidden, and the buy and amount controls give way to a remove button, with the total
 * price shown and the divider hidden. Pressing remove asks the amount listener to decrease this
 * product.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemProductBinding
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.ProductListAdapter
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.ProductListWrapper

class ProductDayPassViewHolder(view: View) : ProductStackableViewHolder(view) {
    /**
     * This is a second binding over the same item view, used only for the overrides below.
     */
    private val binding = ListItemProductBinding.bind(view)

    override fun bind(
        itemWrapper: ProductListWrapper,
        basket: Basket?,
        onProductClickListener: ProductListAdapter.OnProductClickListener?,
        onProductAmountChangeListener: ProductListAdapter.OnProductAmountChangeListener?
    ) {
        super.bind(itemWrapper, basket, onProductClickListener, onProductAmountChangeListener)
        // These run after super.bind, so these visibilities override anything the parent binds
        // set, including visible options for products with children.
        binding.productListItemVariants.visibility = View.GONE
        binding.productListItemOptions.visibility = View.GONE

        binding.productListItemBuyButtonContent.visibility = View.VISIBLE
        binding.productListItemBuy.visibility = View.GONE
        binding.productListItemRemove.visibility = View.VISIBLE
        binding.productListItemOutOfStock.visibility = View.GONE
        binding.productListItemAmountContent.visibility = View.GONE
        binding.productListItemPriceTotal.visibility = View.VISIBLE
        binding.productListItemDivider.visibility = View.GONE
        // The handler is reassigned on each bind, so it always decreases the wrapper's current
        // product. The data must be a Product, or the cast throws.
        binding.productListItemRemove.setOnClickListener {
            onProductAmountChangeListener?.onDecreaseAmount(
                itemWrapper.data as MarketPlace.Product
            )
        }
    }

    companion object {
        fun from(parent: ViewGroup): ProductDayPassViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_product, parent, false)
            return ProductDayPassViewHolder(view)
        }
    }
}
