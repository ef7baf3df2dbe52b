/*
 * Shows a paged list of marketplace partners fetched from the e-commerce server, with an
 * auto-advancing promotion banner carousel above it, category filter chips, and a search bar that
 * opens a separate search screen. updateUI drives loading: banners are fetched once, categories
 * are fetched first when missing, and their success handler then loads the first page of partners.
 * getPartners builds its request URL from shared state: mCustomQuery as free text, mQueryString as
 * comma-joined category ids taken from the chips, and mNextUrl as the paging cursor. Each response
 * is mapped to MarketPlace entities and appended to mMarketPlaces, which feeds the adapter.
 * Results from the search screen come back through setSearchQueryAndSearch, which rebuilds the
 * chips and reloads from the first page.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.base.ParentFragment;
import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkMarketplaceMapper;
import com.vallevex.multiflavortmpl.data.mapper.marketplace.NetworkMarketplaceProductMapper;
import com.vallevex.multiflavortmpl.data.model.network.NetworkMarketplace;
import com.vallevex.multiflavortmpl.data.model.network.PartnerCategory;
import com.vallevex.multiflavortmpl.data.remote.network.RestClient;
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace;
import com.vallevex.multiflavortmpl.ui.ecommerce.adapter.MarketPlaceAdapter;
import com.vallevex.multiflavortmpl.ui.ecommerce.product.ProductActivity;
import com.vallevex.multiflavortmpl.ui.ecommerce.search.MarketPlaceSearchActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow.MarketWindowActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.main.TempOnActivityResultHandler;
import com.vallevex.multiflavortmpl.utils.common.AnalyticsLogger;
import com.vallevex.multiflavortmpl.utils.view.MultiViewPager;
import com.vallevex.multiflavortmpl.utils.view.ToastUtils;
import com.vallevex.multiflavortmpl.utils.view.customviews.CustomSearchBar;
import com.vallevex.multiflavortmpl.utils.view.customviews.EmptySubmitSearchView;
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.CustomDividerItemDecoration;
import com.vallevex.tmplcommons.library.models.PromotionBanner;
import com.vallevex.tmplcommons.library.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Fragment to list all store services
 */
public class MarketPlaceListFragment extends ParentFragment {

    /**
     * Upper bound on dot views built by setUpDots and refreshed by updateListDots; with 20 banners
     * only the first 15 get a dot.
     */
    static final int MAX_BANNER_PROMOTIONS = 15;
    /**
     * Milliseconds between automatic banner advances, used as the postDelayed delay in
     * enableBannerScroll, so the carousel moves every 5 seconds while scrolling is enabled.
     */
    private static final long AUTOMATIC_SCROLL_INTERVAL = 5000;

    /**
     * Hidden or shown in place of the list for empty results, and also used by setUpSearchBar as a
     * focus target when there are no banners.
     */
    @BindView(R.id.marketplace_list_empty_text) TextView mEmptyText;
    @BindView(R.id.marketplace_list_grid_view) RecyclerView mServicesRecyclerView;
    @BindView(R.id.marketplace_list_search_view) EmptySubmitSearchView mSearchView;
    @BindView(R.id.marketplace_list_search_layout) CustomSearchBar mSearchBar;
    @BindView(R.id.marketplace_list_swipe_layout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.marketplace_list_promotion_banner_view_pager) MultiViewPager mPromotionBannerViewPager;
    @BindView(R.id.marketplace_list_promotion_banner_dots_layout) LinearLayout mPromotionBannerDotsLayout;
    @BindView(R.id.marketplace_list_category_chip_group) ChipGroup mCategoryChipGroup;
    @BindView(R.id.marketplace_constraint_layout) ConstraintLayout mConstraintLayout;

