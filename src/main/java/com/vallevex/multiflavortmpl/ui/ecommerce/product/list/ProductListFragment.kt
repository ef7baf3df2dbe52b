/*
 * Shows a marketplace's products as a paginated list from an activity-scoped ProductListViewModel,
 * with swipe-to-refresh, loading more at the bottom, and per-product amount buttons that change a
 * Basket. The marketplace and basket come from the arguments. onActivityCreated subscribes to the
 * products, basket and scrollability LiveData, starts the first fetch, and builds the layout
 * manager and adapter. Each page of products reaches setUpProducts, which appends it to mProducts,
 * rebinds the adapter against the current basket and reports an estimated content height to the
 * view model. The list's enabled flag and the swipe layout's refreshing flag act as shared locks:
 * a refresh blocks clicks, amount changes and touches, and a successful or empty result releases
 * them.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.product.list

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentProductListBinding
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.ui.ecommerce.MarketplaceServiceInfoFragment
import com.vallevex.multiflavortmpl.ui.ecommerce.product.ProductActivity
import com.vallevex.multiflavortmpl.ui.ecommerce.product.detail.ProductDetailActivity
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.ProductListAdapter
import com.vallevex.multiflavortmpl.utils.common.CommonUtils
import com.vallevex.multiflavortmpl.utils.view.customviews.CustomDisabableLayoutManager
import com.vallevex.multiflavortmpl.utils.view.customviews.EmptySubmitSearchView
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

import timber.log.Timber

/**
 * Registers itself as the adapter's click and amount listener, so row taps come straight back to
 * the basket and navigation code below.
 */
