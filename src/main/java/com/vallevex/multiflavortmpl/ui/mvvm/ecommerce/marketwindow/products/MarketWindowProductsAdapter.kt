/*
 * Shows marketplace products in a RecyclerView, backed by a mutable list that `updateList` appends
 * to and `clear` empties. Each of those calls then rebinds every row. Each holder loads the first
 * product image, fills the title, the HTML-rendered description and the price text, and wires two
 * callbacks. One callback fires when the buy button is tapped and the other when the row itself is
 * tapped.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow.products

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.GlideUrlNoToken
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemMarketwindowProductBinding
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace.Product
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.inflate
import com.vallevex.tmplcommons.library.utils.CommonUtils

import kotlinx.android.extensions.LayoutContainer

class MarketWindowProductsAdapter(
        private val products: MutableList<Product>,
        private val clickListener: (Product) -> Unit,
        private val buyClickListener: (Product) -> Unit
) : RecyclerView.Adapter<MarketWindowProductsAdapter.ProductsListHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsListHolder {
        val inflatedView = parent.inflate(R.layout.list_item_marketwindow_product, false)
        return ProductsListHolder(inflatedView)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: ProductsListHolder, position: Int) {
        holder.bind(products[position], clickListener, buyClickListener)
    }

    fun updateList(newProducts: List<Product>) {
        // Appends instead of replacing: showing 10 products and passing 5 gives 15 rows, so call
        // `clear` first for a full replacement.
        this.products += newProducts
        // Rebinds all rows, not only the appended ones.
        notifyDataSetChanged()
    }

    fun clear() {
        this.products.clear()
        notifyDataSetChanged()
    }

    class ProductsListHolder(v: View) : RecyclerView.ViewHolder(v), LayoutContainer {
        private val binding = ListItemMarketwindowProductBinding.bind(itemView)
        override val containerView = itemView

        fun bind(
                product: Product,
                clickListener: (Product) -> Unit,
                buyClickListener: (Product) -> Unit
        ) {
            with(containerView) {
                // Cancels any load left over from the product this recycled row showed before, so
                // a product without images neither keeps that old picture nor receives it late.
                GlideApp.with(context).clear(binding.productListItemImage)

                // Only the first image's original URL is used; with a null or empty image list the
                // view stays cleared.
                if (product.productImages != null && product.productImages!!.isNotEmpty()) {
                    GlideApp.with(context)
                            .load(GlideUrlNoToken(product.productImages!![0].original))
                            .apply(RequestOptions().centerCrop())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(binding.productListItemImage)
                }

                binding.productListItemTitle.text = product.title
                binding.productListItemDescription.text =
                        CommonUtils.fromHtml(product.shortDescription)
                binding.productListItemPrice.text = product.itemInfo

                // Listeners are reset on every bind so they capture the product now shown, not the
                // one a recycled row held earlier.
                binding.productListItemBuy.setOnClickListener { buyClickListener(product) }
                containerView.setOnClickListener { clickListener(product) }
            }
        }
    }
}
