/*
 * Shows notification activities as a paged list with pull-to-refresh, scroll-driven loading of
 * further pages, item clicks and swipe-to-delete. The fragment watches the ViewModel's LiveData.
 * Each notifications resource updates the loading flags, the next-page cursor and the adapter
 * contents, and one-shot events clear the bottom-nav badge, follow a deep link or start an
 * activity. The scroll listener reads isLastPage and isLoadingMoreItems, then calls loadNextPage
 * with the stored cursor. A refresh resets that cursor and empties the list before it fetches
 * again.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.notifications

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentNotificationsListBinding
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity
import com.vallevex.multiflavortmpl.ui.mvvm.main.MainActivity
import com.vallevex.multiflavortmpl.ui.mvvm.notifications.adapter.NotificationActivityAdapter
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver
import com.vallevex.multiflavortmpl.utils.view.customviews.ListenableBottomNavigationView
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.CustomDividerItemDecoration
import com.vallevex.multiflavortmpl.utils.view.recyclerView.ItemTouchHelperAdapter
import com.vallevex.multiflavortmpl.utils.view.recyclerView.PaginationListener
import com.vallevex.multiflavortmpl.utils.view.recyclerView.SwipeToDeleteHelperCallback
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class NotificationsListFragment : BaseViewModelSavedStateFragment<ActivitiesListViewModel>() {

    private var binding: FragmentNotificationsListBinding by autoCleared()
    private var viewAdapter: NotificationActivityAdapter by autoCleared()

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    private val viewModel: ActivitiesListViewModel by viewModels()

    /**
     * Holds the cursor from the last successful response's next field. While it is null, the next
     * getNotifications call asks for the first page.
     */
    private var nextPage: String? = null

    /**
     * Set to true when the last response had a blank next value, so the pagination listener stops
     * asking for more items.
     */
    private var isLastPage = false

    /**
     * Blocks duplicate page requests. loadNextPage and startLoading set it, and every finished
     * state (SUCCESS, ERROR or EMPTY) clears it through stopLoading.
     */
    private var isLoadingMoreItems = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationsListBinding.inflate(inflater)
        // The adapter is built here, before onViewCreated registers the observers that write to
        // it.
        setupRecyclerView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()

        viewModel.community.observe(viewLifecycleOwner) {
            viewAdapter.currentCommunity = it
        }

        viewModel.notifications.observe(viewLifecycleOwner, ::observeNotifications)

        viewModel.allNotificationsSeen.observe(viewLifecycleOwner, EventObserver { clearBadge() })

        viewModel.deepLink.observe(viewLifecycleOwner, EventObserver(::navigateToDeepLink))
        viewModel.launchIntent.observe(viewLifecycleOwner, EventObserver(::openNotificationResultView))
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the fragment starts, not only once when its view is created.
        viewModel.observeNewNotification()
    }

    private fun setUpListeners() {
        // The paging state and the shown list are reset first, so a refresh fetches from the first
        // page with a null cursor.
        binding.refreshLayout.setOnRefreshListener {
            clearList()
            viewModel.getNotifications()
        }

        // The cast needs the RecyclerView to already have a LinearLayoutManager; any other layout
        // manager makes it throw.
        binding.recyclerView.addOnScrollListener(object : PaginationListener(binding.recyclerView.layoutManager as LinearLayoutManager) {
            override fun isLastPage(): Boolean =
                this@NotificationsListFragment.isLastPage

            override fun isLoading(): Boolean =
                this@NotificationsListFragment.isLoadingMoreItems

            override fun loadMoreItems() {
                loadNextPage()
            }
        })
    }

    private fun observeNotifications(resource: Resource<PaginatedList<ApiActivity>>) {
        when (resource.status) {
            ResourceState.LOADING -> {
                startLoading()
            }
            ResourceState.SUCCESS -> {
                stopLoading()
                // For example, next = null or "" makes this the last page, while any non-blank
                // next is kept as the cursor for loadNextPage.
                isLastPage = StringUtils.isBlank(resource.data?.next)
                nextPage = resource.data?.next
                // The incoming list takes the place of whatever the adapter showed before.
                updateAdapter(resource.data?.data)
            }
            ResourceState.ERROR -> {
                stopLoading()
                // The anonymous object's enclosing method name, here observeNotifications, is
                // passed to the handler along with the throwable.
                networkErrorHandler.handleError(
                    resource.throwable,
                    object {}.javaClass.enclosingMethod?.name
                )
            }
            ResourceState.EMPTY -> {
                // The EMPTY state leaves nextPage and isLastPage unchanged and only shows the
                // empty text.
                stopLoading()
                updateAdapter(emptyList())
            }
        }
    }

    private fun updateAdapter(notifications: List<ApiActivity>?) {
        if (notifications.isNullOrEmpty()) {
            viewAdapter.submitList(emptyList())
            binding.emptyText.visible()
        } else {
            // A new mutable copy is submitted, so the adapter never holds the list instance that
            // came from the resource.
            viewAdapter.submitList(notifications.toMutableList())
            binding.emptyText.gone()
        }
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerView
        viewAdapter = NotificationActivityAdapter(
            {
                // A click first asks the ViewModel to navigate to the detail view, then marks that
                // activity as read by its uuid.
                viewModel.navigateToDetailView(it)
                viewModel.markActivityAsRead(it.uuid)
            },
            {
                // A swipe or delete action from the adapter deletes the activity by its uuid.
                viewModel.deleteActivity(it.uuid)
            }
        )

        val decoration =
            CustomDividerItemDecoration(
                ContextCompat.getDrawable(requireContext(), R.drawable.list_item_divider_muted),
                CommonUtils.getPixelsFromDp(context, 70F),
                CommonUtils.getPixelsFromDp(context, 16F)
            )
        // Keeps up to 20 offscreen item views before they are handed back to the recycled pool.
        recyclerView.setItemViewCacheSize(20)
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = viewAdapter

        // Swipe-to-delete is attached only while a context is available. The cast needs the
        // adapter to implement ItemTouchHelperAdapter.
        context?.let { context ->
            val callback: ItemTouchHelper.Callback =
                SwipeToDeleteHelperCallback(context, viewAdapter as ItemTouchHelperAdapter)
            val itemTouchHelper = ItemTouchHelper(callback)
            itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        }
    }

    /**
     * A null uri is ignored and nothing is navigated.
     */
    private fun navigateToDeepLink(uri: Uri?) = uri?.let {
        findNavController().navigate(it)
    }

    /**
     * Launch the intent when a notification is clicked
     */
    private fun openNotificationResultView(apiActivity: ApiActivity) {
        // Nothing happens when the fragment is detached or the config returns no intent.
        // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target on to the started
        // activity.
        if (activity != null) {
            val notificationResultActivity =
                NotificationConfig.getNotificationResultActivity(activity as BaseDaggerActivity, apiActivity)
            if (notificationResultActivity != null) {
                notificationResultActivity.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                startActivity(notificationResultActivity)
            }
        }
    }

    /**
     * The host activity is cast to MainActivity. The badge on the notifications item is hidden and
     * its number cleared, but only if a badge exists.
     */
    private fun clearBadge() {
        (activity as MainActivity).findViewById<ListenableBottomNavigationView>(R.id.bottom_nav_view)
            .getBadge(R.id.notifications_nav_graph)?.apply {
                isVisible = false
                clearNumber()
            }
    }

    /**
     * Clears both the page-loading guard and the pull-to-refresh spinner.
     */
    private fun stopLoading() {
        isLoadingMoreItems = false
        binding.refreshLayout.isRefreshing = false
    }

    private fun startLoading() {
        isLoadingMoreItems = true
        binding.refreshLayout.isRefreshing = true
    }

    internal fun loadNextPage() {
        // The guard is set right away, so the scroll listener cannot ask again before the
        // ViewModel emits LOADING.
        isLoadingMoreItems = true
        viewModel.getNotifications(nextPage)
    }

    private fun clearList() {
        nextPage = null
        isLastPage = false
        viewAdapter.submitList(emptyList())
        // The ViewModel's notifications are cleared too, so the old pages are not shown again when
        // the refresh starts.
        viewModel.clearNotifications()
    }

    companion object {
        fun newInstance() = NotificationsListFragment()
    }
}