    private Unbinder mUnbinder;
    /**
     * Holds the "next" value of the last partner response, or null when the server reports no
     * further page; a blank value stops the bottom-of-list load, and getUriBuilder turns it into
     * the cursor parameter.
     */
    private String mNextUrl;
    /**
     * Comma-separated category ids derived from the chips, sent as categories__id__in; it also
     * chooses which empty-list message is shown.
     */
    private String mQueryString;
    /**
     * Free-text search term, sent as the "search" parameter; setUpSearchBar(true) resets it to an
     * empty string.
     */
    private String mCustomQuery;
    /**
     * Replaced as a whole on each successful banner response; an empty list hides the carousel.
     */
    private ArrayList<PromotionBanner> mPromotionBanners = new ArrayList<>();
    /**
     * Partners accumulated across pages: cleared before a first-page result is applied and
     * appended to for later pages. It is also handed to the search screen.
     */
    private ArrayList<MarketPlace> mMarketPlaces = new ArrayList<>();
    /**
     * When empty, updateUI fetches categories before partners; the list maps chip labels to ids
     * and ids back to labels.
     */
    private ArrayList<PartnerCategory> mCategoryFilters = new ArrayList<>();
    /**
     * Chips currently shown, in the order they were added; this order sets the order of ids in
     * getCategorySearchQuery.
     */
    private ArrayList<Chip> currentCategoryFilterChips = new ArrayList<>();

    private MarketPlaceAdapter mServiceAdapter;
    private MarketPlaceBannerPromotionAdapter mBannerPromotionAdapter;

