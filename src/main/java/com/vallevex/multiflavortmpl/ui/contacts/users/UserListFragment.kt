/*
 * Shows a paged list of the users in one contact category passed in the arguments. The fragment
 * keeps the next-page url and two paging flags. loadFirstPage and loadNextPage set these before
 * asking the view model. observeUsers then updates them from each Resource state, and the scroll
 * listener reads them to decide whether to request more.
 */
package com.vallevex.multiflavortmpl.ui.contacts.users

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentUserListBinding
import com.vallevex.multiflavortmpl.domain.entities.MenuItem
import com.vallevex.multiflavortmpl.ui.contacts.users.adapter.UserListAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail.UserPagerActivity
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.multiflavortmpl.utils.view.recyclerView.PaginationListener
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.models.ListUser
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

/**
 * Users of one contact category (board, neighbours, professionals), a page at a time from the
 * category's url; a tap opens the user's profile.
 */
class UserListFragment : BaseViewModelSavedStateFragment<UserListViewModel>() {

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    @Inject
    lateinit var preferences: AppPreferences

    private val viewModel: UserListViewModel by viewModels()
    private var binding by autoCleared<FragmentUserListBinding>()
    private var userListAdapter by autoCleared<UserListAdapter>()

    private var category: MenuItem? = null
    /**
     * Url of the following page, or null when none is known; while it is null, loadNextPage does
     * nothing.
     */
    private var nextPage: String? = null
    private var isLastPage = false
    /**
     * Set before each request and cleared in stopLoading; the scroll listener reads it so that it
     * asks for no new page while one is still pending.
     */
    private var isLoadingMoreItems = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the fragment was created with a null category or without arguments; the list
        // then loads with no identifier, url or title.
        category = arguments?.getParcelable(ARG_CATEGORY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        userListAdapter = UserListAdapter(category?.identifier) { user -> onUserClicked(user) }
        binding.contactListRecyclerView.layoutManager = layoutManager
        binding.contactListRecyclerView.adapter = userListAdapter
        // The listener calls loadNextPage and consults isLastPage and isLoadingMoreItems, so both
        // flags must be kept current by the loaders and observeUsers.
        binding.contactListRecyclerView.addOnScrollListener(object : PaginationListener(layoutManager) {
            override fun loadMoreItems() = loadNextPage()
            override fun isLastPage(): Boolean = this@UserListFragment.isLastPage
            override fun isLoading(): Boolean = isLoadingMoreItems
        })
        binding.refreshLayout.setOnRefreshListener { loadFirstPage() }

        viewModel.users().observe(viewLifecycleOwner) { observeUsers(it) }
        // A blank or missing url leaves the view model's base unchanged.
        category?.url?.takeIf { it.isNotBlank() }?.let { viewModel.setBase(it) }
        loadFirstPage()
    }

    /**
     * Clears the paging state so that a refresh starts over from the first page, even after the
     * end of the list was reached.
     */
    private fun loadFirstPage() {
        isLastPage = false
        nextPage = null
        isLoadingMoreItems = true
        viewModel.getUsers()
    }

    private fun loadNextPage() {
        val next = nextPage ?: return
        isLoadingMoreItems = true
        viewModel.getUsers(next)
    }

    private fun observeUsers(resource: Resource<PaginatedList<ListUser>>) {
        when (resource.status) {
            ResourceState.LOADING -> {
                // The full-screen progress bar appears only while the list is empty; later page
                // loads and refreshes keep the current rows visible.
                if (userListAdapter.itemCount == 0) binding.contactListProgressBarLayout.visible()
            }
            ResourceState.SUCCESS -> {
                stopLoading()
                // A blank next url counts as none: for example, next = " " gives nextPage = null
                // and isLastPage = true, which stops further loads on scroll.
                nextPage = resource.data?.next?.takeIf { StringUtils.isNotBlank(it) }
                isLastPage = nextPage == null
                // Replaces the adapter's rows with a new list built from this response's data; a
                // null data list submits null.
                userListAdapter.submitList(resource.data?.data?.toList())
            }
            ResourceState.EMPTY -> {
                stopLoading()
                isLastPage = true
                userListAdapter.submitList(emptyList())
            }
            ResourceState.ERROR -> {
                stopLoading()
                // The paging flags are left as they were, so the same next page can be requested
                // again on a later scroll.
                networkErrorHandler.handleError(resource.throwable, "observeUsers")
            }
            else -> {}
        }
    }

    private fun stopLoading() {
        isLoadingMoreItems = false
        binding.refreshLayout.isRefreshing = false
        binding.contactListProgressBarLayout.gone()
    }

    private fun onUserClicked(user: ListUser) {
        startActivity(UserPagerActivity.newIntent(requireContext(), user, category?.title.orEmpty()))
    }

    companion object {
        private const val ARG_CATEGORY = "com.vallevex.contacts.users.category"

        @JvmStatic
        fun newInstance(category: MenuItem?): UserListFragment =
            UserListFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_CATEGORY, category) }
            }
    }
}