class ProductListFragment : BaseViewModelFragment<ProductListViewModel>(),
    ProductListAdapter.OnProductClickListener,
    ProductListAdapter.OnProductAmountChangeListener {

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    /**
     * Read by getViewModel, so injection must be done before the view model is first requested.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentProductListBinding
    private lateinit var viewModel: ProductListViewModel

    private var mMarketplaceServiceInfoFragment: MarketplaceServiceInfoFragment? = null
    private var mHandler: Handler? = null
    private lateinit var mMarketPlace: MarketPlace
    private var mBasket: Basket? = null
    /**
     * Holds every product loaded since the last clear, across pages. The adapter is always rebound
     * from this whole list, not from a single page.
     */
    private var mProducts: ArrayList<MarketPlace.Product>? = null
    private var mProductAdapter: ProductListAdapter? = null
    /**
     * Decoded URL of the next page. While it is blank, the bottom-of-list listener requests
     * nothing more.
     */
    private var mNextUrl: String? = null
    /**
     * Updated on every keystroke and on search close, and compared with mLastQueryString when the
     * search closes.
     */
    private var mQueryString: String? = null
    private var mLastQueryString: String? = null
    private lateinit var layoutManager: CustomDisabableLayoutManager

    private var mServiceInfoButton: MaterialButton? = null
    private var mEmptyView: View? = null
    private var mSearchView: EmptySubmitSearchView? = null
    private var mServiceDesc: TextView? = null

    private val mHideBasketActionTextRunnable = Runnable { binding.basketActionText.visibility = View.GONE }

    /**
     * Kept in a field so onDestroyView can unregister and drop it together with the view.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    companion object {
        private const val ARG_MARKETPLACE = "ecommerce.marketwindow.products.list.marketplace"
        private const val ARG_BASKET = "ecommerce.marketwindow.products.list.basket"

        /**
         * The marketplace must be non-null despite the nullable parameter, because onCreate
         * unwraps it with !!. The basket may be null.
         */
        fun newInstance(marketPlace: MarketPlace?, basket: Basket?): ProductListFragment {
            val fragment = ProductListFragment()
            val arguments = Bundle()
            arguments.putParcelable(ARG_MARKETPLACE, marketPlace)
            arguments.putParcelable(ARG_BASKET, basket)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // Throws if the marketplace argument is missing. A null basket leaves the amount
            // handlers returning early.
            mMarketPlace = arguments.getParcelable(ARG_MARKETPLACE)!!
            mBasket = arguments.getParcelable(ARG_BASKET)
        }
        mHandler = Handler()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentProductListBinding.inflate(inflater)

        // Reset each time the view is created, so a recreated view starts from an empty list and
        // empty queries.
        mEmptyView = View(context)
        mProducts = ArrayList()
        mLastQueryString = ""
        mQueryString = ""

        setUpListeners()
        setUpView()

        return binding.root
    }

    override fun onDestroyView() {
        activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(
            scrollChangedListener
        )
        scrollChangedListener = null
        super.onDestroyView()
    }

    /**
     * Scoped to the activity, so other fragments of the same activity that use this factory get
     * the same instance. Throws when the activity is not a ViewModelStoreOwner.
     */
    override fun getViewModel(): ProductListViewModel {
        (activity as? ViewModelStoreOwner)?.let {
            viewModel =
                ViewModelProvider(it, viewModelFactory).get(ProductListViewModel::class.java)
            return viewModel
        } ?: run {
            throw Error("Invalid Activity")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // LiveData only dispatches once the view lifecycle is started, which comes after this
        // method, so layoutManager and mProductAdapter below exist before any observer runs.
        viewModel.products().observe(viewLifecycleOwner, { observeProducts(it) })
        viewModel.basket().observe(viewLifecycleOwner, { observeBasket(it) })

        viewModel.recyclerViewScrollable().observe(
            viewLifecycleOwner,
            {
                observeScrollable(it)
            }
        )

        val marketPlaceId = mMarketPlace.id
        // No fetch happens when the marketplace has no id.
        marketPlaceId?.let { viewModel.fetchProducts(it) }
        layoutManager = CustomDisabableLayoutManager(context)
        binding.productList.layoutManager = layoutManager
        // Scrolling starts off and changes only when recyclerViewScrollable emits a value.
        layoutManager.setScrollEnabled(false)
        mProductAdapter = ProductListAdapter(mBasket).also {
            it.setOnProductClickListener(this@ProductListFragment)
            it.setOnProductAmountChangeListener(this@ProductListFragment)
            binding.productList.adapter = it
        }
    }

    private fun observeProducts(response: Resource<PaginatedList<MarketPlace.Product>>) {
        when (response.status) {
            ResourceState.LOADING -> {
                binding.productListSwipeLayout.isRefreshing = true
            }
            ResourceState.SUCCESS -> {
                binding.productListSwipeLayout.isRefreshing = false
                // A blank next URL marks the last page and stops the bottom-of-list loading.
                mNextUrl = CommonUtils.getDecodedString(response.data?.next)
                binding.productList.visibility = View.VISIBLE
                binding.emptyTextView.visibility = View.GONE
                setUpProducts(response.data?.data)
            }
            ResourceState.ERROR -> {
                binding.productListSwipeLayout.isRefreshing = false
                // The anonymous object's enclosing method is observeProducts, so that name is
                // passed to the error handler as the call site.
                networkErrorHandler.handleError(
                    response.throwable, object : Any() {}
                        .javaClass
                        .enclosingMethod?.name
                )
            }
            ResourceState.EMPTY -> {
                // Clears the accumulated products before the list is hidden and the empty text is
                // shown.
                clearScreen()
                binding.productList.visibility = View.GONE
                binding.emptyTextView.visibility = View.VISIBLE
            }
        }
    }

    private fun observeBasket(response: Resource<Basket?>) {
        when (response.status) {
            ResourceState.SUCCESS -> {
                // A successful result with no basket is ignored, so the last known basket stays in
                // use.
                val basket = response.data ?: return
                Timber.i("observeBasket in ProductListFragment")
                mBasket = basket

                // Without loaded products there is nothing to redraw. The new basket is still kept
                // for later rebinds.
                if (mProducts.isNullOrEmpty()) return
                val adapter = mProductAdapter ?: return
                adapter.setData(adapter.convertProductListToWrappers(mProducts), basket)
                view
            }

            // Errors and loading states leave the current basket and list unchanged.
            ResourceState.ERROR -> { return }
            ResourceState.LOADING -> { return }
            ResourceState.EMPTY -> { }
        }
    }

    private fun observeScrollable(it: Boolean) {
        layoutManager.setScrollEnabled(it)
    }

    /**
     * Empties the accumulated list and rebinds the adapter with nothing through setUpProducts,
     * which also re-enables the list.
     */
    private fun clearScreen() {
        binding.productListSwipeLayout.isRefreshing = false
        mProducts?.clear()
        setUpProducts(emptyList())
    }

    override fun onProductClick(product: MarketPlace.Product?) {
        activity?.let {
            // Taps are ignored while a refresh has the list disabled. The result goes to the
            // activity under UPDATE_BASKET_REQUEST.
            if (binding.productList.isEnabled) {
                it.startActivityForResult(
                    ProductDetailActivity.newIntent(
                        requireContext(), mMarketPlace, product,
                        mBasket
                    ),
                    ProductActivity.UPDATE_BASKET_REQUEST
                )
            }
        }
    }

    override fun onIncreaseAmount(product: MarketPlace.Product?) {
        if (context == null) return

        // Same lock as clicks: no basket change while the list is disabled for a refresh.
        if (!binding.productList.isEnabled || product == null) return

        val stockRecord = product.chosenAlternative?.stockRecord ?: return

        val basket = mBasket ?: return

        // Looks up the basket line by the chosen alternative's stock record id, then saves the new
        // count for that variant. The total is pushed to the view model, followed by the
        // added-product message.
        val basketLine = basket.getLine(stockRecord.id)
        val line = basket.increaseLine(basketLine)
        basket.saveVariantCount(context, line)
        viewModel.updateBasketCount(basket.count)
        viewModel.productAddedMessage(product)
    }

    override fun onDecreaseAmount(product: MarketPlace.Product?) {
        context ?: return

        if (!binding.productList.isEnabled || product == null) return

        val stockRecord = product.chosenAlternative?.stockRecord ?: return

        val basket = mBasket ?: return

        // Mirrors onIncreaseAmount, but lowers the line and posts no message.
        val basketLine = basket.getLine(stockRecord.id)
        val line = basket.decreaseVariant(basketLine)
        basket.saveVariantCount(context, line)
        viewModel.updateBasketCount(basket.count)
    }

    private fun setUpListeners() {
        binding.productListSwipeLayout.setOnRefreshListener {
            binding.productListSwipeLayout.isRefreshing = true
            binding.productList.isEnabled = false
            // The list stays disabled until setUpProducts re-enables it once a result arrives.
            val marketPlaceId: String = mMarketPlace.id ?: return@setOnRefreshListener
            clearScreen()
            viewModel.refreshProducts(marketPlaceId)
        }

        binding.productList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Stops when there is no adapter or no next page URL.
                if (mProductAdapter == null || !StringUtils.isNotBlank(mNextUrl)) return
                // Direction 1 means downward, so this fires only when the list cannot scroll
                // further down, that is, at its end.
                if (!recyclerView.canScrollVertically(1)) {
                    // The refreshing flag guards against requesting the same next page twice while
                    // a load is in flight.
                    if (!binding.productListSwipeLayout.isRefreshing) {
                        binding.productListSwipeLayout.isRefreshing = true
                        val marketPlaceId = mMarketPlace.id
                        marketPlaceId?.let {
                            viewModel.getPaginatedProducts(
                                it,
                                mNextUrl
                            )
                        }
                    }
                }
            }
        })

        // Remembers the first fully visible position between scroll callbacks. Going from 3 to 0
        // disables scrolling, while 0 to 0 does not.
        var previousScrollPosition = 0
        scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
            if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                if (previousScrollPosition > 0) {
                    disableScrollView()
                }
            }
            previousScrollPosition =
                layoutManager.findFirstCompletelyVisibleItemPosition()
        }
        binding.productList.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)

        // Returning true consumes every touch while a refresh is running, which blocks scrolling
        // and row taps.
        binding.productList.setOnTouchListener { _, _ ->
            binding.productListSwipeLayout.isRefreshing
        }


        // The listener is attached only when the button reference is already set at this point.
        mServiceInfoButton?.setOnClickListener {
            mMarketplaceServiceInfoFragment = MarketplaceServiceInfoFragment.createAndReplace(
                parentFragmentManager, R.id.product_list_fragment_placeholder,
                mMarketPlace
            )
        }

        val searchView = mSearchView
        if (searchView != null) {
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Keeps the query and reloads the first page. Returning true marks the submit as
                // handled.
                override fun onQueryTextSubmit(query: String): Boolean {
                    mQueryString = query
                    val marketPlaceId = mMarketPlace.id
                    if (marketPlaceId != null) {
                        viewModel.refreshProducts(marketPlaceId)
                    }
                    return true
                }

                // Typing only records the query and triggers no request.
                override fun onQueryTextChange(query: String): Boolean {
                    mQueryString = query
                    return true
                }
            })
            // Reloads only when the closing query differs from mLastQueryString, which
            // onCreateView sets to an empty string.
            searchView.setOnCloseListener {
                mQueryString = searchView.query.toString()
                if (mQueryString != mLastQueryString) {
                    val marketPlaceId = mMarketPlace.id
                    if (marketPlaceId != null) {
                        viewModel.refreshProducts(marketPlaceId)
                    }
                }
                // Returning false lets the SearchView carry out its default close behavior.
                false
            }
        }
        mServiceDesc?.setOnClickListener { expandCollapseDesc() }
    }

    /**
     * Goes through the view model, and the change comes back via observeScrollable to the layout
     * manager.
     */
    private fun disableScrollView() {
        viewModel.setRecyclerViewScrollable(false)
    }

    /**
     * Toggles the description between three lines and unlimited lines.
     */
    private fun expandCollapseDesc() {
        if (mServiceDesc != null) {
            if (mServiceDesc!!.maxLines == Int.Companion.MAX_VALUE) {
                mServiceDesc!!.maxLines = 3
            } else mServiceDesc!!.maxLines = Int.Companion.MAX_VALUE
        }
    }

    private fun setUpView() {
        context ?: return

        binding.productList.visibility = View.VISIBLE
        binding.productListSwipeLayout.isRefreshing = false
    }

    /**
     * Always clears the refreshing flag and re-enables the list, even when data is null.
     */
    private fun setUpProducts(data: List<MarketPlace.Product>?) {
        binding.productListSwipeLayout.isRefreshing = false
        binding.productList.isEnabled = true
        if (data == null) return
        // Appends the page to the accumulated list.
        mProducts?.addAll(data) ?: ArrayList(data)

        if (mProducts != null) {
            // Stores a copy of the page just received on the marketplace object, which
            // onProductClick passes on to ProductDetailActivity.
            mMarketPlace.products = data.toList()
        }
        mProductAdapter?.let {
            it.setData(
                it.convertProductListToWrappers(mProducts),
                mBasket
            )
            view
        }
        // Waits for the next layout pass, so the rows for the new data have been measured before
        // the content height is estimated.
        binding.productList.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed at once, so each call to setUpProducts produces exactly one height
                    // estimate.
                    binding.productList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    var viewHeights = 0
                    for (i in 0 until binding.productList.childCount) {
                        val v = binding.productList.getChildAt(i)
                        viewHeights += v.measuredHeight
                    }
                    val products = mProducts ?: return
                    // Estimate the full list height from the average height of the laid-out rows
                    if (products.size > 0 && binding.productList.childCount > 0) {
                        // Average row height times product count. For example, laid-out rows of
                        // 100, 120, 110 and 90 give 420 / 4 = 105, and 20 products give 2100.
                        // Integer division truncates.
                        val boughtViewHeight: Int = viewHeights / binding.productList.childCount
                        val productsHeight: Int = boughtViewHeight * products.size
                        Timber.i("Updating content height to : $productsHeight ")
                        viewModel.setContentHeight(productsHeight)
                    } else {
                        // With no products or no laid-out rows, the content height is reported as
                        // 0.
                        viewModel.setContentHeight(0)
                    }
                }
            })
    }
}
