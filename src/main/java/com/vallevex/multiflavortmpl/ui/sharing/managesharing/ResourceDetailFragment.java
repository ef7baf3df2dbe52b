/*
 * Shows one resource the user owns: its name, price, description, document and image, followed by
 * lists of its bookings. Each resume clears the lists and starts loading again. The resource is
 * fetched first, and only when it arrives are three booking requests (active, history, declined)
 * started together. Each booking callback fills its list, sets its flag and calls stopProgressBar,
 * which shows the content only once all three flags are set, whether the request succeeded or
 * failed. The menu lets the owner edit the resource or delete it after a confirmation dialog, and
 * tapping an active booking opens that booking's detail screen.
 */
package com.vallevex.multiflavortmpl.ui.sharing.managesharing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.vallevex.multiflavortmpl.GlideApp;
import com.vallevex.multiflavortmpl.GlideUrlNoToken;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.base.ParentFragment;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.mapper.ListMapper;
import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSharing;
import com.vallevex.multiflavortmpl.data.model.network.NetworkSharingBookingExpandUser;
import com.vallevex.multiflavortmpl.data.model.network.Page;
import com.vallevex.multiflavortmpl.data.remote.ApiInterface;
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler;
import com.vallevex.multiflavortmpl.domain.entities.Sharing;
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpandUser;
import com.vallevex.multiflavortmpl.ui.OnToolBarTitleChangeCallback;
import com.vallevex.multiflavortmpl.ui.libraryOld.DocumentPlaceholderActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.addsharing.AddSharingActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.detail.detail.SingleMySharingBookingDetailActivity;
import com.vallevex.multiflavortmpl.utils.common.NetworkUtils;
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.StringsKt;
import com.vallevex.multiflavortmpl.utils.view.DialogUtils;
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.VerticalSpaceItemDecoration;
import com.vallevex.tmplcommons.library.base.data.PaginatedList;
import com.vallevex.tmplcommons.library.models.Rentals;
import com.vallevex.tmplcommons.library.utils.ActivityUtils;
import com.vallevex.tmplcommons.library.utils.CommonUtils;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * The fragment is its own click listener for the active bookings adapter, so onItemClick receives
 * positions in activeBookingsList.
 */
public class ResourceDetailFragment extends ParentFragment implements AcceptedBookingsAdapter.OnItemClickListener {

    /**
     * Bundle keys written by newInstance and read back in onCreate; both methods must use the same
     * keys.
     */
    private static final String ARG_SHARING_UUID = "sharing.myresources.resource.id";
    private static final String ARG_SHARING_OBJECT = "sharing.myresources.resource.object";

    @Inject
    public Context mContext;
    @Inject
    public Context activityContext;
    @Inject
    public ApiInterface apiInterface;
    @Inject
    AppPreferences preferences;

    @Inject
    NetworkSharingMapper mapper;

    @Inject
    ListMapper<SharingBookingExpandUser, NetworkSharingBookingExpandUser> bookingListMapper;

    @Inject
    NetworkErrorHandler networkErrorHandler;

    /**
     * View references are bound in onCreateView and used by later callbacks, so those callbacks
     * assume the view has been created.
     */
    private ProgressBar mProgressBar;
    private ConstraintLayout mMainContent;
    private LinearLayout mListContent;
    /**
     * Starts as the object passed in the arguments and is replaced by the mapped server copy when
     * getSharing succeeds. Edit, delete and the document click all read it.
     */
    private Sharing mSharing;
    private String mSharingUuid;
    /**
     * One flag per booking request. startProgressBar resets all three, and each request sets its
     * own flag on success or error. The content is revealed only when all three are true.
     */
    private boolean isActiveLoaded;
    private boolean isDeclineLoaded;
    private boolean isHistoryLoaded;
    /**
     * Adapters are created once and keep references to the list fields below, so those lists are
     * cleared and refilled in place and never replaced.
     */
    private AcceptedBookingsAdapter activeAdapter;
    private MyResourceHistoryAdapter historyAdapter;
    private MyResourceHistoryAdapter declinedAdapter;
    private ArrayList<SharingBookingExpandUser> activeBookingsList = new ArrayList<>();
    private ArrayList<SharingBookingExpandUser> historyBookingsList = new ArrayList<>();
    /**
     * Nothing in this class adds to this list, so updateBookingLists hides the pending header and
     * list.
     */
    private ArrayList<Rentals> pendingBookingsList = new ArrayList<>();
    private ArrayList<SharingBookingExpandUser> declinedBookingsList = new ArrayList<>();
    private TextView mTitle;
    private TextView mDescription;
    private ImageView mMyResourceImageView;
    private TextView mDocumentTextView;
    private TextView mPrice;
    private RecyclerView mActiveListView;
    private RecyclerView mHistoryListView;
    private RecyclerView mPendingListView;
    private RecyclerView mDeclinedListView;
    private TextView mActiveHeader;
    private TextView mPendingHeader;
    private TextView mHistoryHeader;
    private TextView mDeclinedHeader;

