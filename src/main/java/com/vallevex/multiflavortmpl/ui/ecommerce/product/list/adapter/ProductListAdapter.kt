/*
 * Shows a mixed product list in a RecyclerView where every row is a ProductListWrapper whose type
 * picks one of ten view holders. Callers turn products into wrappers with one of the three convert
 * methods, then pass the list and a basket to setData. setData submits the list for diffing and
 * rebinds all rows. When bound, product rows handled here get the wrapper, the current basket and
 * both listeners, while title and summary rows get only their cast payload. The canOrder flag is
 * fixed at construction and turns ordinary products into non-purchasable rows.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.viewholder.ProductBasketViewHolder
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.viewholder.ProductDayPassViewHolder
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.viewholder.ProductDetailStackableViewHolder
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.viewholder.ProductDetailViewHolder
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.viewholder.ProductNonPurchasableViewHolder
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.viewholder.ProductResourceViewHolder
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.viewholder.ProductStackableViewHolder
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.viewholder.ProductViewHolder
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.viewholder.SummaryViewHolder
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.viewholder.TitleViewHolder

/**
 * View type ids stored in ProductListWrapper.type; getItemViewType returns them unchanged, so any
 * wrapper type outside 1..10 fails in onCreateViewHolder.
 */
const val TYPE_PRODUCT = 1
const val TYPE_PRODUCT_STACKABLE = 2
const val TYPE_PRODUCT_NON_PURCHASABLE = 3
const val TYPE_PRODUCT_BASKET = 4
const val TYPE_PRODUCT_SHARING = 5
const val TYPE_PRODUCT_DAY_PASS = 6
const val TYPE_PRODUCT_DETAIL = 7
const val TYPE_PRODUCT_DETAIL_STACKABLE = 8
const val TYPE_TITLE = 9
const val TYPE_SUMMARY = 10

/**
 * mBasket can be replaced later through setData, but canOrder is read only by the convert methods,
 * so it changes how rows are built, not how they are bound.
 */
open class ProductListAdapter(private var mBasket: Basket?, private val canOrder: Boolean = true) : ListAdapter<ProductListWrapper, RecyclerView.ViewHolder>(PaymentOptionDiffCallback()) {

    private var mOnProductClickListener: OnProductClickListener? = null
    private var mOnProductAmountChangeListener: OnProductAmountChangeListener? = null


    /**
     * Maps each view type id to its holder's factory; an unknown id throws ClassCastException
     * instead of returning a default holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_PRODUCT -> ProductViewHolder.from(parent)
            TYPE_PRODUCT_STACKABLE -> ProductStackableViewHolder.from(parent)
            TYPE_PRODUCT_NON_PURCHASABLE -> ProductNonPurchasableViewHolder.from(parent)
            TYPE_PRODUCT_BASKET -> ProductBasketViewHolder.from(parent)
            TYPE_PRODUCT_SHARING -> ProductResourceViewHolder.from(parent)
            TYPE_PRODUCT_DAY_PASS -> ProductDayPassViewHolder.from(parent)
            TYPE_PRODUCT_DETAIL -> ProductDetailViewHolder.from(parent)
            TYPE_PRODUCT_DETAIL_STACKABLE -> ProductDetailStackableViewHolder.from(parent)
            TYPE_TITLE -> TitleViewHolder.from(parent)
            TYPE_SUMMARY -> SummaryViewHolder.from(parent)

            else -> throw ClassCastException("Unknown viewType ${viewType}")
        }
    }

    /**
     * The holder class decides how the row is bound, and that class comes from the wrapper type
     * picked in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is TitleViewHolder -> {
                // Title rows must wrap a String and summary rows a Basket; any other payload fails
                // this cast with ClassCastException.
                holder.bind(item.data as String)
            }
            is SummaryViewHolder -> {
                holder.bind(item.data as Basket)
            }
            is ProductStackableViewHolder -> {
                // The basket and listeners are read at each bind, so a basket or listener set
                // later reaches a row only when that row is bound again.
                holder.bind(item, mBasket, mOnProductClickListener, mOnProductAmountChangeListener)
            }
            is ProductResourceViewHolder -> {
                holder.bind(item, mBasket, mOnProductClickListener, mOnProductAmountChangeListener)
            }
            is ProductDayPassViewHolder -> {
                holder.bind(item, mBasket, mOnProductClickListener, mOnProductAmountChangeListener)
            }
            is ProductBasketViewHolder -> {
                holder.bind(item, mBasket, mOnProductClickListener, mOnProductAmountChangeListener)
            }
            is ProductNonPurchasableViewHolder -> {
                holder.bind(item, mBasket, mOnProductClickListener, mOnProductAmountChangeListener)
            }
            is ProductViewHolder -> {
                holder.bind(item, mBasket, mOnProductClickListener, mOnProductAmountChangeListener)
            }
            is ProductDetailViewHolder -> {
                holder.bind(item, mBasket, mOnProductClickListener, mOnProductAmountChangeListener)
            }
        }
    }

    /**
     * The type is taken straight from the wrapper, so the convert methods alone decide which
     * holder a product gets.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }


    /**
     * The product argument is nullable, so implementations must handle a null product.
     */
    interface OnProductClickListener {
        fun onProductClick(product: MarketPlace.Product?): Unit
    }

