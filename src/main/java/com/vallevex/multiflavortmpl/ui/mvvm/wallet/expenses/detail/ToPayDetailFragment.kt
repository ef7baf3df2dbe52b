/*
 * Shows a folio's monthly invoice lines as a paged, pull-to-refresh list, with a header for the
 * balance and the credit left to spend. The folio comes in as a parcelable argument and is read in
 * onCreate. onViewCreated sets up the listeners and the adapter, observes the view model's
 * monthlyInvoice LiveData and asks for the first page. Each SUCCESS stores the next page link in
 * mNextUrl and appends the items, so scrolling to the bottom can request that page. A refresh
 * empties the list and clears mNextUrl, so paging starts again from the first page.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentToPayDetailListBinding
import com.vallevex.multiflavortmpl.domain.entities.Folio
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem
import com.vallevex.multiflavortmpl.utils.common.CommonUtils
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.getPresentablePrice
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.VerticalSpaceItemDecoration
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

class ToPayDetailFragment : BaseViewModelSavedStateFragment<InvoiceDetailViewModel>() {
    private var binding: FragmentToPayDetailListBinding by autoCleared()
    private var viewAdapter: ToPayDetailListAdapter by autoCleared()
    /**
     * Stays null when there is no argument or the argument holds null; then no fetch runs and the
     * header keeps its layout values.
     */
    private var folio: Folio? = null

    private val viewModel: InvoiceDetailViewModel by viewModels()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * An empty value requests the first page; after each successful response it holds the decoded
     * link to the following page.
     */
    private var mNextUrl = ""

    private var mShowSections = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { folio = it.getParcelable(ARG_FOLIO) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentToPayDetailListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        setUpAdapter()

        viewModel.monthlyInvoice.observe(viewLifecycleOwner) {
            observeMonthlyInvoiceResponse(it)
        }
        // mNextUrl is still empty on first creation, so this asks for the first page.
        folio?.let { viewModel.fetchMonthlyInvoiceDetail(mNextUrl, it.id) }
        populateFolio()
    }

    private fun setUpAdapter() {
        viewAdapter = ToPayDetailListAdapter()
        binding.recyclerView.adapter = viewAdapter
        val decoration = VerticalSpaceItemDecoration(context)
        decoration.setHasSpaceTopBottom(true)
        if (mShowSections) {
            decoration.setTopSpaceHeight(0)
        }
        binding.recyclerView.addItemDecoration(decoration)
        if (!::mLinearLayoutManager.isInitialized) {
            mLinearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.recyclerView.layoutManager = mLinearLayoutManager
        }
    }

    private fun setUpListeners() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Triggers only when there is a next link and the list cannot scroll any further
                // down, which means the last row is showing.
                val canScrollDownMore =
                    StringUtils.isNotBlank(mNextUrl) && !recyclerView.canScrollVertically(+1)
                // isFetching stops a second page request while one started here is still waiting;
                // it is reset only when a SUCCESS arrives.
                if (canScrollDownMore && !viewAdapter.isFetching) {
                    viewAdapter.isFetching = true // set the flag
                    // Scrolls by the footer's height so the loading footer comes into view.
                    binding.recyclerView.scrollBy(
                        0,
                        resources.getDimension(R.dimen.footer_loading_content_height).toInt()
                    )
                    // mNextUrl becomes non-blank only after a successful response, so a folio was
                    // present for the first fetch.
                    viewModel.fetchMonthlyInvoiceDetail(mNextUrl, folio!!.id)
                }
            }
        })

        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = true
            Timber.i("Refreshing")
            viewAdapter.clearList()
            mNextUrl = ""
            // Without a folio no response will come to stop the spinner, so it is stopped here.
            folio?.let { viewModel.fetchMonthlyInvoiceDetail(mNextUrl, it.id) }
                ?: run { binding.refreshLayout.isRefreshing = false }
        }
    }


    private fun observeMonthlyInvoiceResponse(resource: Resource<PaginatedList<WalletListItem>>) {
        // Runs for every state, LOADING included, so the pull-to-refresh spinner never stays on;
        // the progress bar shows loading instead.
        binding.refreshLayout.isRefreshing = false
        when (resource.status) {
            ResourceState.SUCCESS -> {
                hideLoading()
                mNextUrl = CommonUtils.getDecodedString(resource.data?.next)
                viewAdapter.isFetching = false
                // Items are appended, not replaced, which is what lets pages pile up; only a
                // refresh clears the list first.
                updateAdapter(resource.data?.data ?: emptyList())
            }
            ResourceState.LOADING -> {
                showLoading()
            }
            ResourceState.ERROR -> {
                hideLoading()
                showError(resource.throwable)
            }
            ResourceState.EMPTY -> {
                hideLoading()
                // An empty list adds nothing, so rows already shown stay on screen.
                updateAdapter(arrayListOf())
            }
            else -> {}
        }

    }

    private fun showError(throwable: Throwable?) {
        binding.progressBar.visibility = View.GONE
        // The anonymous object is declared inside showError, so its enclosingMethod name is
        // "showError" and is passed on as the error's source.
        networkErrorHandler.handleError(throwable, object {}.javaClass.enclosingMethod?.name)
    }

    private fun showLoading() = binding.progressBar.visible()

    private fun hideLoading() = binding.progressBar.gone()

    /**
     * Each item is rebuilt as a new WalletListItem that keeps only its item, with the first
     * argument set to 5 and the third to null, and then appended on its own.
     */
    private fun updateAdapter(invoices: List<WalletListItem>) =
        invoices.forEach { invoice ->
            viewAdapter.addInvoice(
                WalletListItem(
                    5,
                    invoice.item,
                    null
                )
            )
        }

    private fun populateFolio() {
        val folio = folio ?: return
        binding.let {
            it.balanceValue.text = "${folio.taxedCredit.inclTax}"
            // A null inclTax counts as zero. For example, maxCreditAllowed 1000 and inclTax 250.5
            // give 749.5, which is then formatted with the folio's currency code.
            val leftToSpend = folio.maxCreditAllowed - (folio.taxedCredit.inclTax?.toDouble() ?: 0.00)
            it.leftToSpendValue.text = leftToSpend.toString().getPresentablePrice(
                requireContext(),
                folio.currency.codeWithFallback
            )
        }
    }

    companion object {
        private const val ARG_FOLIO = "com.vallevex.multiflavortmpl.ui.mvvm.wallet.topay.detail.folio"

        /**
         * A null folio is accepted. The fragment then shows the list area without fetching
         * anything and leaves the header unchanged.
         */
        fun newInstance(folio: Folio?): ToPayDetailFragment {
            return ToPayDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_FOLIO, folio)
                }
            }
        }
    }
}
