/*
 * Binds one product row in a RecyclerView: the title, the first product image, option pickers, the
 * price and tax label, the description, and the buttons that change the amount. bind is the entry
 * point. It loads the image, then calls updateOptions, which builds the option views and sets the
 * price from the chosen alternative, and then wires the click handlers. When the user picks an
 * option, the choice is written into the product and the price and count are refreshed.
 * updateCount does nothing here and is called after every change, so subclasses can show basket
 * amounts. All handlers are reassigned on each bind, so a recycled row acts on its current
 * product.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.GlideUrlNoToken
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemProductBinding
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace.Product
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace.Product.AttributeValue
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.ProductListAdapter.OnProductAmountChangeListener
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.ProductListAdapter.OnProductClickListener
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.ProductListWrapper
import com.vallevex.multiflavortmpl.ui.ecommerce.product.option.OptionAdapter
import com.vallevex.multiflavortmpl.ui.ecommerce.product.option.OptionAdapter.OnChoiceClickListener
import com.vallevex.tmplcommons.library.utils.CommonUtils
import com.vallevex.tmplcommons.library.utils.LocaleUtil
import java.text.DecimalFormat
import java.util.Locale
import kotlinx.android.extensions.LayoutContainer
import org.apache.commons.lang3.StringUtils

open class BaseProductViewHolder(view: View) : RecyclerView.ViewHolder(view),
    LayoutContainer {
    override val containerView: View?
        get() = itemView
    /**
     * Each subclass that calls bind on its own ListItemProductBinding gets a separate binding
     * object over these same views.
     */
    private val binding = ListItemProductBinding.bind(view)
    /**
     * Replaced on every bind of a product that has children. It is left unchanged for products
     * without children.
     */
    private var mOptionAdapter: OptionAdapter? = null

    open fun bind(
        itemWrapper: ProductListWrapper,
        basket: Basket?,
        onProductClickListener: OnProductClickListener?,
        onProductAmountChangeListener: OnProductAmountChangeListener?
    ) {
        // The wrapper's data must be a Product, or this cast throws ClassCastException.
        val product = itemWrapper.data as Product
        binding.productListItemTitle.text = product.title
        if (!product.productImages.isNullOrEmpty()) {
            GlideApp.with(itemView.context)
                .load(GlideUrlNoToken(product.productImages!!.first().original))
                .apply(RequestOptions().centerCrop())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.productListItemImage)
        } else {
            // Clearing cancels any pending load and empties the view, so a recycled row does not
            // show the previous product's image.
            GlideApp.with(itemView.context).clear(binding.productListItemImage)
        }
        binding.productListItemVariants.visibility = View.GONE

        updateOptions(product, basket)
        // Each lambda captures this bind's product and basket. The basket action text, the
        // increase button and the buy button all run the same increase path.
        binding.productListItemDecrease.setOnClickListener { decreaseCount(product, basket, onProductAmountChangeListener) }
        binding.productListItemBasketActionText.setOnClickListener { increaseCount(product, basket, onProductAmountChangeListener) }
        binding.productListItemIncrease.setOnClickListener { increaseCount(product, basket, onProductAmountChangeListener) }
        binding.productListItemBuy.setOnClickListener { increaseCount(product, basket, onProductAmountChangeListener) }
        updateCount(product, basket)
        setOnClickListeners(onProductClickListener, product)
    }

    /**
     * Products with children show one view per supported attribute. Products without children have
     * the options area cleared and hidden, and their price comes from the product itself.
     */
    private fun updateOptions(product: Product?, mBasket: Basket?) {
        if (product != null) {
            val productListItemOptions = binding.productListItemOptions
            if (!product.children.isEmpty()) {
                productListItemOptions.visibility = View.VISIBLE
                mOptionAdapter = OptionAdapter(itemView.context, product.getSupportedAttributes())
                // The second callback argument is ignored. Only the option index, the attribute
                // identifier and the value are stored on the product.
                mOptionAdapter!!.setOnChoiceClickListener(OnChoiceClickListener { optionIndex: Int, _: Int, attributeIdentifier: Int, value: String ->
                    product.setAttributeValue(AttributeValue(attributeIdentifier, value, optionIndex))
                    val chosenAlternative = product.chosenAlternative
                    updatePrice(chosenAlternative)
                    updateCount(chosenAlternative, mBasket)
                })
                // Old option views are removed first, so a recycled row does not pile up views
                // from an earlier product.
                productListItemOptions.removeAllViews()
                // A null convertView is passed, so the adapter builds a fresh view for each
                // option.
                for (i in 0 until mOptionAdapter!!.count) {
                    productListItemOptions.addView(mOptionAdapter!!.getView(i, null, productListItemOptions))
                }
                updatePrice(product.chosenAlternative)
            } else {
                productListItemOptions.removeAllViews()
                productListItemOptions.visibility = View.GONE
                updatePrice(product)
            }
        }
    }

    private fun updatePrice(product: Product?) {
        // Without a stock record on the chosen alternative the price, tax label and description
        // are cleared and this returns at once.
        if (product?.chosenAlternative?.stockRecord == null) {
            binding.productListItemPrice.text = ""
            binding.productListItemPriceVat.text = ""
            binding.productListItemDescription.visibility = View.GONE
            return
        }
        val stockRecord = product.chosenAlternative.stockRecord
        if (stockRecord != null) {
            // The setting counts only when it is explicitly true. A missing config, module or
            // setting falls back to the price without tax.
            val includeVat = ClientConfigObject.clientConf?.modules?.eCommerce?.settings
                ?.includeVat == true
            if (includeVat) {
                // With tax included, the row shows priceTotal and an "incl. VAT" label.
                binding.productListItemPrice.text = LocaleUtil().formatAmount(
                    stockRecord.priceTotal,
                    stockRecord.currency,
                    Locale.getDefault()
                )
                // A non-empty taxLevel must parse as a double. DecimalFormat("#.##") prints
                // "25.00" as "25" and "12.5" as "12.5". An empty rate gives the generic label
                // without a number.
                if (stockRecord.taxLevel.length > 0) {
                    binding.productListItemPriceVat.text = itemView.context.getString(
                        R.string.tmpl_incl_vat_value,
                        DecimalFormat("#.##").format(stockRecord.taxLevel.toDouble())
                    )
                } else binding.productListItemPriceVat.text = itemView.context.getString(R.string.tmpl_incl_vat)
            } else {
                // Without tax, the row shows priceTotalNoTax and the matching "excl. VAT" label.
                binding.productListItemPrice.text = LocaleUtil().formatAmount(
                    stockRecord.priceTotalNoTax,
                    stockRecord.currency,
                    Locale.getDefault()
                )
                if (stockRecord.taxLevel.length > 0) {
                    binding.productListItemPriceVat.text = itemView.context.getString(
                        R.string.tmpl_excl_vat_value,
                        DecimalFormat("#.##").format(stockRecord.taxLevel.toDouble())
                    )
                } else binding.productListItemPriceVat.text = itemView.context.getString(R.string.tmpl_excl_vat)
            }
        }
        // A non-blank short description wins. Otherwise the full description is used, which may
        // itself be blank and hide the view.
        val description = if (StringUtils.isNotBlank(product.shortDescription)) {
            product.shortDescription
        } else {
            product.description
        }
        if (StringUtils.isNotBlank(description)) {
            binding.productListItemDescription.visibility = View.VISIBLE
            // The description is rendered as HTML, not as plain text.
            binding.productListItemDescription.text = CommonUtils.fromHtml(description)
        } else {
            binding.productListItemDescription.visibility = View.GONE
        }
    }

    private fun decreaseCount(
        product: Product,
        mBasket: Basket?,
        mOnProductAmountChangeListener: OnProductAmountChangeListener?
    ) {
        // The listener runs first, and only then is the count redrawn. The same order is used in
        // increaseCount.
        mOnProductAmountChangeListener?.onDecreaseAmount(product)
        updateCount(product, mBasket)
    }

    private fun increaseCount(
        product: Product,
        mBasket: Basket?,
        mOnProductAmountChangeListener: OnProductAmountChangeListener?
    ) {
        mOnProductAmountChangeListener?.onIncreaseAmount(product)
        updateCount(product, mBasket)
    }

    /**
     * With a null listener, all four views get a null handler, which removes any handler left from
     * an earlier bind.
     */
    private fun setOnClickListeners(onProductClickListener: OnProductClickListener?, product: Product) {
        val onClickListener = if (onProductClickListener != null) View.OnClickListener {
            onProductClickListener.onProductClick(
                product
            )
        } else null
        binding.productListItemImage.setOnClickListener(onClickListener)
        binding.productListItemTitle.setOnClickListener(onClickListener)
        binding.productListItemPrice.setOnClickListener(onClickListener)
        binding.productListItemDescription.setOnClickListener(onClickListener)
    }

    /**
     * This is called at the end of bind, after each option choice (with the chosen alternative
     * instead of the parent product), and after each increase or decrease.
     */
    open fun updateCount(product: Product, mBasket: Basket?) {}

    companion object {
        fun from(parent: ViewGroup): BaseProductViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_product, parent, false)
            return BaseProductViewHolder(view)
        }
    }
}