    private OnToolBarTitleChangeCallback mToolBarTitleChangeListener;

    private final CompositeDisposable disposables = new CompositeDisposable();
    // The delete request is held apart, so a reload on resume does not cancel it.
    private final CompositeDisposable deleteDisposables = new CompositeDisposable();

    /**
     * The resource goes in as a Parcelable and the uuid through putSerializable. onCreate reads
     * the uuid back with getString, which works because a String is stored either way.
     */
    public static ResourceDetailFragment newInstance(Sharing resource, String sharingUuid) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_SHARING_OBJECT, resource);
        args.putSerializable(ARG_SHARING_UUID, sharingUuid);
        ResourceDetailFragment fragment = new ResourceDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context activity) {
        // Injection runs before super.onAttach so the injected fields are set before any other
        // lifecycle code uses them.
        AndroidSupportInjection.inject(this);

        super.onAttach(activity);
        // The host must implement OnToolBarTitleChangeCallback. If it does not, the cast fails and
        // attaching fails with a ClassCastException that names the host.
        try {
            mToolBarTitleChangeListener = (OnToolBarTitleChangeCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnToolBarTitleChangeCallback");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onPrepareOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true);

        translateToolbarItems(R.id.resource_detail_toolbar);

        // Without arguments both mSharing and mSharingUuid stay null. onResume then skips loading,
        // because it needs a non-blank uuid.
        if (getArguments() != null) {
            mSharing = getArguments().getParcelable(ARG_SHARING_OBJECT);
            mSharingUuid = getArguments().getString(ARG_SHARING_UUID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_resource_details, container, false);

        mProgressBar = rootView.findViewById(R.id.my_resource_progressBar);
        mMainContent = rootView.findViewById(R.id.my_resource_content);
        mListContent = rootView.findViewById(R.id.my_resource_list);

        mTitle = rootView.findViewById(R.id.my_resource_detail_name);
        mDescription = rootView.findViewById(R.id.my_resource_detail_description);
        mMyResourceImageView = rootView.findViewById(R.id.my_resource_detail_image);
        mDocumentTextView = rootView.findViewById(R.id.my_resource_detail_document_button);
        mPrice = rootView.findViewById(R.id.my_resource_detail_price);
        mActiveListView = rootView.findViewById(R.id.my_resource_detail_active);
        mHistoryListView = rootView.findViewById(R.id.my_resource_detail_history);
        mPendingListView = rootView.findViewById(R.id.my_resource_detail_pendinglist);
        mDeclinedListView = rootView.findViewById(R.id.my_resource_detail_declined);
        mActiveHeader = rootView.findViewById(R.id.my_resource_detail_active_header);
        mPendingHeader = rootView.findViewById(R.id.my_resource_detail_pending_header);
        mHistoryHeader = rootView.findViewById(R.id.my_resource_detail_history_header);
        mDeclinedHeader = rootView.findViewById(R.id.my_resource_detail_declined_header);
        // Each RecyclerView needs its own LayoutManager, because one instance cannot be attached
        // to two views.
        LinearLayoutManager activeManager = new LinearLayoutManager(getContext());
        LinearLayoutManager pendingManager = new LinearLayoutManager(getContext());
        LinearLayoutManager historyManager = new LinearLayoutManager(getContext());
        LinearLayoutManager declinedManager = new LinearLayoutManager(getContext());
        mActiveListView.setLayoutManager(activeManager);
        mHistoryListView.setLayoutManager(historyManager);
        mPendingListView.setLayoutManager(pendingManager);
        mDeclinedListView.setLayoutManager(declinedManager);
        // One decoration instance is added to all four lists. It gives 1 dp of spacing converted
        // to pixels, and setting the top space to 0 removes the gap above the first item.
        VerticalSpaceItemDecoration mSpaceItemDecoration = new VerticalSpaceItemDecoration(getContext(), CommonUtils.getPixelsFromDp(getContext(), 1));
        mSpaceItemDecoration.setTopSpaceHeight(0);
        mActiveListView.addItemDecoration(mSpaceItemDecoration);
        mHistoryListView.addItemDecoration(mSpaceItemDecoration);
        mPendingListView.addItemDecoration(mSpaceItemDecoration);
        mDeclinedListView.addItemDecoration(mSpaceItemDecoration);

        // Sets the host's toolbar title. The listener is null only after onDestroy clears it.
        if (mToolBarTitleChangeListener != null) {
            mToolBarTitleChangeListener.setToolBarTitleCallback(getString(R.string.tmpl_my_resources));
        }
        setUpListeners();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The whole screen reloads on each resume, so it shows fresh data after returning from the
        // edit or booking detail screens.
        if (StringUtils.isNotBlank(mSharingUuid)) {
            updateUI();
        }

        if (getActivity() != null) {
            // Makes the system call onPrepareOptionsMenu again, which rebuilds this fragment's
            // menu.
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("onDestroy");

        // The image is cleared and its reference dropped, and each list has its adapter removed,
        // so the views do not keep the drawable or the adapters alive after destruction.
        if (mMyResourceImageView != null) {
            mMyResourceImageView.setImageDrawable(null);
            mMyResourceImageView = null;
        }
        if (mToolBarTitleChangeListener != null) {
            mToolBarTitleChangeListener = null;
        }
        if (mActiveListView != null) {
            mActiveListView.setAdapter(null);
        }
        if (mHistoryListView != null) {
            mHistoryListView.setAdapter(null);
        }
        if (mPendingListView != null) {
            mPendingListView.setAdapter(null);
        }
        if (mDeclinedListView != null) {
            mDeclinedListView.setAdapter(null);
        }

        if (disposables != null) {
            // Cancels any load and any delete still running, so no callback touches views of a
            // destroyed fragment.
            disposables.clear();
            deleteDisposables.clear();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The menu is cleared before inflating, so repeated calls after invalidateOptionsMenu
        // replace the items instead of adding another copy.
        menu.clear();
        if (getActivity() != null) {
            getActivity().getMenuInflater().inflate(R.menu.menu_resource_detail, menu);
        }

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up navigation goes through the same back handling that is used after a delete or a
            // failed load.
            case android.R.id.home:
                ActivityUtils.safeOnBackPressed(getActivity(), this);
                return true;
            case R.id.edit_menu_item:
                openEditResource();
                return true;
            case R.id.delete_menu_item:
                showDeleteResourceDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes activeBookingsList directly, because that list is the one
        // activeAdapter displays.
        SharingBookingExpandUser bookingClicked = activeBookingsList.get(position);
        startSingleBookingDetailActivity(bookingClicked);
    }

    /**
     * Order matters: cancel the previous load's requests, hide the content and reset the load
     * flags, clear the lists, then fetch. Booking requests start only after the resource itself
     * arrives.
     */
    private void updateUI() {
        // Any pending resource or booking request from an earlier resume is cancelled here.
        // Otherwise an old response could append to lists that initAdapters is about to clear.
        disposables.clear();
        startProgressBar();
        initAdapters();

        getSharing(mSharingUuid);
    }

    /**
     * Hides both content areas, shows the spinner and resets the three load flags so
     * stopProgressBar waits for a full new set of responses.
     */
    private void startProgressBar() {
        mMainContent.setVisibility(GONE);
        mListContent.setVisibility(GONE);
        mProgressBar.setVisibility(VISIBLE);

        isActiveLoaded = false;
        isDeclineLoaded = false;
        isHistoryLoaded = false;
    }

    /**
     * Called after every booking response. Example: if active and history return first, the flags
     * are true, true, false and nothing changes. When the declined response arrives, the spinner
     * hides and the content and list visibility are updated.
     */
    private void stopProgressBar() {
        if (isActiveLoaded && isDeclineLoaded && isHistoryLoaded) {
            mProgressBar.setVisibility(GONE);
            updateContent();
            updateBookingLists();
        }
    }

    /**
     * Each list is cleared before refilling, since the booking callbacks use addAll; without the
     * clear, every resume would add the same bookings again. Adapters are created only once and
     * attached only when a list has none, so later resumes reuse them.
     */
    private void initAdapters() {

        activeBookingsList.clear();
        if (activeAdapter == null) {
            activeAdapter = new AcceptedBookingsAdapter(activeBookingsList, this);
        }
        if (mActiveListView.getAdapter() == null) {
            mActiveListView.setAdapter(activeAdapter);
        }

        historyBookingsList.clear();
        if (historyAdapter == null) {
            historyAdapter = new MyResourceHistoryAdapter(historyBookingsList);
        }
        if (mHistoryListView.getAdapter() == null) {
            mHistoryListView.setAdapter(historyAdapter);
        }

        declinedBookingsList.clear();
        if (declinedAdapter == null) {
            declinedAdapter = new MyResourceHistoryAdapter(declinedBookingsList);
        }
        if (mDeclinedListView.getAdapter() == null) {
            mDeclinedListView.setAdapter(declinedAdapter);
        }
    }

    /**
     * The main block is always shown here. The list container appears only if at least one of the
     * three loaded lists has bookings, and stays hidden from startProgressBar otherwise.
     */
    private void updateContent() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().runOnUiThread(() -> {
                mMainContent.setVisibility(VISIBLE);

                //If any of the lists has bookings, show the list content
                if (!activeBookingsList.isEmpty() || !declinedBookingsList.isEmpty() || !historyBookingsList.isEmpty()) {
                    mListContent.setVisibility(VISIBLE);
                }
            });
        }
    }

    /**
     * Each section's header and list are shown or hidden together, based only on whether that
     * section's list is empty.
     */
    private void updateBookingLists() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().runOnUiThread(() -> {
                if (activeBookingsList.isEmpty()) {
                    mActiveHeader.setVisibility(GONE);
                    mActiveListView.setVisibility(GONE);
                } else {
                    mActiveHeader.setVisibility(VISIBLE);
                    mActiveListView.setVisibility(VISIBLE);
                }

                if (pendingBookingsList.isEmpty()) {
                    mPendingHeader.setVisibility(GONE);
                    mPendingListView.setVisibility(GONE);
                } else {
                    mPendingHeader.setVisibility(VISIBLE);
                    mPendingListView.setVisibility(VISIBLE);
                }

                 if (declinedBookingsList.isEmpty()) {
                    mDeclinedHeader.setVisibility(GONE);
                    mDeclinedListView.setVisibility(GONE);
                 } else {
                    mDeclinedHeader.setVisibility(VISIBLE);
                    mDeclinedListView.setVisibility(VISIBLE);
                }

                if (historyBookingsList.isEmpty()) {
                    mHistoryHeader.setVisibility(GONE);
                    mHistoryListView.setVisibility(GONE);
                } else {
                    mHistoryHeader.setVisibility(VISIBLE);
                    mHistoryListView.setVisibility(VISIBLE);
                }
            });
        }
    }

    private void setUpListeners() {
        // Opens the first attached file only. populateFields shows this view only when the
        // resource has at least one file.
        mDocumentTextView.setOnClickListener(view -> startActivity(DocumentPlaceholderActivity.newIntent(getContext(), mSharing.getFiles().get(0).getFile(), mSharing.getFiles().get(0).getTitle())));
    }

    private void getSharing(String sharingUuid) {
        // The resource URL is the stored base URL plus the resource uuid. The remaining arguments
        // are passed as "owner" and three nulls.
        Flowable<NetworkSharing> sharingFlowable = apiInterface.getSharing(NetworkUtils.getBaseUrl(preferences) + "/api/v1/resources/" + sharingUuid + "/", "owner", null, null, null);

        disposables.add(sharingFlowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<NetworkSharing>() {
                    @Override
                    public void onNext(NetworkSharing networkSharing) {
                        // The mapped server copy replaces the argument object, so later edit and
                        // delete actions work on fresh data.
                        mSharing = mapper.toEntity(networkSharing);
                        populateFields(mSharing);
                        // Booking requests start only here, so none are sent if the resource
                        // request fails.
                        getBookings();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // If the resource cannot be loaded, the screen leaves before the error is
                        // handed to the shared handler.
                        ActivityUtils.safeOnBackPressed(getActivity(), ResourceDetailFragment.this);
                        networkErrorHandler.handleError(throwable, "getSharing");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void populateFields(Sharing sharing) {
        // Returns early when the fragment is no longer attached, because price formatting and
        // Glide both need a Context.
        if (getContext() == null) {
            return;
        }

        // Blank names and descriptions are shown as empty text rather than passed through as they
        // are.
        mTitle.setText(StringUtils.isNotBlank(sharing.getName()) ? sharing.getName() : "");

        // The price is shown only if StringsKt.isNotBlankNumberOrZero accepts it. It is formatted
        // with the currency code from getCodeWithFallback and the device's default locale;
        // otherwise the price view is hidden.
        if (StringsKt.isNotBlankNumberOrZero(sharing.getPrice())) {
            String priceFormatted = StringsKt.getPresentablePrice(sharing.getPrice(), getContext(), sharing.getPriceCurrency().getCodeWithFallback(), Locale.getDefault(), null, null);
            mPrice.setText(priceFormatted);
            mPrice.setVisibility(VISIBLE);
        } else {
            mPrice.setVisibility(GONE);
        }
        mDescription.setText(StringUtils.isNotBlank(sharing.getDescription()) ? sharing.getDescription() : "");
        if (sharing.getFiles().size() > 0) {
            mDocumentTextView.setText(sharing.getFiles().get(0).getTitle());
            mDocumentTextView.setVisibility(VISIBLE);
        } else {
            mDocumentTextView.setVisibility(GONE);
        }

        if (!sharing.getImage().isEmpty()) {
            // Any earlier Glide request on this view is cleared before a new one starts, so an old
            // image cannot load over the new one. The image cross-fades in.
            GlideApp.with(getContext()).clear(mMyResourceImageView);
            GlideApp.with(getContext()).load(new GlideUrlNoToken(sharing.getImage()))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(mMyResourceImageView);
            mMyResourceImageView.setVisibility(VISIBLE);
        } else {
            mMyResourceImageView.setVisibility(GONE);
        }
    }

    /**
     * The three requests run at the same time and in no fixed order. Each one sets its own flag,
     * and stopProgressBar waits for all of them.
     */
    private void getBookings() {
        getActiveBookings(mSharingUuid);
        getHistoryBookings(mSharingUuid);
        getDeclinedBookings(mSharingUuid);
    }

    /**
     * The request goes into deleteDisposables, so updateUI's clear does not cancel it. It is still
     * cancelled in onDestroy.
     */
    private void removeSharing(String sharingUuid) {
            Completable removeSharing = apiInterface
                    .deleteSharing(NetworkUtils.getBaseUrl(preferences) + "/api/v1/resources/" + sharingUuid + "/");

            deleteDisposables.add(removeSharing
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableCompletableObserver() {
                        @Override
                        public void onComplete() {
                            // After a successful delete, the screen leaves through the same back
                            // handling used by Up.
                            ActivityUtils.safeOnBackPressed(getActivity(), ResourceDetailFragment.this);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // On failure the screen stays open, and the error goes to the shared
                            // handler with its own tag.
                            networkErrorHandler.handleError(throwable, "removeResource");
                        }
                    }));
    }

    private void getActiveBookings(String sharingUuid) {
        // Same endpoint and parameters as getHistoryBookings except the fifth argument, "false"
        // here and "true" there. Both request status "confirmed", ordered by "end_datetime".
        Flowable<Page<List<NetworkSharingBookingExpandUser>>> activeFlowable = apiInterface.getSharingBookings(NetworkUtils.getBaseUrl(preferences) + "/api/v1/resources/" + sharingUuid + "/resources-bookings/",
                "end_datetime",
                "confirmed",
                null,
                "false",
                null,
                null,
                null,
                null,
                1,
                50,
                "user");
        disposables.add(activeFlowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<Page<List<NetworkSharingBookingExpandUser>>>() {
                    @Override
                    public void onNext(Page<List<NetworkSharingBookingExpandUser>> sharingsPage) {
                        PaginatedList<SharingBookingExpandUser> paginatedSharings = mapBookings(sharingsPage);

                        if (paginatedSharings.getData() != null) {
                            // Results are appended to the list that initAdapters cleared. Null
                            // data clears the list, so a response with no results leaves the
                            // section empty.
                            activeBookingsList.addAll(paginatedSharings.getData());
                        } else {
                            activeBookingsList.clear();
                        }

                        // The adapter is notified before the flag is set, so the list already
                        // holds the new items when stopProgressBar may reveal it.
                        ActivityUtils.notifyDataSetChangedOnUiThread(getActivity(), activeAdapter);
                        isActiveLoaded = true;
                        stopProgressBar();
                    }

                    @Override
                    public void onError(Throwable error) {
                        networkErrorHandler.handleError(error, "getActiveBookings");
                        // A failed request still sets its flag, so one failure cannot leave the
                        // spinner showing forever.
                        isActiveLoaded = true;
                        stopProgressBar();
                        activeBookingsList.clear();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Fills the history section; see getActiveBookings for how this request differs from the
     * active one.
     */
    private void getHistoryBookings(String sharingUuid) {
        Flowable<Page<List<NetworkSharingBookingExpandUser>>> flowable = apiInterface.getSharingBookings(NetworkUtils.getBaseUrl(preferences) + "/api/v1/resources/" + sharingUuid + "/resources-bookings/",
                "end_datetime",
                "confirmed",
                null,
                "true",
                null,
                null,
                null,
                null,
                1,
                50,
                "user");
        disposables.add(flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<Page<List<NetworkSharingBookingExpandUser>>>() {
                    @Override
                    public void onNext(Page<List<NetworkSharingBookingExpandUser>> sharingsPage) {
                        PaginatedList<SharingBookingExpandUser> paginatedSharings = mapBookings(sharingsPage);

                        if (paginatedSharings.getData() != null) {
                            // Appends this response's bookings to historyBookingsList, or clears
                            // it when the mapped data is null.
                            historyBookingsList.addAll(paginatedSharings.getData());
                        } else {
                            historyBookingsList.clear();
                        }

                        ActivityUtils.notifyDataSetChangedOnUiThread(getActivity(), historyAdapter);
                        // Sets this request's flag and checks whether all three have finished.
                        isHistoryLoaded = true;
                        stopProgressBar();
                    }

                    @Override
                    public void onError(Throwable error) {
                        networkErrorHandler.handleError(error, "getHistoryBookings");
                        isHistoryLoaded = true;
                        stopProgressBar();
                        historyBookingsList.clear();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Uses the same endpoint as the other two booking requests but asks for status "declined",
     * with "false" as the fifth argument like the active request.
     */
    private void getDeclinedBookings(String sharingUuid) {
        Flowable<Page<List<NetworkSharingBookingExpandUser>>> flowable = apiInterface.getSharingBookings(NetworkUtils.getBaseUrl(preferences) + "/api/v1/resources/" + sharingUuid + "/resources-bookings/",
                "end_datetime",
                "declined",
                null,
                "false",
                null,
                null,
                null,
                null,
                1,
                50,
                "user");
        disposables.add(flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<Page<List<NetworkSharingBookingExpandUser>>>() {
                    @Override
                    public void onNext(Page<List<NetworkSharingBookingExpandUser>> sharingsPage) {
                        PaginatedList<SharingBookingExpandUser> paginatedSharings = mapBookings(sharingsPage);

                        if (paginatedSharings.getData() != null) {
                            // Appends to declinedBookingsList, the list declinedAdapter displays.
                            declinedBookingsList.addAll(paginatedSharings.getData());
                        } else {
                            declinedBookingsList.clear();
                        }

                        ActivityUtils.notifyDataSetChangedOnUiThread(getActivity(), declinedAdapter);
                        // Sets the declined request's flag before the shared completion check.
                        isDeclineLoaded = true;
                        stopProgressBar();
                    }

                    @Override
                    public void onError(Throwable error) {
                        networkErrorHandler.handleError(error, "getHistoryBookings");
                        // Marks the declined request finished on error, so the content can still
                        // appear.
                        isDeclineLoaded = true;
                        stopProgressBar();
                        declinedBookingsList.clear();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Converts one network page into the domain PaginatedList used by the three booking callbacks.
     * The results go through the injected list mapper.
     */
    private PaginatedList<SharingBookingExpandUser> mapBookings(Page<List<NetworkSharingBookingExpandUser>> paginatedNetworkUserBookingExpandUser) {
        List<NetworkSharingBookingExpandUser> networkResourceSharings = paginatedNetworkUserBookingExpandUser.getResults();

        // Blank or null links become empty strings. For example, a page whose next link is null
        // gives "" for next. The third constructor argument is always "".
        String previous = StringUtils.isNotBlank(paginatedNetworkUserBookingExpandUser.getPrevious())
                ? paginatedNetworkUserBookingExpandUser.getPrevious() : "";
        String next = StringUtils.isNotBlank(paginatedNetworkUserBookingExpandUser.getNext())
                ? paginatedNetworkUserBookingExpandUser.getNext() : "";

        return new PaginatedList<>(previous, next, "", bookingListMapper.toEntity(networkResourceSharings));
    }

    private void openEditResource() {
        // The edit screen gets the current mSharing with true as its flag. It is started from the
        // activity, so the result for request code 7100 goes to the activity and not to this
        // fragment. When this fragment resumes, it reloads anyway.
        Intent intent = AddSharingActivity.Companion.newIntent(getContext(), mSharing, true);
        if (getActivity() != null) {
            getActivity().startActivityForResult(intent, 7100);
        }
    }

    private void showDeleteResourceDialog() {
        // The message depends on how many active bookings the adapter holds. With 2, the plain
        // confirmation text is used; with 0, the text includes the resource name and is parsed as
        // HTML.
        CharSequence dialogDescription = (activeAdapter.getItemCount() > 0) ?
                getString(R.string.tmpl_remove_resource_sure_text)
                : CommonUtils.fromHtml(getString(R.string.tmpl_remove_resource_with_no_bookings, mSharing.getName()));

        // A custom layout supplies the title, the message and both buttons, so the dialog itself
        // is built with no buttons, and this view is set before show.
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirmation, null);

        TextView title = dialogView.findViewById(R.id.dialog_title_text);
        title.setText(R.string.tmpl_remove_resource_title);

        TextView detail = dialogView.findViewById(R.id.dialog_detailed_text);
        detail.setText(dialogDescription);

        Button leftButton = dialogView.findViewById(R.id.confirmation_box_left_button);
        Button rightButton = dialogView.findViewById(R.id.confirmation_box_right_button);

        AlertDialog dialog = new MaterialAlertDialogBuilder(getContext())
                .create();

        leftButton.setText(R.string.tmpl_cancel);
        leftButton.setOnClickListener(view -> DialogUtils.dismissDialog(getActivity(), dialog));

        rightButton.setText(R.string.tmpl_ok);
        // The delete starts before the dialog is dismissed. Its result arrives later through
        // removeSharing's observer.
        rightButton.setOnClickListener(view -> {
            removeSharing(mSharingUuid);
            DialogUtils.dismissDialog(getActivity(), dialog);
        });

        dialog.setView(dialogView);
        dialog.show();
    }

    /**
     * Only identifying fields of the booking (resource uuid, booking uuid, resource name, image)
     * are passed; the detail screen gets nothing else.
     */
    private void startSingleBookingDetailActivity(SharingBookingExpandUser booking) {
        Intent intent = SingleMySharingBookingDetailActivity.Companion.newIntent(getContext(), booking.getResourceUuid(), booking.getUuid(), booking.getResourceName(), booking.getImage());
        if (getActivity() != null) {
            getActivity().startActivity(intent);
        }
    }
}
