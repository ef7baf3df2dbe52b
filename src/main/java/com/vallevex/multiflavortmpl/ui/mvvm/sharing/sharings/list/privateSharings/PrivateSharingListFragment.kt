/*
 * Shows a paginated list of private sharings in a swipe-to-refresh RecyclerView, and opens a
 * detail or booking screen when an item or its direct-book action is tapped. The view model comes
 * from the hosting activity's scope and publishes Resource<PaginatedList<Sharing>> values.
 * observeSharings passes through only those for the first page or the page last asked for, and
 * hands successful data to the adapter. Paging state lives in nextPage, isLastPage and
 * isLoadingMoreItems: the scroll listener reads them to decide when to call loadNextPage, and a
 * pull to refresh resets them before asking the view model to reload. setupRecyclerView runs in
 * onCreateView before setUpListeners, because the scroll listener is built on linearLayoutManager.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.privateSharings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentPrivateSharingListBinding
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.BookSharingActivity
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.detail.SharingDetailActivity
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.privateSharings.adapter.PrivateSharingsAdapter
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.CustomDividerItemDecoration
import com.vallevex.multiflavortmpl.utils.view.recyclerView.PaginationListener
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class PrivateSharingListFragment : BaseViewModelFragment<PrivateSharingsViewModel>() {

    companion object {
        fun newInstance(): PrivateSharingListFragment {
            return PrivateSharingListFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentPrivateSharingListBinding
    /**
     * Set once a successful page arrives with a blank next link; the scroll listener then stops
     * asking for pages until a refresh clears it.
     */
    private var isLastPage = false
    /**
     * True from loadNextPage until the next emission of any state reaches observeSharings, so the
     * scroll listener does not start a second page request in between.
     */
    private var isLoadingMoreItems = false
    /**
     * Cursor for the page to fetch next, copied from the last successful page's next value; null
     * stands for the first page.
     */
    private var nextPage: String? = null
    private lateinit var viewAdapter: PrivateSharingsAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var viewModelPrivate: PrivateSharingsViewModel
    /**
     * Handed to the adapter when it is built; its size is read on LOADING to decide whether the
     * refresh spinner should show.
     */
    private var sharings: MutableList<Sharing> = mutableListOf()

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPrivateSharingListBinding.inflate(inflater)
        setupRecyclerView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The observer is tied to viewLifecycleOwner, so it follows the view's lifetime rather
        // than the activity-scoped view model's.
        viewModelPrivate
                .privateSharings()
                .observe(
                        viewLifecycleOwner
                ) { resource: Resource<PaginatedList<Sharing>>? ->
                    resource?.let { observeSharings(it) }
                }
        // After recreation the paging fields are back at their defaults, so a reload is requested
        // to start again from the first page.
        if (savedInstanceState != null) {
            viewModelPrivate.onRefresh()
        }
    }

    override fun getViewModel(): PrivateSharingsViewModel {
        activity.apply {
            if (this != null) {
                // Scoped to the activity, so any other caller asking that activity for this class
                // gets the same instance, and it outlives this fragment.
                viewModelPrivate = ViewModelProvider(this, viewModelFactory)
                        .get(PrivateSharingsViewModel::class.java)
                return viewModelPrivate
            }
            // Reached only when the fragment is not attached to an activity.
            throw Error("Invalid Activity")
        }
    }

    private fun onClicked(sharing: Sharing?) {
        viewModelPrivate.logAnalyticsEvent(sharing)
        startActivity(SharingDetailActivity.newIntent(context, sharing?.uuid))
    }

    private fun onDirectBookClicked(sharing: Sharing?) {
        startActivity(BookSharingActivity.newIntent(context, sharing?.uuid, sharing))
    }

    private fun setUpListeners() {
        binding.refreshLayout.setOnRefreshListener {
            // Reset before reloading so the first-page response passes isFirstPage and paging
            // starts over.
            nextPage = null
            this.isLastPage = false
            viewAdapter.clear()
            viewModelPrivate.onRefresh()
        }
        binding.recyclerview.addOnScrollListener(object :
                PaginationListener(linearLayoutManager) {
            override fun loadMoreItems() {
                this@PrivateSharingListFragment.loadNextPage()
            }

            override fun isLastPage(): Boolean {
                return this@PrivateSharingListFragment.isLastPage
            }

            override fun isLoading(): Boolean {
                return this@PrivateSharingListFragment.isLoadingMoreItems
            }
        })
    }

    private fun setupRecyclerView() {
        linearLayoutManager = LinearLayoutManager(activity)
        viewAdapter =
                PrivateSharingsAdapter(
                        sharings,
                        { sharing -> onClicked(sharing) },
                        { sharing -> onDirectBookClicked(sharing) })

        val horizontalDecoration: RecyclerView.ItemDecoration =
                CustomDividerItemDecoration(
                        ContextCompat.getDrawable(requireContext(),
                                R.drawable.list_item_divider_muted),
                        CommonUtils.getPixelsFromDp(context, 98f),
                        CommonUtils.getPixelsFromDp(context, 16f)
                )

        binding.recyclerview.apply {
            this.setHasFixedSize(true)
            this.setItemViewCacheSize(20)
            layoutManager = linearLayoutManager
            addItemDecoration(horizontalDecoration)
            adapter = viewAdapter
        }
    }

    private fun loadNextPage() {
        isLoadingMoreItems = true
        viewModelPrivate.getPaginatedPrivateSharings(nextPage)
    }

    private fun observeSharings(resource: Resource<PaginatedList<Sharing>>) {
        // Cleared on every emission, LOADING included, before the page filter runs.
        if (isLoadingMoreItems) {
            isLoadingMoreItems = false
        }
        hideLoading()
        // Example: after a refresh nextPage is null, so a response with a blank previous link
        // passes isFirstPage. After requesting "p2", a response whose current is "p2" passes
        // isRequestedPage, while a response for any other page is dropped here.
        if (isFirstPage(resource) || isRequestedPage(resource)) {
            when (resource.status) {
                ResourceState.LOADING -> {
                    if (sharings.size == 0) {
                        showLoading()
                    }
                }
                ResourceState.SUCCESS -> {
                    binding.recyclerview.visibility = View.VISIBLE
                    binding.emptyTextView.visibility = View.GONE
                    // A blank next link marks the end of the list; isLastPage stays true until a
                    // refresh resets it.
                    if (StringUtils.isBlank(resource.data?.next)) {
                        isLastPage = true
                    }
                    nextPage = resource.data?.next
                    // A missing data list is sent as an empty one.
                    viewAdapter.updateList(resource.data?.data ?: emptyList())
                }
                ResourceState.ERROR -> {
                    // The name of the enclosing method, found through an anonymous object's class,
                    // is passed to the handler with the error.
                    networkErrorHandler.handleError(resource.throwable, object : Any() {}.javaClass.enclosingMethod?.name)
                }
                ResourceState.EMPTY -> {
                    binding.recyclerview.visibility = View.GONE
                    binding.emptyTextView.visibility = View.VISIBLE
                }
                else -> {
                }
            }
        }
    }

    private fun isFirstPage(resource: Resource<PaginatedList<Sharing>>): Boolean {
        // True only while no cursor is held and the response has no previous link; isNullOrBlank
        // already covers null, so each pair amounts to that one check.
        return (nextPage == null || nextPage.isNullOrBlank()) && (resource.data?.previous == null || resource.data?.previous.isNullOrBlank())
    }

    private fun isRequestedPage(resource: Resource<PaginatedList<Sharing>>): Boolean {
        // Matches the stored cursor against the response's current page; two nulls also count as a
        // match.
        return nextPage == resource.data?.current
    }

    private fun hideLoading() {
        binding.refreshLayout.isRefreshing = false
    }

    private fun showLoading() {
        binding.refreshLayout.isRefreshing = true
    }

}
