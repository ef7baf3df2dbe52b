/*
 * Shows the details of one marketplace product, which arrives in the fragment arguments or in
 * saved state. The product is drawn only after the basket loads. onActivityCreated builds a
 * one-item product list, observes the activity-scoped ProductListViewModel's basket and count
 * streams, then asks it to fetch the basket for the current marketplace. Each successful basket
 * result is stored, the view is redrawn and the toolbar count is updated. Plus and minus taps from
 * the list change the shared mBasket, persist the changed line with saveVariantCount and refresh
 * the toolbar count.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.product.detail

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.GlideUrlNoToken
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentProductDetailBinding
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace.Product
import com.vallevex.multiflavortmpl.ui.ecommerce.basket.BaseFragmentWithBasket
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.ProductListViewModel
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.ProductListAdapter
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.ProductListAdapter.OnProductAmountChangeListener
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils
import com.vallevex.tmplcommons.library.utils.LocaleUtil
import java.text.DecimalFormat
import java.util.Locale
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

/**
 * Implements OnProductAmountChangeListener so the list adapter reports plus and minus taps on the
 * shown product back to this fragment.
 */
class ProductDetailFragment : BaseFragmentWithBasket(), OnProductAmountChangeListener {

    private var mHandler: Handler? = null

    /**
     * Built in initAdapter with the basket as it is then; setUpView later replaces its data with a
     * list holding only mProduct.
     */
    private var mProductAdapter: ProductListAdapter? = null

    /**
     * The [MarketPlace.Product] belonging to this fragment.
     */
    private var mProduct: Product? = null

    /*  Dependencies */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Receives basket loading errors together with the name of the method that observed them.
     */
    @Inject lateinit var networkErrorHandler: NetworkErrorHandler

    /* View Binding */
    private lateinit var binding: FragmentProductDetailBinding
    /**
     * Assigned only inside getViewModel, so that must have run before onActivityCreated attaches
     * its observers. It is scoped to the activity, so other users of the same activity and factory
     * share it.
     */
    private lateinit var viewModel: ProductListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mHandler = Handler()

