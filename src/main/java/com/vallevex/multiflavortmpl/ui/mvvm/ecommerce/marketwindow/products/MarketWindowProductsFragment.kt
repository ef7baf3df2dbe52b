/*
 * Shows a paged list of one marketplace's products, opens a product's detail screen on tap, and
 * opens an offsite link on buy. newInstance stores the arguments, and onCreate reads them back.
 * onCreateView builds the adapter and layout manager that setUpListeners then uses for refresh and
 * paging. onActivityCreated subscribes to the activity-scoped view model's product and offsite URL
 * streams, then asks for the first page. Each product result goes through observeProducts, which
 * applies only the page that nextPage expects. Pull-to-refresh resets the paging state and the
 * adapter before reloading.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentMarketwindowProductsListBinding
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.MarketPlaceViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow.detail.MarketWindowDetailActivity
import com.vallevex.multiflavortmpl.utils.view.WebIntentLauncher
import com.vallevex.multiflavortmpl.utils.view.recyclerView.PaginationListener
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

@Suppress("TooManyFunctions")
class MarketWindowProductsFragment : BaseViewModelFragment<MarketPlaceViewModel>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    private lateinit var binding: FragmentMarketwindowProductsListBinding
    private lateinit var viewModelProducts: MarketPlaceViewModel
    private lateinit var viewAdapter: MarketWindowProductsAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Set in loadNextPage and cleared by the next product emission of any status.
     * PaginationListener reads it through isLoading.
     */
    private var isLoadingMoreItems = false
    /**
     * Becomes true when a successful page has a blank next token. Only a refresh sets it back to
     * false.
     */
    private var isLastPage = false
    private var marketPlace: MarketPlace? = null
    private var marketPlaceId: String? = null
    /**
     * Given to the adapter when it is built. Its size decides whether a LOADING result shows the
     * spinner.
     */
    private val products = mutableListOf<MarketPlace.Product>()
    /**
     * Token of the page to request next. It is null before the first page and after a refresh. It
     * is both the argument to getPaginatedProducts and the filter for which results are applied.
     */
    private var nextPage: String? = null

    /**
     * Scoped to the activity, so this fragment shares the view model with the activity and
     * anything else using the same scope. getViewModel is the only place viewModelProducts is
     * assigned, so it must be read before any other method uses viewModelProducts.
     */
    override fun getViewModel(): MarketPlaceViewModel {
        viewModelProducts =
            ViewModelProvider(activity ?: throw Error("Invalid Activity"), viewModelFactory).get(MarketPlaceViewModel::class.java)

        return viewModelProducts
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment was not made through newInstance, arguments is null and both values stay
        // null.
        arguments?.let {
            marketPlace = it.getParcelable(ARG_MARKETPLACE)
            marketPlaceId = it.getString(ARG_MARKETPLACE_ID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMarketwindowProductsListBinding.inflate(inflater)
        setupRecyclerView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Null emissions are skipped. The observer is registered before the first page is
        // requested.
        viewModelProducts.fetchProducts().observe(viewLifecycleOwner) {
            it?.let(::observeProducts)
        }
        // marketPlaceId is passed as is, even when it is null.
        viewModelProducts.getProducts(marketPlaceId)

        viewModelProducts.fetchOffsiteClickUrl().observe(viewLifecycleOwner) {
            observeProductUrl(it)
        }
    }

    private fun onClicked(product: MarketPlace.Product) {
        startActivity(
            MarketWindowDetailActivity.newIntent(
                packageContext = context,
                marketPlace = marketPlace,
                product = product
            )
        )
    }

    private fun onBuyClicked(product: MarketPlace.Product?) {
        // This only requests the URL. The link opens later, when fetchOffsiteClickUrl emits
        // SUCCESS and observeProductUrl calls buyProduct.
        product?.let { viewModelProducts.getOffsiteClickUrl(it.id) }
    }

    private fun buyProduct(productOffsiteUrl: MarketPlace.ProductOffsiteUrl?) {
        // A null product URL, a null url or an empty url does nothing.
        productOffsiteUrl?.url?.takeUnless { it.isNullOrEmpty() }?.let { url ->
            var urlValidated: String = url
            if (!url.startsWith("http")) urlValidated = "http://$url"
            WebIntentLauncher(context).loadUrl(urlValidated)
        }
    }

    private fun setUpListeners() {
        with(binding) {
            refreshLayout.setOnRefreshListener {
                // Clearing nextPage lets isFirstPage accept the reloaded first page instead of
                // rejecting it as out of sequence.
                nextPage = null
                isLastPage = false
                viewAdapter.clear()
                viewModelProducts.onRefresh(marketPlaceId)
            }
            // linearLayoutManager is already set here, because setupRecyclerView runs in
            // onCreateView, which comes before onViewCreated.
            recyclerview.addOnScrollListener(object : PaginationListener(linearLayoutManager) {
                override fun loadMoreItems() =
                    loadNextPage()

                override fun isLastPage() =
                    isLastPage

                override fun isLoading() =
                    isLoadingMoreItems
            })
        }
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerview
        linearLayoutManager = LinearLayoutManager(activity)
        viewAdapter = MarketWindowProductsAdapter(
            products = products,
            clickListener = { product ->
                onClicked(product)
            },
            buyClickListener = { product ->
                onBuyClicked(product)
            }
        )

        with(recyclerView) {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            layoutManager = linearLayoutManager
            adapter = viewAdapter
        }
    }

    private fun loadNextPage() {
        isLoadingMoreItems = true
        // The request uses the token saved from the last applied page.
        viewModelProducts.getPaginatedProducts(nextPage)
    }

    private fun observeProducts(result: Resource<PaginatedList<MarketPlace.Product>>) {
        // Cleared even for LOADING and for results the page filter rejects, so paging can ask
        // again after any emission.
        if (isLoadingMoreItems) isLoadingMoreItems = false

        // The spinner is hidden on every emission. Only a LOADING result on an empty list turns it
        // back on.
        hideLoading()
        // Example: nextPage is "p3". A result with current "p3" is applied, while a late "p2"
        // result with a non-blank previous is ignored.
        if (isFirstPage(result) || isRequestedPage(result)) {
            when (result.status) {
                ResourceState.LOADING -> {
                    // When rows are already shown, later page loads do not show the refresh
                    // spinner.
                    if (products.size == 0) showLoading()
                }
                ResourceState.SUCCESS -> {
                    with(binding) {
                        recyclerview.visibility = View.VISIBLE
                        emptyTextView.visibility = View.GONE
                    }
                    // The blank token still goes into nextPage. After that, only results with a
                    // blank previous pass isFirstPage, or results whose current equals that blank
                    // value.
                    if (StringUtils.isBlank(result.data?.next)) isLastPage = true
                    nextPage = result.data?.next
                    viewAdapter.updateList(result.data?.data ?: emptyList())
                    // Reports the list's height to the view model after each applied page.
                    viewModelProducts.setContentHeight(binding.recyclerview.height)
                }
                ResourceState.ERROR ->
                    networkErrorHandler.handleError(
                        throwable = result.throwable,
                        // Anonymous object used to resolve the name of the enclosing function for error reporting
                        methodName = object {}.javaClass.enclosingMethod?.name
                    )
                // An empty result hides the list and shows the empty text instead.
                ResourceState.EMPTY -> {
                    with(binding) {
                        recyclerview.visibility = View.GONE
                        emptyTextView.visibility = View.VISIBLE
                    }
                }
                else -> {}
            }
        }
    }

    private fun isFirstPage(result: Resource<PaginatedList<MarketPlace.Product>>) =
        nextPage.isNullOrBlank() && result.data?.previous.isNullOrBlank()

    private fun isRequestedPage(result: Resource<PaginatedList<MarketPlace.Product>>) =
        nextPage == result.data?.current

    private fun hideLoading() {
        with(binding) {
            refreshLayout.isRefreshing = false
        }
    }

    private fun showLoading() {
        with(binding) {
            refreshLayout.isRefreshing = true
        }
    }

    private fun observeProductUrl(result: Resource<MarketPlace.ProductOffsiteUrl>) {
        with(result) {
            // Only SUCCESS and ERROR lead to an action. Every other status is ignored.
            when (result.status) {
                ResourceState.SUCCESS ->
                    buyProduct(result.data)
                ResourceState.ERROR ->
                    networkErrorHandler.handleError(
                        throwable = result.throwable,
                        // Anonymous object used to resolve the name of the enclosing function for error reporting
                        methodName = object {}.javaClass.enclosingMethod?.name
                    )
                else -> {}
            }
        }
    }

    companion object {
        private const val ARG_MARKETPLACE = "ecommerce.marketwindow.products.marketplace"
        private const val ARG_MARKETPLACE_ID = "ecommerce.marketwindow.products.marketplace.id"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param marketPlace marketplace, may be null
         * @param marketPlaceId marketplace id, may be null
         *
         * @return A new instance of fragment [MarketWindowProductsFragment].
         */
        fun newInstance(marketPlace: MarketPlace?, marketPlaceId: String?) =
            MarketWindowProductsFragment().apply {
                // Null values are stored as they are, and onCreate reads them back as null.
                arguments = Bundle().apply {
                    putParcelable(ARG_MARKETPLACE, marketPlace)
                    putString(ARG_MARKETPLACE_ID, marketPlaceId)
                }
            }
    }
}
