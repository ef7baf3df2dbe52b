/*
 * Shows the user's bookings as a paginated list, fed by the activity-scoped MyBookingsViewModel,
 * and opens a detail screen when an item is tapped. Responses from viewModel.bookings() pass
 * through observeBookings, which drops pages that weren't asked for and updates the adapter. Three
 * triggers request data: scrolling calls loadNextPage, while swipe-to-refresh and a
 * canceled-booking result call refreshPage. The fields isLastPage, isLoadingMoreItems and nextPage
 * carry the paging state between these paths. setupRecyclerView runs in onCreateView before
 * setUpListeners, because the scroll listener needs linearLayoutManager.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentMyBookingsBinding
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.UserBookingExpanded
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.MyBookingsViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.detail.SingleBookingDetailActivity
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.list.adapter.MyBookingsAdapter
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.VerticalSpaceItemDecoration
import com.vallevex.multiflavortmpl.utils.view.recyclerView.PaginationListener
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

/**
 * A fragment representing a list of Items.
 */
class MyBookingsFragment : BaseViewModelFragment<MyBookingsViewModel>() {

  private lateinit var binding: FragmentMyBookingsBinding
  private lateinit var linearLayoutManager: LinearLayoutManager
  private lateinit var viewAdapter: MyBookingsAdapter
  /**
   * Assigned only inside getViewModel, so that call must happen before onActivityCreated reads it.
   */
  private lateinit var viewModel: MyBookingsViewModel
  /**
   * Set once a successful response has a blank next link; only refreshPage clears it.
   */
  private var isLastPage: Boolean = false
  /**
   * Set by loadNextPage and cleared by the next emission observeBookings receives, even one it
   * then ignores.
   */
  private var isLoadingMoreItems: Boolean = false
  /**
   * Cursor of the page to request next; null means the first page. observeBookings compares it
   * with each response's current page.
   */
  private var nextPage: String? = null

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject
  lateinit var networkErrorHandler: NetworkErrorHandler

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentMyBookingsBinding.inflate(inflater)
    setupRecyclerView()
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setUpListeners()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Bound to the view lifecycle, so the observer is removed with the view; null emissions are
    // skipped.
    viewModel.bookings().observe(viewLifecycleOwner, {
      it?.let { resource: Resource<PaginatedList<UserBookingExpanded>> ->
        observeBookings(resource)
      }
    })
    // After recreation the list is requested again from the first page.
    if (savedInstanceState != null) {
      viewModel.onRefresh()
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (resultCode != Activity.RESULT_OK) return

    // A true extra means the detail screen canceled the booking, so the whole list is reloaded.
    if (requestCode == REQUEST_BOOKING_CANCELED) {
      val isBookingCanceled =
        data?.getSerializableExtra(EXTRA_REFRESH_ITEM_LIST) as Boolean

      if (isBookingCanceled) {
        refreshPage()
      }
    }

    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun getViewModel(): MyBookingsViewModel {
    // Scoped to the hosting activity, so the instance outlives this fragment's view; throws if the
    // fragment is detached.
    return ViewModelProvider(activity ?: throw Error("Invalid Activity"), viewModelFactory).get(
      MyBookingsViewModel::class.java
    ).also {
      viewModel = it
    }
  }

  private fun setUpListeners() {
    binding.fragmentMyBookingsRefreshLayout.setOnRefreshListener {
      refreshPage()
    }

    // The listener reads the paging state through these overrides and calls loadMoreItems to fetch
    // the next page.
    binding.parentRecyclerView.addOnScrollListener(object : PaginationListener(
      linearLayoutManager
    ) {
      override fun loadMoreItems() {
        loadNextPage()
      }

      override fun isLastPage(): Boolean {
        return this@MyBookingsFragment.isLastPage
      }

      override fun isLoading(): Boolean {
        return isLoadingMoreItems
      }
    })
  }

  private fun setupRecyclerView() {
    val recyclerView: RecyclerView = binding.parentRecyclerView

    linearLayoutManager = LinearLayoutManager(activity)
    // Requires ClientConfigObject.clientConf to be loaded; otherwise the !! throws.
    viewAdapter = MyBookingsAdapter(
      ClientConfigObject.clientConf!!.modules.eCommerce
    ) { bookingExpanded: UserBookingExpanded ->
      onClicked(bookingExpanded)
    }
    // Leaves 2dp between items and 8dp above the first.
    val dividerItemDecoration = VerticalSpaceItemDecoration(
      context, CommonUtils.getPixelsFromDp(context, 2f)
    )
    dividerItemDecoration.setFirstItemTopSpace(CommonUtils.getPixelsFromDp(context, 8f))

    recyclerView.setHasFixedSize(true)
    recyclerView.setItemViewCacheSize(20);
    recyclerView.layoutManager = linearLayoutManager
    recyclerView.addItemDecoration(dividerItemDecoration)
    recyclerView.adapter = viewAdapter
  }

  /**
   * Clearing nextPage first lets the first-page response pass the isSinglePage check in
   * observeBookings.
   */
  private fun refreshPage() {
    showRefreshIndicator()
    nextPage = null
    isLastPage = false
    viewAdapter.clear()
    viewAdapter.submitList(emptyList())
    viewAdapter.notifyDataSetChanged()
    viewModel.onRefresh()
  }

  private fun loadNextPage() {
    isLoadingMoreItems = true
    // Deferred with post, so the adapter changes outside the scroll callback that led here.
    binding.parentRecyclerView.post {
      viewAdapter.removeLoading()
    }
    viewModel.getPaginatedBookings(nextPage)
  }

  /**
   * Accepts a response only if it belongs to the page asked for. For example, with nextPage "p2",
   * a response whose current is "p2" is shown and one whose current is "p1" is dropped. With
   * nextPage null, a response with a blank previous link passes.
   */
  private fun observeBookings(resource: Resource<PaginatedList<UserBookingExpanded>>) {
    if (isLoadingMoreItems) {
      isLoadingMoreItems = false
    }

    if (isSinglePage(resource) || isRequestedPage(resource)) {
      when (resource.status) {
        ResourceState.LOADING -> {
          showRefreshIndicator()
        }
        ResourceState.SUCCESS -> {
          hideRefreshIndicator()
          binding.run {
            noBookingsTextView.visibility = View.GONE
            parentRecyclerView.visibility = View.VISIBLE
          }

          if (StringUtils.isBlank(resource.data?.next)) {
            isLastPage = true
          }
          nextPage = resource.data?.next
          // The adapter gets the next link and the last-page flag together with the items.
          viewAdapter.addHeaderAndSubmitList(resource.data?.data, resource.data?.next, isLastPage)
        }
        ResourceState.ERROR -> {
          hideRefreshIndicator()
          networkErrorHandler.handleError(
            resource.throwable, object {}.javaClass.enclosingMethod?.name
          )
        }
        ResourceState.EMPTY -> {
          hideRefreshIndicator()
          binding.run {
            noBookingsTextView.visibility = View.VISIBLE
            parentRecyclerView.visibility = View.GONE
          }
        }
      }
    }
  }

  private fun isSinglePage(resource: Resource<PaginatedList<UserBookingExpanded>>): Boolean {
    // True when no cursor is held and the response has no previous page, such as the first page
    // after a refresh.
    return (nextPage.isNullOrBlank() && resource.data?.previous.isNullOrBlank())
  }

  private fun isRequestedPage(resource: Resource<PaginatedList<UserBookingExpanded>>): Boolean {
    return nextPage == resource.data?.current
  }

  private fun hideRefreshIndicator() {
    binding.fragmentMyBookingsRefreshLayout.isRefreshing = false
  }

  private fun showRefreshIndicator() {
    // Skips the call when already refreshing, and sets the flag on a later UI pass via post.
    if (!binding.fragmentMyBookingsRefreshLayout.isRefreshing) {
      binding.fragmentMyBookingsRefreshLayout.post {
        binding.fragmentMyBookingsRefreshLayout.isRefreshing = true
      }
    }
  }

  private fun onClicked(bookingExpanded: UserBookingExpanded?) {
    // Started for result with REQUEST_BOOKING_CANCELED so that onActivityResult can refresh after
    // a cancel. Missing booking fields are passed on as null.
    context?.run {
      startActivityForResult(
        SingleBookingDetailActivity.newIntent(
          this,
          bookingExpanded?.resource?.uuid,
          bookingExpanded?.uuid,
          bookingExpanded?.resource?.name,
          bookingExpanded?.resource?.image,
          bookingExpanded?.eCommerceOrderId,
          bookingExpanded?.eCommerceBasketId
        ),
        REQUEST_BOOKING_CANCELED
      )
    }
  }

  companion object {
    /**
     * Key of the Boolean cancel flag that onActivityResult reads.
     */
    const val EXTRA_REFRESH_ITEM_LIST = "com.vallevex.ui.mvvm.sharing.mybookings.list.refresh"
    /**
     * Request code that links the detail screen's result back to this fragment.
     */
    const val REQUEST_BOOKING_CANCELED = 5980

    fun newInstance(): MyBookingsFragment {
      return MyBookingsFragment()
    }
  }
}
