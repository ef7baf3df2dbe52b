/*
 * Shows a user's orders as one paged list, loading unpaid "ongoing" orders first and paid
 * "history" orders after them. Two LiveData streams from an activity-scoped ViewModel feed
 * observers that append pages to the adapter and store each stream's next-page URL. Once the
 * ongoing stream reports no next URL or comes back empty, the observer starts the history fetch.
 * Scrolling to the bottom requests the next page, ongoing first. The adapter's isFetching flag
 * blocks duplicate page requests until a response arrives. Pull-to-refresh clears the adapter,
 * both URLs and both ViewModel lists before fetching again.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.order.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.data.model.network.Order
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentOrderListBinding
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.pager.WalletPagerFragmentDirections
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.safeNavigate
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.VerticalSpaceItemDecoration
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import org.apache.commons.lang3.StringUtils
import timber.log.Timber
import javax.inject.Inject

class OrderListFragment : BaseViewModelFragment<OrderListViewModel>() {

    private lateinit var viewModel: OrderListViewModel
    private var binding: FragmentOrderListBinding by autoCleared()
    private var viewAdapter: OrdersAdapter by autoCleared()
    /**
     * Next-page URLs for each stream. Null or empty means that stream has no further pages.
     */
    private var mNextOngoingUrl: String? = null
    private var mNextHistoryUrl: String? = null
    private var mShowSections: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    override fun getViewModel(): OrderListViewModel {
        // Scoped to the activity, not the fragment, so the same ViewModel and its loaded lists
        // outlive this fragment's view. It throws when the fragment is not attached. The viewModel
        // field is only assigned here.
        viewModel = ViewModelProvider(activity ?: throw Error("Invalid Activity"), viewModelFactory)
            .get(OrderListViewModel::class.java)
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderListBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onViewCreated runs before this, so binding and viewAdapter already exist when the first
        // emission reaches an observer.
        viewModel.getOngoingOrders().observe(viewLifecycleOwner) { observeOngoingOrders(it) }
        viewModel.getHistoryOrders().observe(viewLifecycleOwner) { observeHistoryOrders(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        setUpRecyclerView()
    }

    private fun setUpListeners() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Loads more only if either stream still has a next URL, the list cannot scroll
                // further down, and no request is in flight. For example, an empty ongoing URL
                // with a non-blank history URL at the bottom still triggers a load.
                if ((StringUtils.isNotBlank(mNextOngoingUrl) || StringUtils.isNotBlank(mNextHistoryUrl))
                    && !recyclerView.canScrollVertically(1) && !viewAdapter.isFetching) {
                    // Set before the request so further scroll-state changes during loading do not
                    // start a second fetch.
                    viewAdapter.isFetching = true
                    // Scrolls down by the footer_loading_content_height dimension before the
                    // request is made.
                    binding.recyclerView.scrollBy(
                        0,
                        this@OrderListFragment.resources.getDimension(R.dimen.footer_loading_content_height).toInt()
                    )
                    fetchMore()
                }
            }
        })

        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = true
            Timber.i("Refreshing")
            // Clears both local URLs and both ViewModel lists, so the refetch starts again from
            // the ongoing first page instead of appending to stale data.
            viewAdapter.clearList()
            mNextOngoingUrl = null
            mNextHistoryUrl = null
            viewModel.clearOngoingOrders()
            viewModel.clearHistoryOrders()
            viewModel.fetchOrderList()
        }
    }

    private fun observeOngoingOrders(orderList: Resource<PaginatedList<WalletListItem>>) {
        binding.refreshLayout.isRefreshing = false
        when (orderList.status) {
            ResourceState.SUCCESS -> {
                hideProgressBar()
                mNextOngoingUrl = orderList.data?.next
                setUpView(orderList.data, OrdersAdapter.UNPAID)

                // The last ongoing page has arrived, so history loading starts and the two streams
                // come out in sequence.
                if (mNextOngoingUrl.isNullOrEmpty()) {
                    viewModel.fetchHistoryOrderList()
                }
            }
            ResourceState.LOADING -> showProgressBar()
            ResourceState.ERROR -> {
                hideProgressBar()
                viewAdapter.isFetching = false
                // The anonymous object's enclosing method name passes "observeOngoingOrders" to
                // the error handler as a label.
                networkErrorHandler.handleError(orderList.throwable, object : Any(){}.javaClass.enclosingMethod?.name)
            }
            // No ongoing orders at all still moves on to the history stream.
            ResourceState.EMPTY -> {
                mNextOngoingUrl = null
                showContent()
                viewModel.fetchHistoryOrderList()
            }

            else -> {

            }
        }
    }

    private fun observeHistoryOrders(orderList: Resource<PaginatedList<WalletListItem>>) {
        binding.refreshLayout.isRefreshing = false
        when (orderList.status) {
            ResourceState.SUCCESS -> {
                hideProgressBar()
                mNextHistoryUrl = orderList.data?.next
                // Unlike the ongoing SUCCESS branch, this branch releases the fetch guard itself
                // before setUpView runs.
                viewAdapter.isFetching = false
                setUpView(orderList.data, OrdersAdapter.PAID)
            }
            ResourceState.LOADING -> showProgressBar()
            ResourceState.ERROR -> {
                hideProgressBar()
                viewAdapter.isFetching = false
                networkErrorHandler.handleError(orderList.throwable, object : Any(){}.javaClass.enclosingMethod?.name)
            }
            ResourceState.EMPTY -> {
                viewAdapter.isFetching = false
                mNextHistoryUrl = null
                showContent()
                // Passing possibly empty data still runs setUpView, which shows the content when
                // the adapter holds nothing.
                setUpView(orderList.data, OrdersAdapter.PAID)
            }

            else -> {

            }
        }
    }

    private fun fetchMore() {
        when {
            // Ongoing pages are always exhausted before history pages are requested, keeping
            // unpaid orders above paid ones.
            StringUtils.isNotEmpty(mNextOngoingUrl) -> viewModel.fetchOrderList(mNextOngoingUrl!!)
            StringUtils.isNotEmpty(mNextHistoryUrl) -> viewModel.fetchHistoryOrderList(mNextHistoryUrl!!)
        }
    }

    private fun showContent() {
        binding.content.visible()
        hideProgressBar()
    }

    private fun setUpRecyclerView() {
        val recyclerView = binding.recyclerView

        // The click callback casts the wrapped item to Order, so a click on a non-Order item, such
        // as a month group, makes the cast throw.
        viewAdapter = OrdersAdapter { item ->
            openOrderDetail(item?.item as Order)
        }

        //add custom decoration
        val decoration = VerticalSpaceItemDecoration(context)
        decoration.setHasSpaceTopBottom(true)

        // With sections shown, the top spacing is dropped.
        if (mShowSections) {
            decoration.setTopSpaceHeight(0)
        }

        recyclerView.addItemDecoration(decoration)

        recyclerView.adapter = viewAdapter
    }

    private fun setUpView(orderResult: PaginatedList<WalletListItem>?, type: Int) {
        Timber.i("Setting up view with list of orders : {${orderResult?.data?.size}} of type : $type")
        // A response can arrive after the fragment has detached, and then nothing is touched.
        if (context != null) {
            val result: List<WalletListItem>? = orderResult?.data?.toList()
            // Only non-empty pages are appended, so an empty page leaves the adapter unchanged.
            if (result.isNullOrEmpty().not()) {

                //check if we have sections to add
                val sectionizedResult: List<WalletListItem>? = when {
                    // History pages pass through the ViewModel, which inserts month group items.
                    // Ongoing pages are added as they are.
                    type == OrdersAdapter.PAID -> viewModel.goThroughAndAddGroupsForMonths(result)
                    else -> result
                }

                showContent()
                Timber.i("We already have adapter, we need to add orders and update")
                viewAdapter.isFetching = false
                // Passes a new ArrayList copy of the page to the adapter, tagged with the stream
                // type.
                viewAdapter.addOrders(ArrayList(sectionizedResult), type)
            }

            // When history loading ends and no items exist in either stream, the content container
            // is still shown.
            if (type == OrdersAdapter.PAID && viewAdapter.itemCount == 0) {
                showContent()
            }

        } else {
            Timber.i("We do not have baseContext anymore")
        }
    }

    private fun hideProgressBar() {
        binding.progressBar.gone()
    }

    private fun showProgressBar() {
        binding.progressBar.visible()
    }

    private fun openOrderDetail(order: Order?) {
        findNavController().safeNavigate(
            WalletPagerFragmentDirections.toOrderDetailFragment().apply {
                // A missing order or id navigates with an empty orderId.
                orderId = order?.id?.toString() ?: ""
            }
        )
    }

    companion object {

        fun newInstance(): OrderListFragment {
            return OrderListFragment()
        }
    }
}
