/*
 * Shows one marketplace's shopping basket: it reads a marketplace and basket from the arguments,
 * reloads the basket from the server, fetches product details for each line's stock record and,
 * when needed, upsell products, then rebuilds the list. Every network callback first checks that
 * the fragment is still attached, and each path ends in setUpView, which hides the progress bar,
 * stops the refresh spinner and gives the adapter a fresh display list. Amount changes from the
 * adapter edit the local basket, save the variant count, push the basket into the activity-scoped
 * ProductListViewModel and redraw, without a server call.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkBasketMapper
import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkMarketplaceMapper
import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkMarketplaceProductMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkBasket
import com.vallevex.multiflavortmpl.data.model.network.NetworkMarketplace
import com.vallevex.multiflavortmpl.data.remote.network.RestClient
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentBasketBinding
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.Line
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.domain.entities.TotalSummary
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.ProductListViewModel
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.ProductListAdapter
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.ProductListWrapper
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.list.PaymentOptionsActivity
import com.vallevex.multiflavortmpl.utils.view.ToastUtils
import com.vallevex.tmplcommons.library.utils.CommonUtils
import com.vallevex.tmplcommons.library.utils.GsonUtils
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class BasketFragment : BaseViewModelFragment<ProductListViewModel>(), ProductListAdapter.OnProductAmountChangeListener {

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    private lateinit var binding: FragmentBasketBinding

    private var mMarketPlace: MarketPlace? = null
    /**
     * Replaced by a newly mapped object on each successful reload, so references taken before
     * getBasket runs go stale.
     */
    var mBasket: Basket? = null

    private var mEmptyView: View? = null

    private lateinit var adapter: BasketListAdapter
    /**
     * Stays 0 when the fragment is built with newInstance; only createAndReplace sets it.
     */
    var fragmentPlaceholderId: Int = 0

    /**
     * Snapshot of the basket lines taken just before a reload. getUppSaleItems merges it with the
     * reloaded lines, a line with quantity -1 in it forces an upsell fetch, and its first line's
     * options are copied onto new upsell lines.
     */
    var upSaleItemOriginator: ArrayList<Line>? = null

    private lateinit var viewModel: ProductListViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments both fields stay null; getBasket then sends nothing and the progress
        // bar is not hidden by it.
        arguments?.let {
            mMarketPlace = it.getParcelable(ARG_SERVICE)
            mBasket = it.getParcelable(ARG_BASKET)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentBasketBinding.inflate(inflater)
        mEmptyView = View(context)
        // A spacer 0 wide and 12 dp tall in list layout params.
        mEmptyView?.layoutParams = AbsListView.LayoutParams(
                0,
                CommonUtils.getPixelsFromDp(context, 12f)
        )

        // The progress bar stays visible until setUpView runs; the payment button stays hidden
        // until a visibility update shows it.
        binding.basketProgressBarLayout.visibility = View.VISIBLE
        binding.basketProductListGoToPaymentOptions.visibility = View.GONE

        // The adapter must exist before any setUpView call, because getDisplayList and setUpView
        // use the lateinit adapter.
        setUpAdapter()
        setUpListeners()
        return binding.root
    }

    companion object {
        const val TAG = "com.vallevex.services.basket.BasketFragment"
        const val RETRY_PAYMENT_REQUEST = 7001
        private const val ARG_SERVICE = "com.vallevex.services.basket.service"
        private const val ARG_BASKET = "com.vallevex.services.basket.basket"

        /**
         * Both values may be null; they travel as parcelables and are read back in onCreate.
         */
        fun newInstance(marketPlace: MarketPlace?, basket: Basket?): BasketFragment {
            val fragment = BasketFragment()
            val args = Bundle()
            args.putParcelable(ARG_SERVICE, marketPlace)
            args.putParcelable(ARG_BASKET, basket)
            fragment.arguments = args
            return fragment
        }

        /**
         * Adds the fragment over the container rather than replacing it, and puts it on the back
         * stack under TAG, so Back pops it with card_detail_out. executePendingTransactions runs
         * the commit at once, so the fragment is attached before it is returned.
         */
        @JvmStatic
        fun createAndReplace(
                fragmentManager: FragmentManager,
                frameLayoutId: Int,
                marketPlace: MarketPlace?,
                basket: Basket?,
        ): BasketFragment {
            val basketFragment = newInstance(marketPlace, basket)

            // add basket fragment and addToBackstack
            fragmentManager.beginTransaction()
                    .setCustomAnimations(
                            R.anim.card_detail_in,
                            0,
                            0,
                            R.anim.card_detail_out
                    )
                    .add(
                            frameLayoutId,
                            basketFragment,
                            TAG
                    )
                    .addToBackStack(TAG)
                    .commit()
            fragmentManager.executePendingTransactions()
            basketFragment.fragmentPlaceholderId = frameLayoutId
            return basketFragment
        }
    }

    /**
     * The view model is scoped to the activity, so basket count and toolbar title are shared with
     * the activity's other fragments. The viewModel field is only assigned here, so every method
     * that reads it needs this to have run first; without an activity it throws.
     */
    override fun getViewModel(): ProductListViewModel {
        return activity?.let {
            ViewModelProvider(
                    it, viewModelFactory
            )[ProductListViewModel::class.java].also {
                viewModel = it
            }
        } ?: run {
            throw Error("Invalid Activity")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolBarTitle(null)
        // The count is observed with the view's lifecycle, so updates stop when the view is
        // destroyed.
        viewModel.basketCount().observe(viewLifecycleOwner) { observeBasketCount(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding and adapter are ready when the reload finishes.
        getBasket()
    }

    /**
     * Adds one to the line of the chosen variant's stock record and saves the new count. The
     * basket and its count go to the shared view model, whose count update reaches
     * observeBasketCount, and setUpView redraws from the local basket.
     */
    override fun onIncreaseAmount(product: MarketPlace.Product?) {
        product ?: return
        product.chosenAlternative.stockRecord?.let { stockrecord ->
            val orderLine = mBasket?.increaseLine(stockrecord.line)
            orderLine?.let {
                mBasket?.saveVariantCount(context, it)
            }
        }
        mBasket?.let { basket ->
            viewModel.setBasket(basket)
            viewModel.updateBasketCount(basket.count)
            setUpView()
        }
    }

    /**
     * Unlike the increase path, the line is looked up by stock record id; if the basket has no
     * such line, nothing is changed or saved, but the basket is still pushed and the view redrawn.
     */
    override fun onDecreaseAmount(product: MarketPlace.Product?) {
        product ?: return
        product.chosenAlternative.stockRecord?.let { stockrecord ->
            val orderLine = mBasket?.getLine(stockrecord.id)
            orderLine?.let {
                mBasket?.decreaseVariant(it)
                mBasket?.saveVariantCount(context, it)
            }
        }
        mBasket?.let { basket ->
            viewModel.setBasket(basket)
            viewModel.updateBasketCount(basket.count)
            setUpView()
        }
    }

    /**
     * The basket count drives the same two visibility checks that setUpView drives with the
     * display list size, so whichever ran last decides what is shown.
     */
    private fun observeBasketCount(basketCount: Int) {
        Timber.i("Basket is updated in product fragment with count $basketCount")
        updateContentVisibility(basketCount)
        updateGoToPaymentOptionVisibility(basketCount)
    }

    private fun setToolBarTitle(title: String?) {
        // A null title falls back to the basket string.
        viewModel.setToolbarTitle(title ?: run { getString(R.string.tmpl_basket) })
    }

    private fun setUpAdapter() {
        binding.basketProductList.layoutManager = LinearLayoutManager(context)
        // Seeded with the argument basket's line products; setUpView later replaces the data with
        // the full display list.
        adapter = BasketListAdapter(mBasket?.lineProducts, mBasket).apply {
            setOnProductAmountChangeListener(this@BasketFragment)
        }

        binding.basketProductList.adapter = adapter
    }

    private fun setUpListeners() {
        // A pull to refresh disables the list and reloads the basket; setUpView clears both flags
        // again.
        binding.basketSwipeContainer.setOnRefreshListener {
            binding.basketSwipeContainer.isRefreshing = true
            binding.basketProductList.isEnabled = false
            getBasket()
        }
        // Returning isRefreshing consumes every touch on the list while a refresh runs.
        binding.basketProductList.setOnTouchListener { _: View?, _: MotionEvent? ->
            binding.basketSwipeContainer.isRefreshing
        }
        binding.basketProductListGoToPaymentOptions.setOnClickListener {
            // The click does nothing unless both the marketplace id and the basket are present.
            // TotalSummary takes the basket's prices in the order base without tax, base, total
            // without tax, total, then currency.
            mMarketPlace?.id?.let { id ->
                mBasket?.let { basket ->
                    startActivity(
                            PaymentOptionsActivity.newIntent(
                                    requireContext(),
                                    id,
                                    basket,
                                    TotalSummary(
                                            basket.priceBaseNoTax,
                                            basket.priceBase,
                                            basket.priceTotalNoTax,
                                            basket.priceTotal,
                                            basket.currency
                                    )
                            )
                    )
                }
            }
        }
    }

    /**
     * Snapshots the current lines, then starts the request through mBasket.waitForQueue, so
     * nothing is requested while mBasket is null. The callback may run after the fragment is
     * detached, hence the context check.
     */
    private fun getBasket() {
        upSaleItemOriginator = mBasket?.lines
        mBasket?.waitForQueue(Runnable {
            if (context == null) {
                return@Runnable
            }
            mMarketPlace?.id?.let { marketPlaceId ->

                val url = String.format("%spartners/%s/basket/", RestClient.getEcommerceUrl(context), marketPlaceId)
                // The request goes to the ecommerce base URL plus partners/<marketplace
                // id>/basket/.
                RestClient.request(context, RestClient.Method.GET, url,
                        object : RestClient.RequestCallback() {
                            override fun onSuccess(response: JSONObject) {
                                // The response may arrive after the view is gone; touching the
                                // binding then would fail, so the callback returns early.
                                if (activity == null || activity?.isFinishing == true || view == null || !isAdded) {
                                    return
                                }
                                val basketNetwork = GsonUtils.getInstance().gson
                                        .fromJson(response.toString(), NetworkBasket::class.java)

                                // The mapped basket replaces mBasket outright; the snapshot in
                                // upSaleItemOriginator keeps the previous lines.
                                mBasket = NetworkBasketMapper(NetworkMarketplaceMapper(NetworkMarketplaceProductMapper())).toEntity(basketNetwork)
                                // Unit prices are derived before anything is displayed.
                                mBasket?.let { goThroughAndMapUpUnitPriceForLines(it) }

                                mBasket?.let {
                                    // A non-empty basket loads product details. An empty one with
                                    // lines in the snapshot goes straight to upsell loading.
                                    // Otherwise the view is drawn at once.
                                    if (it.count > 0) {
                                        getBasketItems()
                                    } else if (upSaleItemOriginator?.size ?: 0 > 0) {
                                        getUppSaleItems()
                                    } else {
                                        setUpView()
                                    }
                                }
                            }

                            override fun onFailure(response: String) {
                                if (activity == null || activity?.isFinishing == true || view == null || !isAdded) {
                                    return
                                }
                                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(
                                        activity,
                                        this@BasketFragment,
                                        response,
                                        R.string.tmpl_error,
                                        Toast.LENGTH_SHORT
                                )
                                // On failure the view is drawn from whatever mBasket holds.
                                setUpView()
                            }
                        }
                )
            }
        })
    }

    /**
     * Each unit price is its line price divided by the quantity, for example a line price of 30
     * over quantity 3 gives 10. Lines with a null quantity keep their unit prices.
     */
    internal fun goThroughAndMapUpUnitPriceForLines(basket: Basket) {
        basket.lines?.forEach { line ->
            line.quantity?.let { quantity ->
                line.unitPriceIncTax = line.linePriceIncTax / quantity
                line.unitPriceExclDiscountsIncTax = line.linePriceExclDiscountsIncTax / quantity
                line.unitPriceNoTax = line.linePriceNoTax / quantity
                line.unitPriceExclDiscountsNoTax = line.linePriceExclDiscountsNoTax / quantity
            }
        }
    }

    // Connects the orderLine map to actual information about products
    internal fun getBasketItems() {
        // The fragment may be detached by the time this runs from a callback.
        if (context == null) {
            return
        }
        // Builds a comma-separated list of the lines' stock records, for example stock records 4
        // and 9 give "4,9"; the comma is added only between entries.
        val productStockRecords = StringBuilder()

        mBasket?.let { basket ->
            basket.lines?.forEach { line ->
                if (productStockRecords.isNotEmpty())
                    productStockRecords.append(",")
                productStockRecords.append(line.stockrecord)
            }
        }

        // include_hidden=true makes the server also return hidden products, so every line can be
        // matched to its product.
        val url = String.format("%spartners/%s/products/?stockrecords__id__in=%s&include_hidden=true", RestClient.getEcommerceUrl(context), mMarketPlace?.id, productStockRecords)
        RestClient.request(context, RestClient.Method.GET, url,
                object : RestClient.RequestCallback() {
                    override fun onSuccess(response: JSONObject) {
                        if (activity == null || activity?.isFinishing == true || view == null || !isAdded) {
                            return
                        }
                        val listType = object : TypeToken<java.util.ArrayList<NetworkMarketplace.NetworkMarketplaceProduct?>?>() {}.type
                        var networkMarketPlaceProducts: java.util.ArrayList<NetworkMarketplace.NetworkMarketplaceProduct?>? = null
                        try {
                            // A missing results field throws JSONException, leaving the list null,
                            // so no products are attached.
                            networkMarketPlaceProducts = GsonUtils.getInstance().gson.fromJson(response.getString("results"), listType)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        val products = ArrayList<MarketPlace.Product>()
                        networkMarketPlaceProducts?.forEach { networkMarketPlaceProduct ->
                            networkMarketPlaceProduct?.let { networkProduct ->
                                products.add(NetworkMarketplaceProductMapper().toEntity(networkProduct))
                            }
                        }
                        // Products are attached to lines first; then upsell requests may start,
                        // and fetchParentInformation draws the view at once. Each upsell response
                        // draws it again later.
                        mBasket?.attachProductsToLines(products)
                        fetchUpSaleProducts(products)

                        fetchParentInformation(products)
                    }

                    override fun onFailure(response: String) {
                        if (activity == null || activity?.isFinishing == true || view == null || !isAdded) {
                            return
                        }
                        ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(
                                activity,
                                this@BasketFragment,
                                response,
                                R.string.tmpl_error,
                                Toast.LENGTH_SHORT
                        )
                        setUpView()
                    }
                }
        )
    }

    /**
     * Upsell items are fetched if any returned product has upsell products or any snapshot line
     * has quantity -1; getUppSaleItems then checks each line again to choose the requests.
     */
    private fun fetchUpSaleProducts(products: ArrayList<MarketPlace.Product>) {
        var fetchRelatedItems = false
        products.forEach {
            if (it.hasUpSellProducts) {
                Timber.i("This product has upSellProducts : ${it.title}")
                fetchRelatedItems = true
            }
        }
        upSaleItemOriginator?.forEach {
            if (it.quantity != null && it.quantity == -1) {
                Timber.i("This product has upSellProducts : ${it.productObject?.title}")
                fetchRelatedItems = true
            }
        }
        if (fetchRelatedItems) {
            getUppSaleItems()
        }
    }

    /**
     * Reloaded lines and snapshot lines are joined without removing duplicates, so a line present
     * in both sends two requests. Each response adds lines and redraws the view.
     */
    internal fun getUppSaleItems() {
        if (context == null) {
            return
        }

        val lines = ArrayList<Line>()
        var requestSent = false
        mBasket?.lines?.let {
            lines.addAll(it)
        }
        // also include the lines captured before the basket was reloaded
        upSaleItemOriginator?.let {
            lines.addAll(it)
        }

        lines.forEach { line ->
            if ((line.productObject?.hasUpSellProducts == true) || (line.quantity != null && line.quantity == -1)) {
                requestSent = true
                // The upsell endpoint is keyed by the line's product, not its stock record.
                val url = String.format("%sproducts/%s/upsell-products/", RestClient.getEcommerceUrl(context), line.product)
                RestClient.request(context, RestClient.Method.GET, url, object : RestClient.RequestCallback() {
                    override fun onSuccess(response: JSONObject) {
                        if (activity == null || activity?.isFinishing == true || view == null || !isAdded) {
                            return
                        }
                        val listType = object : TypeToken<java.util.ArrayList<NetworkMarketplace.NetworkMarketplaceProduct?>?>() {}.type
                        var networkMarketPlaceProducts: java.util.ArrayList<NetworkMarketplace.NetworkMarketplaceProduct?>?
                        networkMarketPlaceProducts = null
                        try {
                            networkMarketPlaceProducts = GsonUtils.getInstance().gson.fromJson(response.getString("results"), listType)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        val products = ArrayList<MarketPlace.Product>()
                        networkMarketPlaceProducts?.forEach { networkMarketPlaceProduct ->
                            networkMarketPlaceProduct?.let { networkProduct ->
                                products.add(NetworkMarketplaceProductMapper().toEntity(networkProduct))
                            }
                        }

                        // Each upsell product's stock record line becomes a quantity 0 entry whose
                        // line and unit prices are both set from the stock record, since no
                        // quantity exists to divide by. Products without a stock record are
                        // skipped.
                        products.forEach {
                            val stockRecord = it.stockRecord ?: return@forEach
                            val line = stockRecord.line
                            line.quantity = 0
                            line.productObject = it
                            line.linePriceIncTax = stockRecord.priceTotal
                            line.linePriceNoTax = stockRecord.priceTotalNoTax
                            line.linePriceExclDiscountsIncTax = stockRecord.priceBase
                            line.linePriceExclDiscountsNoTax = stockRecord.priceBaseNoTax

                            line.unitPriceIncTax = stockRecord.priceTotal
                            line.unitPriceNoTax = stockRecord.priceTotalNoTax
                            line.unitPriceExclDiscountsIncTax = stockRecord.priceBase
                            line.unitPriceExclDiscountsNoTax = stockRecord.priceBaseNoTax

                            upSaleItemOriginator?.let { list ->
                                if (list.isNotEmpty()) {
                                    // Options come from the first snapshot line only; with an
                                    // empty or null snapshot the line keeps its own options.
                                    line.options = list.first().options
                                }
                            }
                            // Inserted through Basket.addLine with 0 as the second argument.
                            mBasket?.addLine(line, 0)
                        }
                        setUpView()
                    }

                    override fun onFailure(response: String) {
                        if (activity == null || activity?.isFinishing == true || view == null || !isAdded) {
                            return
                        }
                        ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(
                                activity,
                                this@BasketFragment,
                                response,
                                R.string.tmpl_error,
                                Toast.LENGTH_SHORT
                        )
                        setUpView()
                    }
                })
            }
        }
        // When no line qualified, no callback will draw the view, so it is drawn here.
        if (!requestSent) {
            setUpView()
        }
    }

    /**
     * For each fetched product, finds its basket line, then the marketplace product listing that
     * line's product among its child ids, and copies the parent's images and description. Products
     * with no line or no parent keep their own data; the view is redrawn either way.
     */
    private fun fetchParentInformation(products: ArrayList<MarketPlace.Product>) {
        products.forEach { product ->
            val orderLine = getOrderLineByProductId(product.id) ?: return@forEach
            val productId = orderLine.product ?: return@forEach
            val marketPlaceProduct = getMarketPlaceProductByChildProductId(productId) ?: return@forEach
            product.productImages = marketPlaceProduct.productImages
            product.description = marketPlaceProduct.description
        }
        setUpView()
    }

    private fun getMarketPlaceProductByChildProductId(productId: Int): MarketPlace.Product? {
        // If several marketplace products list the same child id, the first one wins.
        return mMarketPlace?.products?.firstOrNull {
            it.listOfChildIds?.contains(productId) ?: false
        }?.also {
            Timber.i("Found parent product ${it.title}")
        }
    }

    private fun getOrderLineByProductId(id: String): Line? {
        return mBasket?.lines?.find {
            // The line's product id is numeric while the product id here is a string, so the
            // comparison goes through toString.
            it.product.toString() == id
        }
    }

    /**
     * Every loading path ends here: the progress bar, refresh spinner and disabled list are reset
     * before the data is replaced.
     */
    internal fun setUpView() {
        if (context == null) {
            return
        }
        binding.basketProgressBarLayout.visibility = View.GONE
        binding.basketSwipeContainer.isRefreshing = false
        binding.basketProductList.isEnabled = true

        val valuesList = getDisplayList()
        adapter.setData(valuesList, mBasket)

        // The list size includes the summary row appended whenever mBasket is non-null, so in that
        // case it is at least 1.
        updateContentVisibility(valuesList.size)
        updateGoToPaymentOptionVisibility(valuesList.size)
    }

    /**
     * Despite its name, the parameter is a count: any value above 0 shows the content, 0 or less
     * shows the empty layout.
     */
    private fun updateContentVisibility(isEmpty: Int) {
        if (isEmpty > 0) {
            binding.basketContent.visibility = View.VISIBLE
            binding.basketEmptyContent.visibility = View.GONE
        } else {
            binding.basketContent.visibility = View.GONE
            binding.basketEmptyContent.visibility = View.VISIBLE
        }
    }

    /**
     * Line products are copied in order. After the first product with upsell products, a summary
     * row and a header row are inserted, and a summary row is always appended at the end. For
     * products A, B with upsells, then C, the list is A, B, summary, header, C, summary.
     */
    private fun getDisplayList(): ArrayList<ProductListWrapper> {
        var showCrossSelling = false
        val displayList = ArrayList<ProductListWrapper>()
        // The cast assumes every wrapper holds a MarketPlace.Product; any other data type would
        // throw.
        adapter.convertProductBasketListToWrappers(mBasket?.lineProducts, true).forEach { wrapper ->
            if ((wrapper.data as MarketPlace.Product).hasUpSellProducts && !showCrossSelling) {
                displayList.add(wrapper)
                // 10: basket summary row, 9: cross-sale header row
                mBasket?.let { displayList.add(ProductListWrapper(it, 10)) }
                displayList.add(ProductListWrapper(this.getString(R.string.tmpl_buy_more), 9))
                showCrossSelling = true
            } else {
                displayList.add(wrapper)
            }
        }
        mBasket?.let { displayList.add(ProductListWrapper(it, 10)) }
        return displayList
    }

    /**
     * The button needs a non-empty list and products attached to the basket lines; with a null
     * basket its visibility is left as it was.
     */
    private fun updateGoToPaymentOptionVisibility(listSize: Int) {
        mBasket?.let { basket ->
            if (listSize > 0 && basket.hasProductsAttachedToLines()) {
                binding.basketProductListGoToPaymentOptions.visibility = View.VISIBLE
            } else {
                binding.basketProductListGoToPaymentOptions.visibility = View.GONE
            }
        }
    }
}
