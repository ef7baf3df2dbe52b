/*
 * Shows a user's booking requests as two lists, pending and active (confirmed), on a
 * swipe-to-refresh screen driven by a BookingRequestsViewModel. onCreateView binds the views and
 * builds one adapter per list. onActivityCreated subscribes to three Resource streams: LOADING
 * shows the refresh indicator, SUCCESS or EMPTY replaces a list and its header, and ERROR goes to
 * NetworkErrorHandler. Accepting or declining a row asks the view model to patch that booking's
 * status, and a successful patch triggers a refresh. The host context must implement
 * OnToolBarTitleChangeCallback, and mViewModel is set only by getViewModel, which must run before
 * onActivityCreated.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.bookingRequests;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingStatus;
import com.vallevex.multiflavortmpl.domain.entities.UserBooking;
import com.vallevex.multiflavortmpl.domain.entities.UserBookingExpanded;
import com.vallevex.multiflavortmpl.ui.OnToolBarTitleChangeCallback;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.bookingRequests.adapter.BookingRequestAdapter;
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.VerticalSpaceItemDecoration;
import com.vallevex.tmplcommons.library.base.data.Resource;
import com.vallevex.tmplcommons.library.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class BookingRequestsFragment
    extends
    BaseViewModelFragment<BookingRequestsViewModel>
    implements
    BookingRequestAdapter.OnBookingRequestClickListener {

  @Inject
  ViewModelProvider.Factory viewModelFactory;
  @Inject
  NetworkErrorHandler networkErrorHandler;
  @Inject
  AppPreferences preferences;

  private BookingRequestsViewModel mViewModel;

  private RecyclerView mActiveListView;
  private RecyclerView mPendingListView;

  private List<UserBookingExpanded> mPendingBookings = new ArrayList<>();
  private List<UserBookingExpanded> mActiveBookings = new ArrayList<>();

  private TextView mPendingHeader;
  private TextView mActiveHeader;
  private TextView mNoRentals;

  private SwipeRefreshLayout mSwipeRefreshLayout;

  private BookingRequestAdapter mActiveAdapter;
  private BookingRequestAdapter mPendingAdapter;

  private OnToolBarTitleChangeCallback mToolBarTitleChangeListener;

  /**
   * The view model is scoped to the host activity, so it outlives this fragment's view and is
   * shared with anything else in that activity asking for the same class. Each call reassigns
   * mViewModel. Calling it while detached throws an Error instead of returning null.
   */
  @Override
  public BookingRequestsViewModel getViewModel() {
    if (getActivity() != null) {
      mViewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(BookingRequestsViewModel.class);
      return mViewModel;
    } else {
      throw new Error("Invalid Activity");
    }
  }

  public static BookingRequestsFragment newInstance() {
    return new BookingRequestsFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      // The cast fails fast at attach time, with a message naming the context, instead of failing
      // later when the title is set.
      mToolBarTitleChangeListener = (OnToolBarTitleChangeCallback) context;
    } catch (ClassCastException exception) {
      throw new ClassCastException(context.toString() + " must implement OnToolBarTitleChangeCallback");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The views must be looked up before setUpListeners and setupRecyclerViews, because both
    // dereference these fields without null checks.
    View view = inflater.inflate(R.layout.fragment_booking_requests, container, false);
    mSwipeRefreshLayout = view.findViewById(R.id.rentals_swipe_container);
    mPendingListView = (RecyclerView) view.findViewById(R.id.rentals_pending);
    mActiveListView = (RecyclerView) view.findViewById(R.id.rentals_active);



    mPendingHeader = (TextView) view.findViewById(R.id.rentals_pending_header);
    mActiveHeader = (TextView) view.findViewById(R.id.rentals_active_header);
    mNoRentals = (TextView) view.findViewById(R.id.no_rentals_available);

    setUpListeners();
    setupRecyclerViews();
    setToolBarTitle();
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Observers are bound to the view lifecycle, so they stop when the view is destroyed and are
    // registered again if the view is recreated.
    mViewModel.confirmedBookings().observe(getViewLifecycleOwner(), this::observeConfirmedRequests);
    mViewModel.pendingBookings().observe(getViewLifecycleOwner(), this::observePendingRequests);
    mViewModel.patchedBooking().observe(getViewLifecycleOwner(), this::observePatchedBooking);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Timber.d("onDestroy");
    // Releases the adapters, detaches them from the lists and drops the host-callback reference.
    // Each step is null-guarded because the view may never have been created.
    if (mActiveAdapter != null) {
      mActiveAdapter = null;
    }
    if (mPendingListView != null) {
      mPendingListView.setAdapter(null);
    }
    if (mPendingAdapter != null) {
      mPendingAdapter = null;
    }
    if (mActiveListView != null) {
      mActiveListView.setAdapter(null);
    }
    if (mToolBarTitleChangeListener != null) {
      mToolBarTitleChangeListener = null;
    }
  }

  @Override
  public void onBookingAccepted(SharingBookingStatus status, int position) {
    // Always reads the row from the pending adapter, whatever status is passed, so position must
    // be an index into the pending list.
    mViewModel.patchBooking(mPendingAdapter.getItem(position).getUuid(), SharingBookingStatus.CONFIRMED);
  }

  @Override
  public void onBookingDeclined(SharingBookingStatus status, int position) {

    BookingRequestAdapter adapter = null;

    // The status picks which list the position refers to: PENDING uses the pending adapter,
    // CONFIRMED the active one. Any other status leaves adapter null, and nothing is patched.
    if (status == SharingBookingStatus.PENDING) {
      adapter = mPendingAdapter;
    } else if (status == SharingBookingStatus.CONFIRMED) {
      adapter = mActiveAdapter;
    }

    // patch booking status to declined
    if (adapter != null) {
      mViewModel.patchBooking(adapter.getItem(position).getUuid(), SharingBookingStatus.DECLINED);
    }

  }

  // Setup the listeners
  private void setUpListeners() {



    // SwipeRefreshLayout
    mSwipeRefreshLayout.setOnRefreshListener(() -> {
      // A pull-to-refresh only asks the view model to reload. The indicator is then driven by the
      // LOADING and final states of the observed streams.
      mViewModel.onRefresh();
    });
  }

  // Setup the Recycler Views adapter and Layout
  private void setupRecyclerViews() {
    // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
    // attached to two lists. The single item decoration, however, is shared by both.
    LinearLayoutManager activeBookingsLayoutManager = new LinearLayoutManager(getContext());
    LinearLayoutManager pendingBookingsLayoutManager = new LinearLayoutManager(getContext());

    VerticalSpaceItemDecoration itemDecoration = new VerticalSpaceItemDecoration(
        getContext(), CommonUtils.getPixelsFromDp(getContext(), 8.0F));
    itemDecoration.setTopSpaceHeight(0);

    // Both adapters start with empty lists. Later data comes through updateList with new list
    // objects, not by changing these initial lists.
    mActiveAdapter = new BookingRequestAdapter(mActiveBookings, this);
    mPendingAdapter = new BookingRequestAdapter(mPendingBookings, this);

    mActiveListView.setHasFixedSize(true);
    mActiveListView.setItemViewCacheSize(20);
    mActiveListView.setLayoutManager(activeBookingsLayoutManager);
    mActiveListView.addItemDecoration(itemDecoration);
    mActiveListView.setAdapter(mActiveAdapter);

    mPendingListView.setHasFixedSize(true);
    mPendingListView.setItemViewCacheSize(20);
    mPendingListView.setLayoutManager(pendingBookingsLayoutManager);
    mPendingListView.addItemDecoration(itemDecoration);
    mPendingListView.setAdapter(mPendingAdapter);
  }

  // Set ToolBar Title
  private void setToolBarTitle() {
    if (mToolBarTitleChangeListener != null) {
      mToolBarTitleChangeListener.setToolBarTitleCallback(getString(R.string.tmpl_resource_request));
    }
  }

  // Set the Header Visibility
  private void setHeaderVisibility(TextView headerView, List bookingList) {
    if (headerView != null) {
      // The header is shown only when its list has at least one item. headerView may be null, but
      // bookingList must not be.
      if (bookingList.size() > 0) {
        headerView.setVisibility(View.VISIBLE);
      } else {
        headerView.setVisibility(View.GONE);
      }
    }
  }

  // Set the No Booking Message
  private void setNoRentals() {
    // The empty message is shown only when both fields are empty. Each observer therefore assigns
    // its field before calling updateUI. For example, if an EMPTY pending result arrives while
    // three active bookings are held, the message stays hidden.
    if (mPendingBookings.size() <= 0 && mActiveBookings.size() <= 0) {
      mNoRentals.setVisibility(View.VISIBLE);
    } else {
      mNoRentals.setVisibility(View.GONE);
    }
  }


  // Observe confirmed requests
  private void observeConfirmedRequests(Resource<List<UserBookingExpanded>> resource) {
    // SUCCESS with null data only hides the indicator and keeps the previous list. EMPTY swaps in
    // a new empty list, so the header hides and the no-rentals check can pass. ERROR leaves the
    // current list shown.
    switch (resource.getStatus()) {
      case LOADING:
        showRefreshIndicator();
        break;
      case SUCCESS:
        hideRefreshIndicator();
        if (resource.getData() != null) {
          mActiveBookings = resource.getData();
          updateUI(mActiveBookings, mActiveAdapter, mActiveHeader);
        }
        break;
      case EMPTY:
        hideRefreshIndicator();
        mActiveBookings = new ArrayList<>();
        updateUI(mActiveBookings, mActiveAdapter, mActiveHeader);
        break;
      case ERROR:
        hideRefreshIndicator();
        networkErrorHandler.handleError(resource.getThrowable(),"observeConfirmedRequests");
        break;
    }
  }

  // Observe pending requests
  private void observePendingRequests(Resource<List<UserBookingExpanded>> resource) {
    // Same state handling as the confirmed stream, applied to the pending list, its adapter and
    // its header.
    switch (resource.getStatus()) {
      case LOADING:
        showRefreshIndicator();
        break;
      case SUCCESS:
        hideRefreshIndicator();
        if (resource.getData() != null) {
          mPendingBookings = resource.getData();
          updateUI(mPendingBookings, mPendingAdapter, mPendingHeader);
        }
        break;
      case EMPTY:
        hideRefreshIndicator();
        mPendingBookings = new ArrayList<>();
        updateUI(mPendingBookings, mPendingAdapter, mPendingHeader);
        break;
      case ERROR:
        hideRefreshIndicator();
        networkErrorHandler.handleError(resource.getThrowable(), "observePendingRequests");
        break;
    }
  }

  // Observe patched bookings
  private void observePatchedBooking(Resource<UserBooking> resource) {
    // On SUCCESS the indicator is left spinning. onRefresh reloads both lists, and their SUCCESS,
    // EMPTY or ERROR states then hide it. Statuses not listed, such as EMPTY, are ignored here.
    switch (resource.getStatus()) {
      case LOADING:
        showRefreshIndicator();
        break;
      case SUCCESS:
        mViewModel.onRefresh();
        break;
      case ERROR:
        hideRefreshIndicator();
        networkErrorHandler.handleError(resource.getThrowable(), "observePatchedBooking");
        break;
    }
  }

  // Update UI whenever data is observed
  private void updateUI(List<UserBookingExpanded> bookingObjectList,
      BookingRequestAdapter adapter, TextView headerView) {
    // Header visibility and the no-rentals check run before the adapter gets the new list, and
    // they read the same data the adapter receives.
    setHeaderVisibility(headerView, bookingObjectList);
    setNoRentals();
    adapter.updateList(bookingObjectList);
  }

  // Show refresh indicator
  private void showRefreshIndicator() {
    // Skips the call when the indicator is already showing, since several streams can report
    // LOADING one after another.
    if (!mSwipeRefreshLayout.isRefreshing()) {
      mSwipeRefreshLayout.setRefreshing(true);
    }
  }

  // Hide Refresh Indicator
  private void hideRefreshIndicator() {
    // Hides the indicator unconditionally. Because all three streams share it, the first stream to
    // finish hides it even if the other is still loading.
    mSwipeRefreshLayout.setRefreshing(false);
  }
}