    /**
     * Sized to the full banner count, but only the first MAX_BANNER_PROMOTIONS entries are filled
     * with views.
     */
    private View[] mDots;
    /**
     * Index of the selected banner, shared by the page listener, the automatic scroll runner and
     * the dots indicator.
     */
    private int mCurrPosition = 0;
    /**
     * Created lazily in initAutomaticScrolling and reused afterwards; the no-argument Handler uses
     * the looper of the thread that creates it.
     */
    private Handler automaticScrollingHandler;
    /**
     * Advances the carousel by one page and reposts itself, so it repeats until its callbacks are
     * removed.
     */
    private Runnable automaticScrollingRunner;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_marketplace_list, container, false);
        // Binding has to happen here, because onViewCreated and the network callbacks use the
        // bound views; the Unbinder is released in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set toolbar
        Fragment fragment = this;
        // The toolbar title comes from the fragment's arguments; setToolbar ignores it when it is
        // blank.
        MarketPlaceListFragmentArgs args = MarketPlaceListFragmentArgs.fromBundle(fragment.getArguments());
        setToolbar(args.getViewTitle());

        // The adapter has to be attached before any load starts, because setUpView submits results
        // to mServiceAdapter.
        initAdapter();

        setUpListeners();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Initial data loading
        updateUI();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        // Removing pending posts keeps the runner from advancing the pager after the view has been
        // torn down.
        enableBannerScroll(false);
    }

    @Override public void onResume() {
        super.onResume();
        // Posts one advance five seconds out; together with onPause removing it, the carousel only
        // moves while the fragment is resumed. If no runner exists yet, this call only creates one
        // and posts nothing.
        enableBannerScroll(true);

        // Set search bar visibility
        setUpSearchBar(false);
    }

    @Override public void onPause() {
        super.onPause();
        enableBannerScroll(false);
    }

    /**
     * Applies a search coming back from the search screen. It stores the text, replaces every chip
     * with one per selected category id, and reloads the first page. For example, ids [3, 7]
     * produce two chips, and the request then carries categories__id__in=3,7. Each chip's close
     * icon removes itself and reloads with the remaining ids.
     */
    public void setSearchQueryAndSearch(String query, ArrayList<Integer> selectedCategoryIds){
        mCustomQuery = query;
        Timber.d("Calling getServices with query to %s", mQueryString);
        // Clear previous chips
        currentCategoryFilterChips.clear();
        mCategoryChipGroup.removeAllViews();

        Timber.d("Category result : %s", selectedCategoryIds);

        // Add new category filters
        if (selectedCategoryIds != null) {
            for (Integer selectedCategoryId : selectedCategoryIds) {
                // Inflated without a parent, so the chip gets its layout params only when it is
                // added to the group.
                Chip chip = (Chip) getLayoutInflater().inflate(R.layout.marketplace_list_chip_layout, null);
                // getCategoryNameById returns null when the id is not found in the loaded
                // categories.
                chip.setText(getCategoryNameById(selectedCategoryId, mCategoryFilters), TextView.BufferType.NORMAL);
                chip.setOnCloseIconClickListener(v -> {

                    // Chips are matched by label, so every chip with the same text is removed.
                    // Removing through the iterator avoids a ConcurrentModificationException,
                    // which a for-each loop would throw here.
                    for (Iterator<Chip> iterator = currentCategoryFilterChips.iterator();
                         iterator.hasNext(); ) {
                        Chip categoryChip = iterator.next();
                        if (categoryChip.getText().equals(chip.getText())) {
                            // Remove the current element from the iterator and the list.
                            iterator.remove();
                            mCategoryChipGroup.removeView(categoryChip);
                        }
                    }

                    // Reload list
                    mQueryString = getCategorySearchQuery();
                    Timber.d("Setting search query to %s after filter got removed ", mQueryString);
                    getPartners(false);
                });
                mCategoryChipGroup.addView(chip);
                currentCategoryFilterChips.add(chip);
            }
        }

        // Set search bar visibility
        setUpSearchBar(false);

        // Start search
        getPartners(false);
    }

    /**
     * A convenience method to set the activity's toolbar is keeping with this fragment's title
     */
    private void setToolbar(String title) {
        // The title is only set when it is non-blank and the activity provides a support action
        // bar; otherwise the existing title stays.
        if (getActivity() != null && StringUtils.isNotBlank(title) &&
                ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
        }
    }

    /**
     * A convenience method to update the UI elements and fetching data from server
     */
    private void updateUI() {
        // Without a base URL, the empty view and an error toast are shown; the steps below still
        // run.
        if (RestClient.getEcommerceUrl(getContext()) == null) {
            showEmptyResultWithError();
        }

        // Banners are fetched only while the cached list is empty; later refreshes rebuild the
        // carousel from the cached list.
        if (mPromotionBanners.isEmpty()) {
            getPromotionBanners();
        } else {
            setUpPromotionBannerView();
        }

        // Categories are needed to map chip labels to ids. When they are missing, their success
        // handler starts the partner load, so each call starts one partner load by either path.
        if (mCategoryFilters.isEmpty()) {
            getCategoryFilters();
        } else {
            getPartners(false);
        }
    }

    private void setUpListeners(){
        // Pull-to-refresh keeps the indicator visible and repeats the initial loading sequence;
        // the partner load clears the indicator again.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            showRefreshIndicator();
            updateUI();
        });

        // Add scroll listener for updating list on scrolling to bottom
        mServicesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Clear focus when user scrolls the view
                if (newState != RecyclerView.SCROLL_STATE_IDLE && mSearchView.hasFocus()) {
                    mSearchView.loseFocus();
                }

                // Skip loading when bottom is not reached or there is no next page
                if ((mSwipeRefreshLayout == null) || StringUtils.isBlank(mNextUrl) || recyclerView.canScrollVertically(1)) {
                    return;
                }

                // Reach the bottom -> update list
                showRefreshIndicator();
                getPartners(true);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


        // Returning true consumes the event, so the list ignores touches while a refresh is in
        // progress.
        mServicesRecyclerView.setOnTouchListener((v, event) -> mSwipeRefreshLayout.isRefreshing());

        // Opens the search screen with the loaded partners, the categories, the current text and
        // the selected ids. The request is started on the activity, so the result is delivered to
        // the activity under MARKETPLACE_SEARCH_RESULT.
        mSearchBar.setSearchViewOnClickListener(mSearchView, view -> {

            // Stop auto-scrolling
            enableBannerScroll(false);

            // Open search page
            Intent intent = MarketPlaceSearchActivity.newIntent(getContext(), mMarketPlaces, mCategoryFilters, mCustomQuery, getCategorySearchQuery());
            if (getActivity() != null) {
                getActivity().startActivityForResult(intent, TempOnActivityResultHandler.MARKETPLACE_SEARCH_RESULT);
            }
        });

        // Clear search view
        mSearchView.getCloseButton().setOnClickListener(v -> {
            // setUpSearchBar(true) empties mCustomQuery before getPartners runs, so the "search"
            // parameter is left out of the request.
            setUpSearchBar(true);
            getPartners(false);
        });
    }

    private void initAdapter(){
        // Initiate partner recyclerview
        CustomDividerItemDecoration listDivider = new CustomDividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.list_item_divider_muted),
                CommonUtils.getPixelsFromDp(getContext(), 96.0F),
                CommonUtils.getPixelsFromDp(getContext(), 16.0F), false, null);

        // Row clicks go to openServiceProductList; the lambda returns null as its value.
        mServiceAdapter = new MarketPlaceAdapter(place -> {   // Initiate with empty adapter
            openServiceProductList(place);
            return null;
        });
        mServicesRecyclerView.setHasFixedSize(false);   // false due to load more
        // Keeps up to 20 off-screen row views cached.
        mServicesRecyclerView.setItemViewCacheSize(20);
        mServicesRecyclerView.addItemDecoration(listDivider);
        mServicesRecyclerView.setAdapter(mServiceAdapter);
        // An empty list is submitted first so the adapter is never without data before the first
        // response.
        mServiceAdapter.submitList(Collections.emptyList());
    }

    /**
     * A convenience method to set the visibility of the search layout
     */
    private void setUpSearchBar(boolean isClearQuery){
        // true clears the free-text term; false keeps it.
        if(isClearQuery) mCustomQuery = "";
        mSearchView.setQueryHint(getResources().getString(R.string.tmpl_services_search_hint));
        mSearchView.setQuery(mCustomQuery, false);
        // Recomputed from the chips so the next request matches the filters on screen.
        mQueryString = getCategorySearchQuery();
        // With no term the search view is expanded empty; otherwise it shows the term set above.
        if (mCustomQuery == null || mCustomQuery.equals("")) {
            mSearchView.onActionViewExpanded();
        }

        // These are to prevent soft keyboard from kicking in upon activity recreation
        if (mPromotionBanners != null && mPromotionBanners.size() > 0) {
            mPromotionBannerViewPager.requestFocus();
        } else {
            // Workaround to make list scrolling work properly
            // Focus to hidden empty text view
            mEmptyText.requestFocus();
        }
    }

    /**
     * A convenience method that infuses custom search query and category filter query to partner list URL
     */
    private Uri.Builder getUriBuilder(boolean isNext) {
        // Prepare URI
        Uri.Builder builder = Uri.parse(RestClient.getEcommerceUrl(getContext()) + "partners/").buildUpon();

        // Add search query
        if (StringUtils.isNotBlank(mCustomQuery)) {
            builder.appendQueryParameter("search", mCustomQuery);
        }

        // Build filter query
        if (StringUtils.isNotBlank(mQueryString)) {
            builder.appendQueryParameter("categories__id__in", mQueryString);
        }

        // Set pagination to cursor
        if (isNext && StringUtils.isNotBlank(mNextUrl)) {
            // The cursor is added only for next-page loads, so first-page loads ignore any cursor
            // left from an earlier response. The stored value is passed through a decoding helper
            // first.
            builder.appendQueryParameter("cursor",
                    com.vallevex.multiflavortmpl.utils.common.CommonUtils.getDecodedString(mNextUrl));
        }

        return builder;
    }

    /**
     * A convenience method to load a list of partners from server based on given URI
     *
     * @param isNext flag whether to load the next set of partner from current point
     */
    private void getPartners(boolean isNext) {
        // Safety check: prevent illegal state if not attached to main activity
        if (getActivity() == null || !isAdded() || getActivity().isFinishing()) {
            return;
        }

        Uri.Builder builder = getUriBuilder(isNext);

        // The callback arrives later, after the fragment may have been detached; each handler
        // therefore checks attachment again before touching views.
        RestClient.request(getContext(), RestClient.Method.GET, builder.build().toString(), new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(@NonNull JSONObject response) {
                // Safety check: prevent illegal state if not attached to main activity
                // or not able to find any view
                if (getActivity() == null || !isAdded() || getActivity().isFinishing() || getView() == null) {
                    return;
                }

                hideRefreshIndicator();

                // Reset if not of next page
                if (!isNext) {
                    mMarketPlaces.clear();
                }

                NetworkMarketplaceMapper mapper = new NetworkMarketplaceMapper(new NetworkMarketplaceProductMapper());
                Gson converter = new Gson();
                ArrayList<MarketPlace> services = new ArrayList<>();
                try {
                    // A missing or JSON-null "next" ends paging, so the scroll listener stops
                    // requesting more.
                    if (response.has("next") && !response.isNull("next")) {
                        mNextUrl = response.getString("next");
                    } else {
                        // No further page to load
                        mNextUrl = null;
                    }

                    // Gson parses the "results" array into network models, and the mapper converts
                    // each one. If a JSONException occurs, services keeps whatever was mapped
                    // before it, possibly nothing.
                    ArrayList<NetworkMarketplace> networkMarketplaces = converter.fromJson(response.getString("results"), new TypeToken<ArrayList<NetworkMarketplace>>() {
                    }.getType());
                    for (NetworkMarketplace networkMarketplace : networkMarketplaces) {
                        services.add(mapper.toEntity(networkMarketplace));
                    }
                } catch (JSONException e) {
                    Timber.e(e);
                }

                // Update data UI
                setUpView(services);
            }

            @Override
            protected void onFailure(@NonNull String error) {
                // Safety check: prevent illegal state if not attached to main activity
                // or not able to find any view
                if (getActivity() == null || !isAdded() || getActivity().isFinishing() || getView() == null) {
                    return;
                }

                // A failed first-page load shows the empty view; a failed next-page load keeps the
                // rows already shown.
                hideRefreshIndicator();
                if (!isNext) {
                    setUpView(new ArrayList<>());   // Passing empty list
                }
                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(
                        getActivity(), MarketPlaceListFragment.this, error, R.string.tmpl_error, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * A convenience method to load a list of promotion banners from server
     */
    private void getPromotionBanners() {
        // Banners come from a single request with no paging; only its "results" array is used.
        Uri.Builder builder = Uri.parse(RestClient.getEcommerceUrl(getContext()) + "promotion-banners/").buildUpon();
        RestClient.request(getContext(), RestClient.Method.GET, builder.build().toString(), new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(@NonNull JSONObject response) {
                // Safety check: prevent illegal state if not attached to main activity
                // or not able to find any view
                if (getActivity() == null || !isAdded() || getActivity().isFinishing() || getView() == null) {
                    return;
                }

                Gson converter = new Gson();
                try {
                    // The whole list is replaced; if parsing throws, the previous list is kept.
                    mPromotionBanners = converter.fromJson(response.getString("results"), new TypeToken<ArrayList<PromotionBanner>>() {
                    }.getType());
                } catch (JSONException e) {
                    Timber.e(e);
                }

                // Update data UI
                setUpPromotionBannerView();
            }

            @Override
            protected void onFailure(@NonNull String error) {
                // Safety check: prevent illegal state if not attached to main activity
                // or not able to find any view
                if (getActivity() == null || !isAdded() || getActivity().isFinishing() || getView() == null) {
                    return;
                }

                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(
                        getActivity(), MarketPlaceListFragment.this, error, R.string.tmpl_error, Toast.LENGTH_SHORT);

                // On failure the carousel is rebuilt from the cached list, which hides it when
                // nothing has been loaded yet.
                setUpPromotionBannerView();   // Passing empty data
            }
        });
    }

    private void getCategoryFilters(){
        Uri.Builder builder = Uri.parse(RestClient.getEcommerceUrl(getContext()) + "partner-categories/").buildUpon();

        // The indicator stays visible through the category request; on success the partner load
        // hides it, and on failure it is hidden below.
        showRefreshIndicator();
        RestClient.request(getContext(), RestClient.Method.GET, builder.build().toString(), new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(@NonNull JSONObject response) {
                // Safety check: prevent illegal state if not attached to main activity
                // or not able to find any view
                if (getActivity() == null || !isAdded() || getActivity().isFinishing() || getView() == null) {
                    return;
                }

                Gson converter = new Gson();
                // The list is reset before parsing, so a parse failure leaves it empty instead of
                // stale.
                mCategoryFilters = new ArrayList<>();
                try {
                    mCategoryFilters = converter.fromJson(response.getString("results"), new TypeToken<ArrayList<PartnerCategory>>() {
                    }.getType());
                } catch (JSONException e) {
                    Timber.e(e);
                }

                // Update data UI after a short delay
                com.vallevex.multiflavortmpl.utils.common.CommonUtils.delay(250L, () -> getPartners(false));
            }

            @Override
            protected void onFailure(@NonNull String error) {
                // Safety check: prevent illegal state if not attached to main activity
                // or not able to find any view
                if (getActivity() == null || !isAdded() || getActivity().isFinishing() || getView() == null) {
                    return;
                }

                // No partner load starts on this path. The categories stay empty, so the next
                // updateUI fetches them again.
                hideRefreshIndicator();

                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(
                        getActivity(), MarketPlaceListFragment.this, error, R.string.tmpl_error, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Applies one page of results. A non-empty page is appended to mMarketPlaces, and a fresh copy
     * of the whole list goes to the adapter: after pages of 10 and 10 rows, the adapter receives
     * 20. An empty page shows the empty view. Nothing happens when the fragment is detached.
     */
    private void setUpView(ArrayList<MarketPlace> services) {
        if (getActivity() != null && getView() != null && isAdded()) {
            if (!services.isEmpty()) {
                mServicesRecyclerView.setVisibility(View.VISIBLE);
                mEmptyText.setVisibility(View.GONE);
                mMarketPlaces.addAll(services);
                mServiceAdapter.submitList(new ArrayList<>(mMarketPlaces));
                notifyDataSetChangedOnActivity(mServiceAdapter);

                // Reapplies the search text and moves focus so the search field does not take it.
                setUpSearchBar(false);
            } else {
                showEmptyResult();
            }
        }
    }

    /**
     * Posts a full adapter refresh to the UI thread; nothing is posted while the activity is
     * finishing.
     */
    private void notifyDataSetChangedOnActivity(RecyclerView.Adapter adapter) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().runOnUiThread(adapter::notifyDataSetChanged);
        }
    }

    private void showEmptyResultWithError() {
        showEmptyResult();

        ToastUtils.showSafeToastOnFragment(getActivity(), this, R.string.tmpl_error, Toast.LENGTH_SHORT);
    }

    private void showEmptyResult() {
        mServicesRecyclerView.setVisibility(View.GONE);
        mEmptyText.setVisibility(View.VISIBLE);

        // No results after search -> no results view
        if (StringUtils.isBlank(mQueryString)) {
            mEmptyText.setText(getResources().getString(R.string.tmpl_services_empty));
        } else {
            mEmptyText.setText(getResources().getString(R.string.tmpl_services_no_results));
        }

    }

    //================================================================================
    // Promotion Banner View
    //================================================================================
    private void setUpPromotionBannerView() {
        // Safety check: prevent illegal state if not attached to main activity
        // or not able to find any view
        if (getActivity() == null || getActivity().isFinishing() || getView() == null || !isAdded()) {
            return;
        }

        // With no banners, both the pager and the dots are hidden.
        if (mPromotionBanners.isEmpty()) {
            // Hide promotion banner views
            mPromotionBannerViewPager.setVisibility(View.GONE);
            mPromotionBannerDotsLayout.setVisibility(View.GONE);
        } else {
            // Show promotion banner view
            mPromotionBannerViewPager.setVisibility(View.VISIBLE);
            mPromotionBannerDotsLayout.setVisibility(View.VISIBLE);

            // A new adapter is built from the current banner list on every call, and its page
            // clicks go to openServiceProductListByBannerPosition.
            mBannerPromotionAdapter = new MarketPlaceBannerPromotionAdapter(getContext(), mPromotionBanners);
            mBannerPromotionAdapter.setOnPageClickListener(this::openServiceProductListByBannerPosition);
            mPromotionBannerViewPager.setAdapter(mBannerPromotionAdapter);

            // Set up dots indicator and enable automatic scroll
            setUpDots(mPromotionBannerDotsLayout, mBannerPromotionAdapter.getCount(), mPromotionBannerViewPager);
            mPromotionBannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the shared index in step with manual swipes, so automatic scrolling
                    // continues from the page the user chose.
                    mCurrPosition = position;
                    updateListDots();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                    // Disable swipe refresh layout while the banner is being scrolled
                    enableSwipeRefresh(state == ViewPager.SCROLL_STATE_IDLE);

                    // Method to resume the automatic scrolling
                    restartAutomaticScrolling();
                }
            });
            // The runner has to exist before restartAutomaticScrolling, which only posts it when
            // it already exists.
            initAutomaticScrolling();
            mPromotionBannerViewPager.setCurrentItem(mCurrPosition, true);
            restartAutomaticScrolling();
        }
    }

    /**
     * Linear search by id; returns null when no category matches.
     */
    private String getCategoryNameById(Integer categoryId, ArrayList<PartnerCategory> mCategoryFilters) {
        for (PartnerCategory category : mCategoryFilters) {
            if (category.getId() == categoryId) {
                return category.getName();
            }
        }
        return null;
    }

    /**
     * Reverse lookup by exact name; returns null when no category has that label.
     */
    private Integer getCategoryIdByName(CharSequence categoryName, ArrayList<PartnerCategory> categoryFilters) {
        for (PartnerCategory category : categoryFilters) {
            if (categoryName.equals(category.getName())) {
                return category.getId();
            }
        }
        return null;
    }

    /**
     * Joins the ids of the chips in chip order, separated by commas: chips labelled with
     * categories 3 and 7 give "3,7", and no chips give "".
     */
    private String getCategorySearchQuery() {

        StringBuilder query = null;
        if (currentCategoryFilterChips != null && mCategoryFilters != null){
            for(Chip chip: currentCategoryFilterChips){
                if (query == null){
                    query = new StringBuilder(String.valueOf(getCategoryIdByName(chip.getText().toString(), mCategoryFilters)));
                }
                else{
                    query.append(",").append(getCategoryIdByName(chip.getText().toString(), mCategoryFilters));
                }
            }
        }
        return query != null ? query.toString() : "";
    }

    /**
     * Removing before posting keeps a single pending advance from this path and resets its
     * countdown.
     */
    private void restartAutomaticScrolling() {
        enableBannerScroll(false);
        enableBannerScroll(true);
    }

    //==============================================================================================
    // Automatic Scrolling
    //==============================================================================================
    /**
     * Method to initiate automatic scrolling of promotion banner worker every 5 seconds
     */
    private void initAutomaticScrolling() {
        if (automaticScrollingHandler == null) {
            automaticScrollingHandler = new Handler();
        }
        // Wraps to the first banner after the last one: with 3 banners the index runs 0, 1, 2, 0.
        automaticScrollingRunner = () -> {
            if (++mCurrPosition >= mPromotionBanners.size()) {
                mCurrPosition = 0;
            }

            // Ensures current position won't be out-of-bound
            try {
                mPromotionBannerViewPager.setCurrentItem(mCurrPosition, true);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Call again in X seconds
            enableBannerScroll(true);
        };
    }

    /**
     * The first call when no runner exists only creates the runner and ignores the flag. Later
     * calls post the runner after the interval, or remove it.
     */
    private void enableBannerScroll(boolean flag) {
        if (automaticScrollingRunner == null) {
            initAutomaticScrolling();
        } else if (automaticScrollingHandler != null) {
            if (flag) {
                automaticScrollingHandler.postDelayed(automaticScrollingRunner, AUTOMATIC_SCROLL_INTERVAL);
            } else {
                automaticScrollingHandler.removeCallbacks(automaticScrollingRunner);
            }
        }
    }

    //================================================================================
    // Dots Indicator
    //================================================================================
    /**
     * Method to set up dots indicator with given page count
     * and assign viewpager to the dots using onclick listener
     *
     * @param dotsLayout dots layout
     * @param count      page count
     * @param viewPager  viewpager layout
     */
    private void setUpDots(LinearLayout dotsLayout, int count, MultiViewPager viewPager) {
        mPromotionBannerDotsLayout.setVisibility(View.VISIBLE);
        dotsLayout.removeAllViews();
        // The array has one slot per banner, but the loop below fills at most
        // MAX_BANNER_PROMOTIONS of them.
        mDots = new View[count];
        int dotsCount = mDots.length <= MAX_BANNER_PROMOTIONS ? mDots.length : MAX_BANNER_PROMOTIONS;

        for (int i = 0; i < dotsCount; i++) {
            mDots[i] = new RelativeLayout(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(CommonUtils.getPixelsFromDp(getContext(), 12),
                    CommonUtils.getPixelsFromDp(getContext(), 12));
            // Each dot gets 4dp on its inner sides and nothing on the outer edges, so adjacent
            // dots are 8dp apart. For 3 dots the left and right margins are (0,4), (4,4) and
            // (4,0).
            lp.setMargins(i > 0 ? CommonUtils.getPixelsFromDp(getContext(), 4) : 0,
                    0,
                    i < mDots.length - 1 ? CommonUtils.getPixelsFromDp(getContext(), 4) : 0,
                    0);
            mDots[i].setLayoutParams(lp);
            // The background is a selector, so setSelected in updateListDots switches a dot's
            // look.
            mDots[i].setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_marketplace_promo_banner));

            final int buff = i;
            // Tapping a dot jumps the pager to the matching banner, using the copied index.
            mDots[i].setOnClickListener(v -> viewPager.setCurrentItem(buff));
            dotsLayout.addView(mDots[i]);
        }
        dotsLayout.requestLayout();
        // Starts with the first dot selected.
        mCurrPosition = 0;
        updateListDots();
    }

    /**
     * Method to update the dots indicator for viewpager
     */
    private void updateListDots() {
        // Marks only the dot at mCurrPosition as selected and clears every other filled dot.
        int dotsCount = mDots.length <= MAX_BANNER_PROMOTIONS ? mDots.length : MAX_BANNER_PROMOTIONS;
        for (int i = 0; i < dotsCount; i++) {
            mDots[i].setSelected(i == mCurrPosition);
        }
    }

    //================================================================================
    // ACTIONS
    //================================================================================
    /**
     * Opens the product list of the partner matching the banner at the clicked position
     */
    private void openServiceProductListByBannerPosition(int selectedPosition) {
        // Compares the banner id, as a string, with each loaded partner's id and opens every
        // match. A banner whose partner is not in mMarketPlaces opens nothing.
        PromotionBanner promotionBanner = mPromotionBanners.get(selectedPosition);
        for (MarketPlace marketPlace : mMarketPlaces) {
            String id = String.valueOf(promotionBanner.getId());
            if(id.equals(marketPlace.getId())) {
                openServiceProductList(marketPlace);
            }
        }
    }

    /**
     * Stops the carousel and logs an analytics event built from the partner name and
     * "Marketplace". Partners of type "market_window" open MarketWindowActivity with id and name;
     * all others open ProductActivity with the whole entity. Scrolling restarts in onResume on
     * return.
     */
    private void openServiceProductList(MarketPlace marketPlace) {
        // Stop auto-scrolling
        enableBannerScroll(false);

        if (marketPlace != null) {
            // Log Flurry event
            String[] params = {marketPlace.getName(), "Marketplace"};
            String event = getResources().getString(R.string.tmpl_two_ss_strings, (Object[]) params);
            AnalyticsLogger.logFlurryEvent(getContext(), event, "Action", true);

            // Navigation happens only while the list view is enabled.
            if (mServicesRecyclerView.isEnabled()) {

                boolean isMarketWindowFeatureActive = marketPlace.isPartnerType("market_window");

                // Market window activity
                if (isMarketWindowFeatureActive) {
                    startActivity(MarketWindowActivity.Companion.newIntent(
                            getContext(), marketPlace.getId(), marketPlace.getName()));
                    return;
                }

                // Product list activity
                startActivity(ProductActivity.Companion.newIntent(
                        getContext(), marketPlace));
            }
        }
    }

    //================================================================================
    // Others
    //================================================================================
    /**
     * A convenience method to disable/enable swipe layout
     */
    private void enableSwipeRefresh(boolean flag) {
        // Checks for null because the field is cleared after unbinding.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(flag);
        }
    }

    /**
     * A convenience method to hide swipe layout indicator
     */
    private void hideRefreshIndicator() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * A convenience method to show swipe layout indicator
     */
    private void showRefreshIndicator() {
        // Only switches the indicator on when it is not already refreshing.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }
}