        // Read the product from the arguments
        val args = arguments
        if (args != null) {
            // With no arguments or no product in them, mProduct stays null and setUpView skips
            // everything except the marketplace section.
            mProduct = args.getParcelable(ARG_PRODUCT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductDetailBinding.inflate(inflater)
        // Add the fragment to the placeholder in the activity
        setBasketFragmentPlaceholder(R.id.product_detail_activity_placeholder)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A product saved in onSaveInstanceState replaces the argument copy, but only when it is
        // non-null, so saving a null product never erases the argument value.
        if (savedInstanceState != null) {
            if (savedInstanceState.getParcelable<Product>(KEY_PRODUCT) != null) {
                mProduct = savedInstanceState.getParcelable(KEY_PRODUCT)
            }
        }

        // The adapter must exist before the basket observer fires, because setUpView only fills an
        // adapter that is already there.
        initAdapter()

        viewModel.basket().observe(viewLifecycleOwner) { basket -> observeBasket(basket) }
        viewModel.basketCount().observe(viewLifecycleOwner) { basketCount -> observeBasketCount(basketCount) }
        // The basket is requested only when the marketplace has an id. Without one, no SUCCESS
        // result arrives and setUpView never runs.
        mMarketPlace.id?.let { viewModel.fetchBasket(it) }
    }

    /**
     * Only SUCCESS with non-null data changes the screen. A SUCCESS without data and every state
     * other than ERROR are ignored.
     */
    private fun observeBasket(resource: Resource<Basket>) {
        when (resource.status) {
            ResourceState.SUCCESS -> {
                resource.data?.let {
                    Timber.i("observeBasket in ProductDetailFragment")
                    setBasket(it)
                    setUpView()
                    setToolbarBasketCount(it.count)
                }
            }
            ResourceState.ERROR -> {
                // The anonymous object's enclosing method is observeBasket, so that name is handed
                // to the error handler as the call site.
                networkErrorHandler.handleError(resource.throwable, object {}.javaClass.enclosingMethod?.name)
            }
            else -> {}
        }
    }

    private fun observeBasketCount(basketCount: Int) {
        Timber.i("Basket is updated in ProductDetailFragment with count $basketCount")
        setToolbarBasketCount(basketCount)
    }

    /**
     * Set up the product list with its layout manager and adapter.
     */
    private fun initAdapter() {
        binding.merchantProductList.layoutManager = LinearLayoutManager(context)

        // The adapter starts with the current basket; setUpView passes the refreshed basket again
        // through setData on every successful load.
        mProductAdapter = ProductListAdapter(mBasket)
        mProductAdapter!!.setOnProductAmountChangeListener(this)

        binding.merchantProductList.adapter = mProductAdapter
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under KEY_PRODUCT so that onActivityCreated can restore it after the fragment is
        // recreated.
        outState.putParcelable(KEY_PRODUCT, mProduct)
    }

    /**
     * Throws instead of returning when the fragment is not attached to an activity, because the
     * view model is created with the activity as its owner.
     */
    override fun getViewModel(): ProductListViewModel {
        activity?.let {
            viewModel = ViewModelProvider(it, viewModelFactory).get(ProductListViewModel::class.java)
            return viewModel
        } ?: throw Error("Invalid Activity")
    }

    /**
     * Set up view with [ProductDetailFragment.mProduct]
     */
    private fun setUpView() {
        // Runs again on every successful basket result, since this method is called from
        // observeBasket each time.
        setHasOptionsMenu(true)

        mProduct?.let { mProduct ->
            // RecyclerView & Adapter
            mProductAdapter?.let {
                // The detail screen reuses the list adapter by wrapping the single product in a
                // one-element list.
                val productDetailList: MutableList<Product> = mutableListOf()
                productDetailList.add(mProduct)

                it.setData(it.convertProductDetailListToWrappers(productDetailList), mBasket)
            }

            // Product Image
            GlideApp.with(requireContext()).clear(binding.merchantProductImage)

            // any() is true only for a non-null, non-empty list. In that case the first image's
            // original URL is loaded; otherwise the image view is hidden.
            if (mProduct.productImages?.any() == true) {
                binding.merchantProductImage.visibility = View.VISIBLE
                GlideApp.with(requireContext())
                    .load(GlideUrlNoToken(mProduct.productImages?.get(0)?.original))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.merchantProductImage)
            } else {
                binding.merchantProductImage.visibility = View.GONE
            }

            // Product Name
            binding.merchantProductName.text = mProduct.title

            // Product Info
            binding.merchantProductInfo.text = CommonUtils.fromHtml(mProduct.shortDescription)

            // Product Desc
            binding.merchantProductDesc.text = CommonUtils.fromHtml(mProduct.description)

            // Product Price
            val stockRecord = mProduct.chosenAlternative.stockRecord

            // With no stock record on the chosen alternative, the price and VAT views are left as
            // they are.
            stockRecord?.let { record ->
                // Product Price and VAT info
                val clientConf = ClientConfigObject.clientConf

                // The gross price is shown only when the client config explicitly sets includeVat
                // to true. A missing config, a missing setting or false all lead to the net price
                // branch.
                if (clientConf?.modules?.eCommerce?.settings?.includeVat == true) {
                    this@ProductDetailFragment.binding.merchantProductPrice.text = LocaleUtil().formatAmount(record.priceTotal, record.currency, Locale.getDefault())
                    // Adding Vat level info to price
                    if (record.taxLevel != "") {
                        // A non-empty taxLevel is parsed and formatted with at most two decimals,
                        // so "21.000" is shown as 21 and "6.5" as 6.5. An empty taxLevel uses the
                        // label without a percentage.
                        this@ProductDetailFragment.binding.merchantProductVat.text = getString(R.string.tmpl_incl_vat_value, DecimalFormat("#.##").format(record.taxLevel.toDouble()))
                    } else {
                        this@ProductDetailFragment.binding.merchantProductVat.text = getString(R.string.tmpl_incl_vat)
                    }
                } else {
                    this@ProductDetailFragment.binding.merchantProductPrice.text = LocaleUtil().formatAmount(record.priceTotalNoTax, record.currency, Locale.getDefault())
                    // Adding Vat level info to price
                    if (record.taxLevel != "") {
                        this@ProductDetailFragment.binding.merchantProductVat.text = getString(R.string.tmpl_excl_vat_value, DecimalFormat("#.##").format(record.taxLevel.toDouble()))
                    } else {
                        this@ProductDetailFragment.binding.merchantProductVat.text = getString(R.string.tmpl_excl_vat)
                    }
                }
            }
        }

        // The marketplace logo is cleared and reloaded only when the image string is not blank;
        // otherwise the view stays empty. The name is always set.
        mMarketPlace?.let { marketPlace ->
            GlideApp.with(requireContext())
                .clear(binding.merchantProductMarketplaceImage)

            if(marketPlace.image != null && StringUtils.isNotBlank(marketPlace.image)){
                GlideApp.with(requireContext())
                    .load(GlideUrlNoToken(marketPlace.image))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.merchantProductMarketplaceImage)
            }

            binding.merchantProductMarketplaceName.text = marketPlace.name
        }
    }

    /**
     * Taps are ignored while the list is disabled or the fragment is detached. The line is looked
     * up by the stock record id, increased and persisted. The added message is shown even when the
     * chosen alternative has no stock record, and the toolbar count is refreshed in every case.
     */
    override fun onIncreaseAmount(product: Product?) {
        if (context != null && binding.merchantProductList.isEnabled && product != null) {
            product.chosenAlternative.stockRecord?.let {
                val line = mBasket.getLine(it.id)
                val updatedLine = mBasket.increaseLine(line)
                mBasket.saveVariantCount(context, updatedLine)
            }

            displayProductAddedMessage(product)
        }

        setToolbarBasketCount(mBasket.count)
    }

    private fun displayProductAddedMessage(product: Product) {
        // The quantity comes from product.stockRecord rather than the chosen alternative's record.
        // When that is null the message says 1; otherwise it shows the line's current count, so an
        // increase from 2 to 3 reports 3.
        val quantity = if (product.stockRecord == null) 1 else mBasket.getCount(product.stockRecord!!.line)

        val layoutInflater = layoutInflater
        val layout = layoutInflater.inflate(R.layout.toast_cart_info_notification,
                null)

        val text = layout
                .findViewById<View>(R.id.text) as TextView
        // The message is HTML: the pluralised quantity is in bold and the product title is
        // underlined.
        text.text = CommonUtils.fromHtml(getString(R.string.tmpl_basket_product_added,
                "<b>" + resources.getQuantityString(R.plurals.tmpl_plural, quantity,
                        quantity) + "</b>",
                "<u>" + product.title + "</u>"))

        val toast = Toast(context)
        // Shown near the top of the screen, pushed down by 64dp converted to pixels.
        toast.setGravity(Gravity.TOP, 0, CommonUtils.getPixelsFromDp(context,
                64f))

        toast.duration = Toast.LENGTH_LONG
        // A custom layout replaces the standard toast text.
        toast.view = layout
        toast.show()

    }

    /**
     * Mirrors onIncreaseAmount with decreaseVariant, but shows no message; the toolbar count is
     * still refreshed when the tap is ignored.
     */
    override fun onDecreaseAmount(product: Product?) {
        if (context != null && binding.merchantProductList.isEnabled && product != null) {
            product.chosenAlternative.stockRecord?.let {
                val line = mBasket.getLine(it.id)
                val updatedLine = mBasket.decreaseVariant(line)
                mBasket.saveVariantCount(context, updatedLine)
            }
        }

        setToolbarBasketCount(mBasket.count)
    }

    companion object {
        /**
         * Argument key under which the product is passed.
         */
        private const val ARG_PRODUCT = "com.vallevex.multiflavortmpl.services.product.detail.product"
        /**
         * A separate key for saved state, so the restored product never collides with the argument
         * entry.
         */
        private const val KEY_PRODUCT = "com.vallevex.multiflavortmpl.services.product.detail.product.key"

        /**
         * Factory method to generate a new instance of the ProductDetailFragment using the provided parameters.
         *
         * @param marketPlace    The [MarketPlace] from which the product belongs and to which the basket belongs too.
         * @param product The [Product] which we want to show it's details.
         * @param basket          The [Basket] from which the product belongs.
         * @return A new instance of fragment ProductDetailFragment.
         */
        @JvmStatic
        fun newInstance(
            marketPlace: MarketPlace?,
            product: Product?,
            basket: Basket?
        ): ProductDetailFragment {
            val fragment = ProductDetailFragment()
            val args = Bundle()
            // The marketplace and basket are stored under literal keys; within this class, only
            // ARG_PRODUCT is read back from the arguments.
            args.putParcelable("com.vallevex.multiflavortmpl.services.basket.service", marketPlace)
            args.putParcelable(ARG_PRODUCT, product)
            args.putParcelable("com.vallevex.multiflavortmpl.services.basket.basket", basket)
            fragment.arguments = args
            return fragment
        }
    }
}