    /**
     * Used by holders whose rows change quantities; both calls may pass a null product.
     */
    interface OnProductAmountChangeListener {
        fun onIncreaseAmount(product: MarketPlace.Product?)
        fun onDecreaseAmount(product: MarketPlace.Product?)
    }

    private fun setBasket(basket: Basket) {
        mBasket = basket
    }

    /**
     * A null products list leaves the current list as it is, and a null basket keeps the previous
     * basket, so either part can be updated alone.
     */
    fun setData(products: ArrayList<ProductListWrapper>?, basket: Basket?) {
        products?.let {
            submitList(it)
        }
        basket?.let {
            setBasket(it)
        }

        // The rows may be identical by the diff rules while the basket has changed; this forces
        // every visible row to bind again with the new basket.
        notifyDataSetChanged()
    }

    /**
     * Null removes the listener for rows bound after this call.
     */
    fun setOnProductClickListener(onProductClickListener: OnProductClickListener?) {
        mOnProductClickListener = onProductClickListener
    }

    fun setOnProductAmountChangeListener(onProductAmountChangeListener: OnProductAmountChangeListener?) {
        mOnProductAmountChangeListener = onProductAmountChangeListener
    }

    /**
     * Checks each product in fixed order: resource, then day pass, then the canOrder flag, then
     * stacking. For example, a product that is both a resource and a day pass becomes
     * TYPE_PRODUCT_SHARING, and with canOrder false an ordinary product becomes
     * TYPE_PRODUCT_NON_PURCHASABLE whatever its stacking flag. A null list gives an empty list.
     */
    fun convertProductListToWrappers(products: ArrayList<MarketPlace.Product>?, allowStacking: Boolean = false): ArrayList<ProductListWrapper> {
        val result = ArrayList<ProductListWrapper>()
        products?.forEach { product ->
            if (product.isResourceProduct()) {
                result.add(ProductListWrapper(product, TYPE_PRODUCT_SHARING))
            } else {
                if (product.isDayPassProduct()) {
                    result.add(ProductListWrapper(product, TYPE_PRODUCT_DAY_PASS))
                } else {
                    if(!canOrder) {
                        result.add(ProductListWrapper(product, TYPE_PRODUCT_NON_PURCHASABLE))
                    }
                    else {
                        // A row is plain only when neither the product nor the caller allows
                        // stacking; if either flag is true, the row is stackable.
                        if (!product.allowStacking && !allowStacking)
                            result.add(ProductListWrapper(product, TYPE_PRODUCT))
                        else
                            result.add(ProductListWrapper(product, TYPE_PRODUCT_STACKABLE))
                    }
                }
            }
        }
        return result
    }

    /**
     * Same order of checks as convertProductListToWrappers, but stackable products become
     * TYPE_PRODUCT_BASKET rows.
     */
    fun convertProductBasketListToWrappers(products: ArrayList<MarketPlace.Product>?, allowStacking: Boolean = false): ArrayList<ProductListWrapper> {
        val result = ArrayList<ProductListWrapper>()
        products?.forEach { product ->
            if (product.isResourceProduct()) {
                result.add(ProductListWrapper(product, TYPE_PRODUCT_SHARING))
            }
            else {
                if (product.isDayPassProduct()) {
                    result.add(ProductListWrapper(product, TYPE_PRODUCT_DAY_PASS))
                }
                else {
                    if(!canOrder) {
                        result.add(ProductListWrapper(product, TYPE_PRODUCT_NON_PURCHASABLE))
                    }
                    else {
                        if (!product.allowStacking && !allowStacking) {
                            result.add(ProductListWrapper(product, TYPE_PRODUCT))
                        }
                        else {
                            result.add(ProductListWrapper(product, TYPE_PRODUCT_BASKET))
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Same order of checks again for the detail layout; it accepts any List, not only ArrayList.
     */
    fun convertProductDetailListToWrappers(products: List<MarketPlace.Product>?, allowStacking: Boolean = false): ArrayList<ProductListWrapper> {
        val result = ArrayList<ProductListWrapper>()
        products?.forEach { product ->
            if (product.isResourceProduct()) {
                result.add(ProductListWrapper(product, TYPE_PRODUCT_SHARING))
            }
            else {
                if (product.isDayPassProduct()) {
                    result.add(ProductListWrapper(product, TYPE_PRODUCT_DAY_PASS))
                }
                else {
                    if(!canOrder) {
                        result.add(ProductListWrapper(product, TYPE_PRODUCT_NON_PURCHASABLE))
                    }
                    else {
                        // With stacking allowed by the product or by the caller, the row becomes
                        // TYPE_PRODUCT_DETAIL_STACKABLE.
                        if (!product.allowStacking && !allowStacking) {
                            result.add(ProductListWrapper(product, TYPE_PRODUCT_DETAIL))
                        }
                        else {
                            result.add(ProductListWrapper(product, TYPE_PRODUCT_DETAIL_STACKABLE))
                        }
                    }
                }
            }
        }
        return result
    }
}
