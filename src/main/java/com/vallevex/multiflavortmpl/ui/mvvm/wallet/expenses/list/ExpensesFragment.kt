/*
 * Shows a wallet expenses screen that lists monthly credits and ongoing lease invoices in one
 * RecyclerView, built from a ConcatAdapter that mixes title, list and empty-state adapters. The
 * view model's two LiveData streams feed updateMonthlyCredits and updateOngoingInvoices. These
 * record the busy state and the next-page cursor, then add or remove the title and empty adapters
 * around each list. A pagination scroll listener calls loadNextPage, which uses up the invoice
 * cursor before the credits cursor. Pull-to-refresh asks the view model to reload, and its refresh
 * event clears the cursors and lists so paging starts again from the first page.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentWalletExpensesBinding
import com.vallevex.multiflavortmpl.domain.entities.Folio
import com.vallevex.multiflavortmpl.domain.entities.LeaseInvoiceExpandLease
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.detail.ToPayDetailActivity
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.list.adapter.CreditsTitleAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.list.adapter.EmptyInvoicesAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.list.adapter.InvoicesTitleAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.list.adapter.MonthlyCreditsAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.list.adapter.OngoingLeaseInvoicesAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.history.detail.LeaseInvoiceDetailActivity
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.CustomDividerItemDecoration
import com.vallevex.multiflavortmpl.utils.view.recyclerView.PaginationConcatAdapterListener
import com.vallevex.multiflavortmpl.utils.view.recyclerView.SwipeToDeleteHelperCallback
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils
import org.apache.commons.lang3.StringUtils
import timber.log.Timber
import javax.inject.Inject

class ExpensesFragment : BaseViewModelSavedStateFragment<ExpensesViewModel>() {

    companion object {
        fun newInstance() = ExpensesFragment()
    }

    private var binding by autoCleared<FragmentWalletExpensesBinding>()
    private val viewModel: ExpensesViewModel by viewModels()
    private var viewAdapter by autoCleared<ConcatAdapter>()
    private var creditsAdapter by autoCleared<MonthlyCreditsAdapter>()
    private var ongoingLeaseInvoicesAdapter by autoCleared<OngoingLeaseInvoicesAdapter>()
    private var creditsTitleAdapter by autoCleared<CreditsTitleAdapter>()
    private var ongoingInvoicesTitleAdapter by autoCleared<InvoicesTitleAdapter>()
    private var noOngoingLeaseInvoicesAdapter by autoCleared<EmptyInvoicesAdapter>()

    @Inject lateinit var networkErrorHandler: NetworkErrorHandler

    /**
     * Next-page cursors copied from PaginatedList.next for each stream; null or blank means that
     * stream has no further page.
     */
    private var nextPageCredits: String? = null
    private var nextPageOngoingInvoices: String? = null
    private var isLastPageOngoingInvoices: Boolean = false
    private var isLastPageCredits: Boolean = false
    /**
     * One busy flag shared by both streams: startLoading and loadNextPage set it, and any SUCCESS,
     * ERROR or EMPTY result clears it. The scroll listener reads it so it doesn't request the same
     * page twice.
     */
    private var isLoadingMoreItems: Boolean = false

    // Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentWalletExpensesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is registered against the fragment's lifecycle, not viewLifecycleOwner,
        // so it stays registered for the fragment's whole lifetime.
        lifecycle.addObserver(viewModel)

        setUpListeners()
        setUpRecyclerView()

        viewModel.monthlyCredits.observe(viewLifecycleOwner, ::updateMonthlyCredits)
        viewModel.ongoingInvoices.observe(viewLifecycleOwner, ::updateOngoingInvoices)

        // The refresh event wipes the cursors and lists, and the fresh first pages then arrive
        // through the two observers above.
        viewModel.onDataRefresh.observe(viewLifecycleOwner, EventObserver {
            clearList()
        })
    }

    // Set-up

    private fun setUpListeners() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshData()
        }

        // The cast needs the layout to already supply a LinearLayoutManager, because no layout
        // manager is set in code.
        val mLayoutManager = binding.recyclerview.layoutManager as LinearLayoutManager
        binding.recyclerview.addOnScrollListener(object :
            PaginationConcatAdapterListener(mLayoutManager) {
            override fun loadMoreItems() {
                loadNextPage()
            }

            // Paging stops only once both streams report no next page.
            override val isLastPage: Boolean get() = isLastPageOngoingInvoices && isLastPageCredits

            override val isLoading: Boolean get() = isLoadingMoreItems

            // Read on each scroll rather than at setup, so it is safe that the title adapters are
            // only created later in setUpRecyclerView.
            override val stableItems: Int get() =
                creditsTitleAdapter.itemCount + ongoingInvoicesTitleAdapter.itemCount
        })
    }

    private fun setUpRecyclerView() {
        val recyclerView = binding.recyclerview
        creditsTitleAdapter = CreditsTitleAdapter()
        ongoingInvoicesTitleAdapter = InvoicesTitleAdapter()
        val emptyMessage = getString(R.string.tmpl_my_wallet_invoices_unpaid_empty)
        noOngoingLeaseInvoicesAdapter = EmptyInvoicesAdapter(emptyMessage)
        creditsAdapter = MonthlyCreditsAdapter { _, data ->
            navigateToFolioDetail(data)
        }
        // The first callback opens the invoice detail. The second reports the invoice's uuid to
        // the view model to mark it as paid outside.
        ongoingLeaseInvoicesAdapter = OngoingLeaseInvoicesAdapter({ _, data ->
            navigateToInvoiceDetail(data.uuid)
        }, {
            viewModel.setLeaseInvoicePaidOutside(it.uuid)
        })
        // Rows with these two layouts get no divider from the decoration below.
        val excludeItemsFromDivider = listOf(R.layout.list_item_expenses_title, R.layout.list_item_expenses_invoices)

        val customDivider = CustomDividerItemDecoration(
            ContextCompat.getDrawable(requireContext(), R.drawable.list_item_divider_muted),
            CommonUtils.getPixelsFromDp(context, 80f),
            CommonUtils.getPixelsFromDp(context, 16f),
            excludeViewTypes = excludeItemsFromDivider)

        val concatAdapterConfig = ConcatAdapter.Config.Builder().build()
        // At first only the two list adapters are present. The title and empty-state adapters are
        // inserted or removed later by the update methods.
        viewAdapter = ConcatAdapter(concatAdapterConfig, listOf(creditsAdapter, ongoingLeaseInvoicesAdapter))

        recyclerView.setItemViewCacheSize(20)
        recyclerView.addItemDecoration(customDivider)
        recyclerView.adapter = viewAdapter

        // The swipe helper is attached only when the fragment has a context. It acts on the
        // invoices adapter alone.
        context?.let {
            val callback = SwipeToDeleteHelperCallback(it, ongoingLeaseInvoicesAdapter)
            val itemTouchHelper = ItemTouchHelper(callback)
            itemTouchHelper.attachToRecyclerView(binding.recyclerview)
        }
    }

    // Data

    private fun updateOngoingInvoices(resource: Resource<PaginatedList<LeaseInvoiceExpandLease>>) {
        when (resource.status) {
            ResourceState.LOADING -> startLoading()
            ResourceState.SUCCESS -> {
                stopLoading()
                // Worked cases: a next of null or "" marks the stream as finished. Any non-blank
                // cursor keeps paging open and is stored for loadNextPage.
                isLastPageOngoingInvoices = StringUtils.isBlank(resource.data?.next)
                nextPageOngoingInvoices = resource.data?.next
                updateOngoingInvoicesAdapter(resource.data?.data)
            }
            ResourceState.ERROR -> {
                stopLoading()
                // The anonymous object's enclosingMethod supplies this method's name, which is
                // passed to the error handler as a tag.
                networkErrorHandler.handleError(resource.throwable, object {}.javaClass.enclosingMethod?.name)
            }
            ResourceState.EMPTY -> {
                stopLoading()
                // EMPTY goes through the same path as an empty page, so the empty-state row
                // replaces the invoice title.
                updateOngoingInvoicesAdapter(emptyList())
            }
            else -> { }
        }
    }

    private fun updateMonthlyCredits(resource: Resource<PaginatedList<Folio>>) {
        when (resource.status) {
            ResourceState.LOADING -> startLoading()
            ResourceState.SUCCESS -> {
                stopLoading()
                isLastPageCredits = StringUtils.isBlank(resource.data?.next)
                nextPageCredits = resource.data?.next
                updateMonthlyCreditsAdapter(resource.data?.data)
            }
            ResourceState.ERROR -> {
                stopLoading()
                networkErrorHandler.handleError(resource.throwable, object {}.javaClass.enclosingMethod?.name)
            }
            ResourceState.EMPTY -> {
                stopLoading()
                updateMonthlyCreditsAdapter(emptyList())
            }
            else -> { }
        }
    }

    private fun updateOngoingInvoicesAdapter(leaseInvoices: List<LeaseInvoiceExpandLease>?) {
        // `?.any() == false` is true only for a non-null empty list. A null list takes the else
        // branch, so the title is shown and null is submitted.
        if (leaseInvoices?.any() == false) {
            ongoingLeaseInvoicesAdapter.submitList(emptyList())
            viewAdapter.removeAdapter(ongoingInvoicesTitleAdapter)
            // The empty-state adapter is appended last. ConcatAdapter.addAdapter returns false and
            // changes nothing if the adapter is already present, so repeated empty results don't
            // add it twice.
            viewAdapter.addAdapter(viewAdapter.adapters.size, noOngoingLeaseInvoicesAdapter)
        } else {
            viewAdapter.removeAdapter(noOngoingLeaseInvoicesAdapter)
            // Index size - 1 places the title just before the last adapter, the invoice list. For
            // example, [credits, invoices] has size 2, so the title lands at index 1, between
            // them.
            viewAdapter.addAdapter(viewAdapter.adapters.size - 1, ongoingInvoicesTitleAdapter)
            ongoingLeaseInvoicesAdapter.submitList(leaseInvoices?.toMutableList())
        }
    }

    private fun updateMonthlyCreditsAdapter(folios: List<Folio>?) {
        // As with invoices, a null list falls into the else branch and shows the credits title.
        if (folios?.any() == false) {
            creditsAdapter.submitList(emptyList())
            viewAdapter.removeAdapter(creditsTitleAdapter)
        } else {
            // The credits title always goes first, above the credits list.
            viewAdapter.addAdapter(0, creditsTitleAdapter)
            creditsAdapter.submitList(folios?.toMutableList())
        }
    }

    /**
     * Invoices are paged before credits: the credits cursor is used only once the invoice cursor
     * is blank. For example, invoices next = "" and credits next = "p2" requests credits with
     * "p2".
     */
    internal fun loadNextPage() {
        isLoadingMoreItems = true
        if (!nextPageOngoingInvoices.isNullOrBlank()) {
            viewModel.getOngoingInvoices(nextPageOngoingInvoices)
        } else if (!nextPageCredits.isNullOrBlank()) {
            viewModel.getMonthlyCredits(nextPageCredits)
        } else {
            Timber.d("Possible error when requesting next page.")
        }
    }

    // Utils

    private fun stopLoading() {
        isLoadingMoreItems = false
        binding.refreshLayout.isRefreshing = false
    }

    private fun startLoading() {
        // Each LOADING result, including page loads, also shows the pull-to-refresh spinner.
        isLoadingMoreItems = true
        binding.refreshLayout.isRefreshing = true
    }

    private fun clearList() {
        // Resetting both last-page flags lets the scroll listener request pages again after a
        // refresh.
        nextPageOngoingInvoices = null
        nextPageCredits = null
        isLastPageOngoingInvoices = false
        isLastPageCredits = false
        // Only the list contents are emptied here. The title and empty adapters are left in the
        // ConcatAdapter until the next result updates them.
        creditsAdapter.submitList(emptyList())
        ongoingLeaseInvoicesAdapter.submitList(emptyList())
    }

    // Navigation

    private fun navigateToFolioDetail(folio: Folio) {
        // Navigation is skipped when the fragment is detached and has no context.
        context?.let { startActivity(ToPayDetailActivity.newIntent(it, folio)) }
    }

    private fun navigateToInvoiceDetail(invoiceUuid: String) {
        context?.let { startActivity(LeaseInvoiceDetailActivity.newIntent(it, invoiceUuid)) }
    }

}
