/*
 * Shows a paged feed of cards from the public-cards REST endpoint in a RecyclerView, with
 * pull-to-refresh, loading more pages while scrolling, filtering by card type through a
 * bottom-sheet dialog, and like, follow, vote, bookmark and Swish actions. In onActivityCreated
 * the fragment observes card types and the current user from an activity-scoped view model. When
 * card types arrive, the first feed page is loaded if the list is empty. getFeed(boolean) then
 * either replaces or appends to mCardsList, which the adapter holds by reference, so every change
 * to that list is followed by a notify call. A synthetic "new post" card is kept at index 0 only
 * while the client configuration, the user's permissions and the card types all allow posting.
 * mFeedCardsViewModel is only assigned in getViewModel, so that method must run before
 * onActivityCreated uses the field.
 */
package com.vallevex.multiflavortmpl.ui.feed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModelFragment;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.remote.network.RestClient;
import com.vallevex.multiflavortmpl.databinding.FragmentFeedBinding;
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject;
import com.vallevex.multiflavortmpl.domain.entities.ClientConfiguration;
import com.vallevex.multiflavortmpl.domain.entities.User;
import com.vallevex.multiflavortmpl.ui.consumption.ConsumptionOverviewActivity;
import com.vallevex.multiflavortmpl.ui.feed.cards.SingleDetailCardActivity;
import com.vallevex.multiflavortmpl.ui.feed.cards.create.CreatePostActivity;
import com.vallevex.multiflavortmpl.ui.feed.filter.BottomFilterFragment;
import com.vallevex.multiflavortmpl.ui.mvvm.feed.FeedCardsViewModel;
import com.vallevex.multiflavortmpl.ui.mvvm.main.TempOnActivityResultHandler;
import com.vallevex.multiflavortmpl.ui.survey.SurveyActivity;
import com.vallevex.multiflavortmpl.ui.swish.timer.SwishWithTimerLauncher;
import com.vallevex.multiflavortmpl.utils.view.ToastUtils;
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.VerticalSpaceItemDecoration;
import com.vallevex.tmplcommons.library.base.data.Resource;
import com.vallevex.tmplcommons.library.models.Card;
import com.vallevex.tmplcommons.library.models.CardType;
import com.vallevex.tmplcommons.library.models.Survey;
import com.vallevex.tmplcommons.library.models.TransactionItem;
import com.vallevex.tmplcommons.library.utils.CommonUtils;
import com.vallevex.tmplcommons.library.utils.GsonUtils;
import com.vallevex.tmplcommons.library.utils.ModelParser;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * The adapter reports clicks through OnClickFeedCardCallback with the row position, so each
 * request can redraw that exact row if it fails.
 */
public class FeedFragment extends BaseAndroidViewModelFragment<FeedCardsViewModel> implements FeedRecyclerAdapter.OnClickFeedCardCallback {

    /**
     * Tag under which the filter dialog is shown in the child fragment manager.
     */
    private static final String DIALOG_FEED_FILTER = "com.vallevex.android.feed.filter.dialog";
    /**
     * Sentinel filter value: getFeed then adds no type parameter, and onPrepareOptionsMenu picks
     * the no-filter menu.
     */
    public static final String NO_FILTER = "NO_FILTER";
    private static final String KEY_FEED_FILTER = "key.feedFilter";
    private static final String KEY_FEED_FILTER_NAME = "key.feedFilter.name";
    /**
     * Card types are saved as JSON so they can be parsed back into mCardTypes after recreation.
     */
    private static final String KEY_CARD_TYPES_JSON = "key.cardtypes.json";
    /**
     * Identifiers of synthetic rows built on the device, not received from the server.
     */
    static final String TYPE_PROGRESS_BAR = "progress_bar";
    static final String TYPE_NEW_POST = "new_post";
    /**
     * Static and created once per process, so every create-post card built here carries the same
     * uuid, including when it replaces an earlier one at index 0.
     */
    private static final String CREATE_NEW_POST_UUID = UUID.randomUUID().toString();

    private FragmentFeedBinding binding;

    /**
     * Holds NO_FILTER, "bookmarks", or a card type identifier that getFeed sends as the type
     * parameter.
     */
    private String mFeedFilter = NO_FILTER;
    private String mFeedFilterName;
    /**
     * Passed to the filter dialog, the create-post screen and the detail screen, and kept in saved
     * state.
     */
    private String mCardTypesJson;
    /**
     * The same instance is handed to the adapter in initAdapter, so the adapter reads this list
     * directly.
     */
    private List<Card> mCardsList = new ArrayList<>();
    private List<CardType> mCardTypes;
    private FeedRecyclerAdapter mRecyclerAdapter;
    /**
     * Sent as page_size on the first-page request; later pages use the server's next URL as-is.
     */
    private static final int FEED_PAGE_SIZE = 8;
    /**
     * Server-provided URL of the next page, or null when there is none; null stops paging.
     */
    private String mFeedNext;
    private LinearLayoutManager mLayoutManager;
    /**
     * Request code under which the filter dialog result is matched in onActivityResult.
     */
    private static final int REQUEST_FEED_FILTER = 7707;

    private FeedCardsViewModel mFeedCardsViewModel;

    /**
     * Updated on every scroll event and read by the back-press handler.
     */
    private int firstVisibleItemPosition = 0;
    /**
     * Set by the scroll listener before it requests a page and cleared in the feed success
     * callback, so a burst of scroll events sends one next-page request.
     */
    private boolean disableRefreshFeed = false; // false when the list is not fetching new content
    /**
     * Set by observerUserMe; the create-post card can only be built once this is non-null.
     */
    private User mUser;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    AppPreferences preferences;
    @Inject
    Gson gson;

    /**
     * Scoped to the activity, so fragments of the same activity get the same view model instance;
     * throws an Error when the fragment has no activity.
     */
    @Override
    public FeedCardsViewModel getViewModel() {
        if (getActivity() != null) {
            mFeedCardsViewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(FeedCardsViewModel.class);
            return mFeedCardsViewModel;
        } else {
            throw new Error("Invalid Activity");
        }
    }

    /**
     * Registers the back-press callback tied to this fragment's lifecycle, so it is removed when
     * the fragment is destroyed.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleOnBackPressed(getActivity());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so the framework calls onPrepareOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        binding = FragmentFeedBinding.inflate(inflater);
        return binding.getRoot();
    }

    /**
     * Order matters: the layout manager must be set before the scroll listener in setUpListeners
     * can read mLayoutManager, and initAdapter reuses an adapter that survived an earlier view.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FeedFragmentArgs args = FeedFragmentArgs.fromBundle(getArguments());
        String title = args.getViewTitle();
        setToolbar(title);
        mLayoutManager = new LinearLayoutManager(getContext());
        binding.feedRecyclerView.setItemViewCacheSize(20);
        binding.feedRecyclerView.setLayoutManager(mLayoutManager);
        // Adds 8dp between items and 8dp above the first item.
        final VerticalSpaceItemDecoration verticalSpaceDecorator = new VerticalSpaceItemDecoration(getContext(),
                CommonUtils.getPixelsFromDp(getContext(), 8));
        verticalSpaceDecorator.setFirstItemTopSpace(CommonUtils.getPixelsFromDp(getContext(), 8));
        binding.feedRecyclerView.addItemDecoration(verticalSpaceDecorator);
        setUpListeners();
        initAdapter();
    }

    /**
     * State is restored before observing, so the first feed load triggered by
     * observePublicCardTypes uses the restored filter. Card types are parsed from JSON so
     * hasWritePermissions has data before the server replies.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            mFeedFilter = savedInstanceState.getString(KEY_FEED_FILTER);
            mFeedFilterName = savedInstanceState.getString(KEY_FEED_FILTER_NAME);
            mCardTypesJson = savedInstanceState.getString(KEY_CARD_TYPES_JSON);
            mCardTypes = new ArrayList<>();
            ModelParser parser = new ModelParser();
            parser.parseCardTypes(mCardTypes, mCardTypesJson);
        }
        // Makes the view model follow this fragment's lifecycle events.
        getLifecycle().addObserver(mFeedCardsViewModel);
        mFeedCardsViewModel.getPublicCardTypes().observe(getViewLifecycleOwner(), this::observePublicCardTypes);
        mFeedCardsViewModel.getUserMe().observe(getViewLifecycleOwner(), this::observerUserMe);
        // Starts the card type request; results arrive through observePublicCardTypes.
        mFeedCardsViewModel.getCardTypes();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The menu is rebuilt on each prepare: menu_feed_no_filter when mFeedFilter is NO_FILTER,
     * otherwise menu_feed_filter. The feed success callback calls invalidateOptionsMenu to trigger
     * this.
     */
    @Override
    public void onPrepareOptionsMenu(@NonNull final Menu menu) {
        menu.clear();
        if (getActivity() != null) {
            MenuInflater inflater = getActivity().getMenuInflater();
            int menuId = StringUtils.equals(mFeedFilter, NO_FILTER) ?
                    R.menu.menu_feed_no_filter : R.menu.menu_feed_filter;
            inflater.inflate(menuId, menu);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Strings are Serializable, so putSerializable stores them; onActivityCreated reads them
        // back with getString.
        outState.putSerializable(KEY_FEED_FILTER, mFeedFilter);
        outState.putSerializable(KEY_FEED_FILTER_NAME, mFeedFilterName);
        outState.putString(KEY_CARD_TYPES_JSON, mCardTypesJson);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRecyclerAdapter != null) {
            mRecyclerAdapter = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the filter dialog with the current card types and filter so it can show the
        // current choice; the result comes back under REQUEST_FEED_FILTER.
        if (item.getItemId() == R.id.feedFragment) {
            FragmentManager manager = getChildFragmentManager();
            BottomFilterFragment dialog = BottomFilterFragment.newInstance(mCardTypesJson, getFeedFilter());
            dialog.setTargetFragment(dialog.getParentFragment(), REQUEST_FEED_FILTER);
            dialog.show(manager, DIALOG_FEED_FILTER);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only OK results are handled. The identifier "all" maps to NO_FILTER; any other identifier,
     * for example "event", becomes the filter and is sent as type=event. The name is stored, then
     * the first page is reloaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_FEED_FILTER) {
            CardType cardType = (CardType) data.getSerializableExtra("com.vallevex.android.feed.card.type.filter");
            if (cardType != null) {
                String cardTypeIdentifier = (StringUtils.equals("all", cardType.getIdentifier())) ? NO_FILTER : cardType.getIdentifier();
                setFeedFilterName(cardType.getName());
                setFeedFilter(cardTypeIdentifier);
                getFeed(cardTypeIdentifier);
            }
        }
    }

    @Override
    public void onCardClicked(final int position, View view) {
        showCardDetail(position, view);
    }

    @Override
    public void onHeartClicked(RestClient.Method method, String uuid, int position) {
        postOrDeleteLike(method, uuid, position);
    }

    @Override
    public void onBellClicked(RestClient.Method method, String uuid, int position) {
        postOrDeleteFollowing(method, uuid, position);
    }

    @Override
    public void onVoteClicked(String answer, String remoteId, int position) {
        sendVote(answer, remoteId, position);
    }

    @Override
    public void onBookmarkClicked(RestClient.Method method, String uuid, int position) {
        postOrDeleteBookmark(method, uuid, position);
    }

    @Override
    public void onSwishClicked(int position) {
        // The card is fetched again before the Swish view opens, so the payment uses fresh price
        // and author data.
        getUpdatedCardDetail(position, true);
    }

    /**
     * Returns early when the fragment is detached. The survey is started from the activity with
     * DETAIL_CARD_CHANGED_REQUEST, so the activity receives the result; a card without a survey
     * shows a toast and logs its title.
     */
    @Override
    public void onSurveyClicked(Card card, int position) {
        if (getActivity() == null || getActivity().isFinishing()
                || getView() == null || !isAdded()) {
            return;
        }
        Survey survey = card.getSurvey();
        if (survey != null) {
            Intent surveyIntent = SurveyActivity.newIntent(getActivity(), survey.getUuid(), position);
            getActivity().startActivityForResult(surveyIntent, TempOnActivityResultHandler.DETAIL_CARD_CHANGED_REQUEST);
        } else {
            Toast.makeText(getContext(),
                    getString(R.string.tmpl_empty_survey), Toast.LENGTH_SHORT)
                    .show();
            Timber.e("Click on a survey card with title: %s without a 'content_object'.", card.getTitle());
        }
    }

    /**
     * Public entry point that clears any filter and reloads the first page.
     */
    public void getFeed() {
        getFeed(NO_FILTER);
    }

    /**
     * Removes through the adapter, which owns the change notification; removeProgressBar relies on
     * this.
     */
    public void removeItemAt(int position) {
        if (mRecyclerAdapter != null) {
            mRecyclerAdapter.removeAt(position);
        } else {
            Timber.e("Feed Recycler Adapter is null, item cannot be removed.");
        }
    }

    /**
     * Does nothing when the adapter has no rows, otherwise refetches the card at that position.
     */
    public void getUpdatedCardDetail(int position, boolean shouldOpenSwishView) {
        if (!isFeedEmpty()) {
            updateCardDetail(position, shouldOpenSwishView);
        }
    }

    /**
     * Leaves the title unchanged when it is blank; the host activity must be an AppCompatActivity
     * for the cast.
     */
    private void setToolbar(@Nullable String title) {
        if (getActivity() == null || StringUtils.isBlank(title)) {
            return;
        }
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /**
     * Started from the activity with NEW_FEED_CARD_REQUEST, so the activity handles the new card
     * result.
     */
    private void openCreateNewPost() {
        Intent intent = CreatePostActivity.newIntent(getContext(), null, mCardTypesJson, null);
        if (getActivity() == null || getActivity().isFinishing()
                || getView() == null || !isAdded()) {
            return;
        }
        getActivity().startActivityForResult(intent, TempOnActivityResultHandler.NEW_FEED_CARD_REQUEST);
    }

    /**
     * Counts adapter rows, including the synthetic create-post row.
     */
    private boolean isFeedEmpty() {
        return mRecyclerAdapter.getItemCount() <= 0;
    }

    /**
     * Position 1 also counts as top, so a list showing the create-post row at 0 and the first real
     * card at 1 is treated as scrolled to the top.
     */
    private boolean isOnTopOfRecyclerView() {
        return (firstVisibleItemPosition == 0 || firstVisibleItemPosition == 1);
    }

    /**
     * Away from the top, back scrolls to the top and consumes the event. At the top, the callback
     * disables itself and calls onBackPressed again so the next handler runs; nothing here enables
     * it again.
     */
    private void handleOnBackPressed(FragmentActivity activity) {
        if (activity != null) {
            activity.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    // Handle the back button event
                    if (!isOnTopOfRecyclerView()) {
                        smoothScrollToTop();
                    } else {
                        setEnabled(false);
                        activity.onBackPressed();
                    }
                }
            });
        }
    }

    /**
     * Starts a smooth scroll, then after 350 ms stops it and jumps to position 0, so a long list
     * ends at the top without waiting for the full animation.
     */
    private void smoothScrollToTop() {
        binding.feedRecyclerView.smoothScrollToPosition(0);
        com.vallevex.multiflavortmpl.utils.common.CommonUtils.delay(350L, () -> {
            binding.feedRecyclerView.stopScroll();
            binding.feedRecyclerView.scrollToPosition(0);
        });
    }

    /**
     * LOADING shows the spinner. SUCCESS stores the types first so permission checks see them,
     * then loads the first page. EMPTY and ERROR also load the feed, so the feed does not depend
     * on card types. In each case the feed loads only when the list is empty, so a repeated
     * emission does not reload it.
     */
    private void observePublicCardTypes(Resource<List<CardType>> cardTypesResource) {
        switch (cardTypesResource.getStatus()) {
            case LOADING -> showRefreshIndicator();
            case SUCCESS -> {
                hideRefreshIndicator();
                if (cardTypesResource.getData() != null) {
                    updateCardTypes(cardTypesResource.getData());
                }
                if (isFeedEmpty()) {
                    getFeed(getFeedFilter());
                }
            }
            case EMPTY, ERROR -> {
                hideRefreshIndicator();
                if (isFeedEmpty()) {
                    getFeed(getFeedFilter());
                }
            }
        }
    }

    /**
     * The filter must be set first because getFeed(boolean) builds the URL from mFeedFilter.
     */
    private void getFeed(@Nullable String cardTypeFilter) {
        setFeedFilter(cardTypeFilter);
        getFeed(false);
    }

    private String getFeedFilter() {
        return mFeedFilter;
    }

    private void setUpListeners() {
        // A pull reloads the first page with the current filter.
        binding.feedSwipeContainer.setOnRefreshListener(() -> {
            binding.feedSwipeContainer.setRefreshing(true);
            getFeed(getFeedFilter());
        });
        binding.feedRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                // Paging needs more than five items. Example: with 12 items, showing index 8 gives
                // 8 >= 12 - 4, so the next page is requested once.
                if (mLayoutManager.getItemCount() > 5) {
                    // Trigger next page load when one of the last four cards becomes visible
                    if (mLayoutManager.findLastVisibleItemPosition() >= (mLayoutManager.getItemCount() - 4)) {
                        if (!disableRefreshFeed) {
                            disableRefreshFeed = true;
                            // Fetch the next page from the feed API
                            getFeed(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Stores the JSON used by dialogs and saved state and passes the types to the adapter. New
     * types can grant write permission, so a create-post row is tried when the list has content
     * but no such row at the top.
     */
    private void updateCardTypes(final List<CardType> cardTypes) {
        mCardTypesJson = gson.toJson(cardTypes);
        mCardTypes = new ArrayList<>();
        mCardTypes = cardTypes;
        if (mRecyclerAdapter != null) {
            mRecyclerAdapter.setCardTypes(cardTypes);
        }
        // Recheck the permissions for new post
        if (mCardsList != null && mCardsList.size() > 0) {
            // Insert the new post item if the list does not start with one yet
            if (!StringUtils.equals(mCardsList.get(0).getCardType().getIdentifier(), TYPE_NEW_POST)) {
                insertOrUpdateCreatePostItem();
            }
        }
    }

    private void setFeedFilterName(@Nullable String cardTypeFilterName) {
        mFeedFilterName = cardTypeFilterName;
    }

    private void setFeedFilter(@Nullable String feedFilter) {
        mFeedFilter = feedFilter;
    }

    /**
     * The adapter is created once per fragment and reattached to each new RecyclerView; it shares
     * mCardsList by reference.
     */
    private void initAdapter() {
        if (mRecyclerAdapter == null) {
            mRecyclerAdapter = new FeedRecyclerAdapter(mCardsList, preferences.getCurrentUserUuid(), this);
            mRecyclerAdapter.setHasStableIds(true);
        }
        if (binding.feedRecyclerView.getAdapter() == null) {
            binding.feedRecyclerView.setAdapter(mRecyclerAdapter);
        }
    }

    /**
     * Fetches the single card with author and card_type expanded and replaces it at the same index
     * in mCardsList, then redraws that row. position must index both the list and the adapter.
     */
    private void updateCardDetail(final int position, boolean shouldOpenSwishView) {
        String identifier = mRecyclerAdapter.getItem(position).getUuid();
        String url = Uri.parse("/api/v1/public-cards/" + identifier + "/")
                .buildUpon()
                .appendQueryParameter("expand", "author,card_type")
                .toString();
        RestClient.request(getContext(), RestClient.Method.GET, url, new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                // Callbacks can arrive after the view is gone; they then return without touching
                // the list.
                if (getView() == null || getActivity() == null || !isAdded()) {
                    return;
                }
                Card transaction = GsonUtils.getInstance().getGson()
                        .fromJson(response.toString(), Card.class);
                mCardsList.set(position, transaction);
                notifyItemChangedOnActivity(mRecyclerAdapter, position);
                if (shouldOpenSwishView) {
                    openSwishView(transaction, position);
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), FeedFragment.this,
                        errorMessage, R.string.tmpl_error, Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Only a first-page load shows the spinner. The URL gets expand, then is_bookmarked=true for
     * "bookmarks" or type=<filter> for any other value except NO_FILTER, then page_size=8.
     */
    private void getFeed(final boolean nextPage) {
        if (!nextPage) {
            showRefreshIndicator();
        }
        final Uri.Builder apiFeedBuilder = Uri.parse("api/v1/public-cards/")
                .buildUpon()
                .appendQueryParameter("expand", "author,card_type,content_object");
        if (mFeedFilter.equals("bookmarks")) {
            apiFeedBuilder.appendQueryParameter("is_bookmarked", "true");
        } else if (!mFeedFilter.equals(NO_FILTER)) {
            apiFeedBuilder.appendQueryParameter("type", mFeedFilter);
        }
        apiFeedBuilder.appendQueryParameter("page_size", String.valueOf(FEED_PAGE_SIZE));
        String feedUrl = apiFeedBuilder.toString();
        // A next-page request uses the server's next URL in place of the built one and sends
        // nothing when there is no next page.
        if (nextPage) {
            if (mFeedNext != null) {
                feedUrl = mFeedNext;
            } else {
                return;
            }
        }
        RestClient.request(getContext(), RestClient.Method.GET, feedUrl, new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(final JSONObject jsonObject) {
                if (getView() == null || getActivity() == null || !isAdded()) {
                    return;
                }
                hideRefreshIndicator();
                try {
                    ModelParser parser = new ModelParser();
                    // org.json returns the text "null" from getString for a JSON null, so that
                    // text marks the last page.
                    mFeedNext = !jsonObject.getString("next").equals("null") ? jsonObject.getString("next") : null;
                    List<Card> cardList = parser.parseFeedCards(jsonObject.getString("results"));
                    if (mRecyclerAdapter != null) {
                        // The raw results array is also given to the adapter.
                        JSONArray jsonResults = new JSONArray(jsonObject.getString("results"));
                        mRecyclerAdapter.setCardsJSONArray(jsonResults);
                        // A next page is appended. A first page clears the list and rebuilds it
                        // with the create-post row on top.
                        if (nextPage) {
                            updateCardListOnNewPage(cardList);
                        } else {
                            updateCardList(cardList);
                        }
                        // The whole set is redrawn; a first page also scrolls back to the top.
                        notifyDataSetChangedOnActivity(mRecyclerAdapter, nextPage);
                    }
                } catch (JSONException e) {
                    Timber.e(e);
                }
                // Paging is re-enabled even when parsing failed, so later scrolls can try again.
                disableRefreshFeed = false;
                hideRefreshIndicator();
                // Rebuilds the menu so its icon matches the filter that was just loaded.
                getActivity().invalidateOptionsMenu();
            }

            @Override
            protected void onFailure(String errorMessage) {
                hideRefreshIndicator();
            }
        });
    }

    /**
     * POST to the likes collection adds a like. DELETE targets the current user's entry, e.g. card
     * abc and user u1 give api/v1/public-cards/abc/likes/u1/. On failure the row is rebound from
     * mCardsList and an error toast is shown.
     */
    private void postOrDeleteLike(RestClient.Method method, String uuid, final int position) {
        String url = "api/v1/public-cards/" + uuid + "/likes/";
        if (method.equals(RestClient.Method.DELETE)) {
            url = url + preferences.getCurrentUserUuid() + "/";
        }
        RestClient.request(getContext(), method, url, new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                // Nothing needed
            }

            @Override
            protected void onFailure(String errorMessage) {
                if (mRecyclerAdapter != null) {
                    mRecyclerAdapter.notifyItemChanged(position);
                }
                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), FeedFragment.this,
                        errorMessage, R.string.tmpl_error_like, Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Same pattern as postOrDeleteLike for the card's followers.
     */
    private void postOrDeleteFollowing(RestClient.Method method, String uuid, final int position) {
        String url = "api/v1/public-cards/" + uuid + "/followers/";
        if (method.equals(RestClient.Method.DELETE)) {
            url = url + preferences.getCurrentUserUuid() + "/";
        }
        RestClient.request(getContext(), method, url, new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                // Nothing needed
            }

            @Override
            protected void onFailure(String errorMessage) {
                if (mRecyclerAdapter != null) {
                    mRecyclerAdapter.notifyItemChanged(position);
                }
                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), FeedFragment.this,
                        errorMessage, R.string.tmpl_error_following, Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Posts the chosen answer to the card's interacts endpoint; on failure the row is rebound and
     * a vote error is shown.
     */
    private void sendVote(String answer, String remoteId, final int position) {
        String url = "api/v1/public-cards/" + remoteId + "/interacts/";
        RequestParams requestParams = new RequestParams("answer", answer);
        RestClient.request(getContext(), RestClient.Method.POST, url, requestParams, new RestClient.RequestCallback() {

            @Override
            protected void onSuccess(JSONObject jsonObject) {
                // Nothing needed
            }

            @Override
            protected void onFailure(String errorMessage) {
                if (mRecyclerAdapter != null) {
                    mRecyclerAdapter.notifyItemChanged(position);
                }
                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), FeedFragment.this,
                        errorMessage, R.string.tmpl_error_vote, Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Same pattern as postOrDeleteLike for bookmarks.
     */
    private void postOrDeleteBookmark(RestClient.Method method, String uuid, final int position) {
        String url = "api/v1/public-cards/" + uuid + "/bookmarks/";
        if (method.equals(RestClient.Method.DELETE)) {
            url = url + preferences.getCurrentUserUuid() + "/";
        }
        RestClient.request(getContext(), method, url, new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                // Nothing needed
            }

            @Override
            protected void onFailure(String errorMessage) {
                if (mRecyclerAdapter != null) {
                    mRecyclerAdapter.notifyItemChanged(position);
                }
                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), FeedFragment.this,
                        errorMessage, R.string.tmpl_error_bookmark, Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Builds the payment item from the card and its author's profile, so author and profile must
     * be non-null. The name is first and last name joined by a space, and the row position is
     * carried along.
     */
    private void openSwishView(Card card, int position) {
        TransactionItem item = new TransactionItem(
                card.getUuid(),
                card.getPicture(),
                String.valueOf(card.getAuthor().getUuid()),
                card.getAuthor().getProfile().getProfileImage(),
                card.getAuthor().getProfile().getSwishPhone(),
                card.getAuthor().getFirstName() + " " + card.getAuthor().getLastName(),
                card.getFields().getPrice(),
                card.getDescription(),
                position,
                TransactionItem.ItemType.CARD
        );
        SwishWithTimerLauncher.launchTransactionActivity(getActivity(), this, item);
    }

    /**
     * Notifications run on the UI thread because they are called from request callbacks; they are
     * skipped when the activity is gone or finishing.
     */
    private void notifyDataSetChangedOnActivity(@NonNull RecyclerView.Adapter<?> adapter, boolean isNextPage) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        getActivity().runOnUiThread(adapter::notifyDataSetChanged);
        if (!isNextPage) {
            smoothScrollToTop();
        }
    }

    private void notifyItemChangedOnActivity(@NonNull RecyclerView.Adapter<?> adapter, final int pos) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        getActivity().runOnUiThread(() -> adapter.notifyItemChanged(pos));
    }

    /**
     * After an insert at the top, the list scrolls up so the new row is visible.
     */
    private void notifyItemInsertedOnActivity(@NonNull RecyclerView.Adapter<?> adapter, final int pos) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        getActivity().runOnUiThread(() -> adapter.notifyItemInserted(pos));
        smoothScrollToTop();
    }

    private void updateCardListOnNewPage(List<Card> cardList) {
        mCardsList.addAll(cardList);
    }

    /**
     * Rebuild order: clear, add the create-post row at index 0 if allowed, then append the server
     * cards.
     */
    private void updateCardList(List<Card> cardList) {
        mCardsList.clear();
        // Check permissions to insert create new post item
        insertOrUpdateCreatePostItem();
        mCardsList.addAll(cardList);
    }

    /**
     * Stores the user for building the create-post card. The row is only tried when the list
     * already has content; otherwise the next updateCardList adds it.
     */
    private void observerUserMe(User user) {
        if (user != null) {
            mUser = user;
            if (mCardsList != null && mCardsList.size() > 0) {
                // Insert the new post item if the list does not start with one yet
                if (!StringUtils.equals(mCardsList.get(0).getCardType().getIdentifier(), TYPE_NEW_POST)) {
                    insertOrUpdateCreatePostItem();
                }
            }
        }
    }

    /**
     * Does nothing without a user or when canPostPredicate is false. If index 0 is already a
     * create-post card and the adapter reports view type 0 there, that card is replaced in place;
     * otherwise the new card is inserted at 0.
     */
    private void insertOrUpdateCreatePostItem() {
        // Add "Create a post" item to Feed RecyclerView if by client settings / role permissions
        ClientConfiguration clientConfiguration = ClientConfigObject.INSTANCE.getClientConf();
        if (mUser != null) {
            Card createPost = new Card(CREATE_NEW_POST_UUID, mUser.getUuid(),
                    mUser.getFirstName(), mUser.getLastName(), mUser.getProfileImage(),
                    mUser.isBoardMember(), new CardType(TYPE_NEW_POST, null, -1));
            if (canPostPredicate(clientConfiguration, mUser)) {
                // Adds Feed item for Create New Post type to the top of the recyclerview
                if (mCardsList != null) {
                    if (mCardsList.size() > 0) {
                        if (StringUtils.equals(mCardsList.get(0).getCardType().getIdentifier(), TYPE_NEW_POST)
                                && mRecyclerAdapter.getItemViewType(0) == 0) {
                            // If first item is of cardType TYPE_NEW_POST replace it.
                            mCardsList.set(0, createPost);
                            notifyItemChangedOnActivity(mRecyclerAdapter, 0);
                        } else {
                            // Else add NEW POST as first item in the RecyclerView
                            mCardsList.add(0, createPost);
                            notifyItemInsertedOnActivity(mRecyclerAdapter, 0);
                        }
                    } else {
                        // Add a Feed item of cardType TYPE_NEW_POST on the top of the RecyclerView as the RecyclerView is empty
                        mCardsList.add(0, createPost);
                        notifyItemInsertedOnActivity(mRecyclerAdapter, 0);
                    }
                }
            }
        }
    }

    /**
     * All three checks must pass. A missing client configuration or user counts as allowed, but
     * posting also needs at least one writable card type. Example: the configuration allows posts
     * and the user has CAN_POST, but no card types are loaded yet, so the result is false.
     */
    private boolean canPostPredicate(ClientConfiguration clientConfiguration, User user) {
        boolean isPostAllowedByClientConfiguration = true;
        if (clientConfiguration != null) {
            isPostAllowedByClientConfiguration = clientConfiguration.getModules().getFeed().getSettings().getAllowUserPosts();
        }
        boolean isPostAllowedByUserPermissions = true;
        if (user != null) {
            isPostAllowedByUserPermissions = user.getPermissions().contains(User.Permissions.CAN_POST);
        }
        return isPostAllowedByClientConfiguration && isPostAllowedByUserPermissions && hasWritePermissions(mCardTypes);
    }

    /**
     * A null or empty list gives false, and a null write permission counts as no permission.
     */
    private boolean hasWritePermissions(List<CardType> cardTypes) {
        if (cardTypes == null || cardTypes.size() <= 0) {
            return false;
        }
        for (CardType cardType : cardTypes) {
            if (cardType.getWritePermission() != null && cardType.getWritePermission()) {
                return true; // If the user has write permissions to at least one cardType, return true
            }
        }
        return false; // If the user does not have write permissions to any cardType, return false
    }

    /**
     * Handles taps by card type identifier: survey and progress-bar rows do nothing here, since
     * surveys go through onSurveyClicked. Consumption opens its overview, issue shakes the row,
     * new post opens the create screen, and any other type opens the detail screen for a result.
     */
    private void showCardDetail(int i, View view) {
        Card card = mRecyclerAdapter.getItem(i);
        if (getActivity() == null || getActivity().isFinishing()
                || getView() == null || !isAdded() || card == null
                || card.getCardType() == null) {
            return;
        }
        Intent intent;
        String cardType = card.getCardType().getIdentifier();
        switch (cardType) {
            case "survey":
            case TYPE_PROGRESS_BAR:
                break;
            case "consumption":
                intent = ConsumptionOverviewActivity.newIntent(getContext());
                getActivity().startActivity(intent);
                break;
            case "issue":
                view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));
                break;
            case TYPE_NEW_POST:
                openCreateNewPost();
                break;
            default:
                intent = SingleDetailCardActivity
                        .newIntent(getActivity(), card, card.getUuid(), mCardTypesJson, i);
                getActivity().startActivityForResult(intent, TempOnActivityResultHandler.DETAIL_CARD_CHANGED_REQUEST);
                break;
        }
    }

    /**
     * Only calls setRefreshing when the spinner is not already showing.
     */
    private void showRefreshIndicator() {
        if (!binding.feedSwipeContainer.isRefreshing()) {
            binding.feedSwipeContainer.setRefreshing(true); // activate swipe colour indicator
        }
    }

    /**
     * Called from request callbacks, so the change is posted to the UI thread; it is skipped once
     * the activity is finishing.
     */
    private void hideRefreshIndicator() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        getActivity().runOnUiThread(() -> binding.feedSwipeContainer.setRefreshing(false));
    }

    /**
     * Posted through a Handler. It inserts a loader row at 0 into an empty list, or at 1 when
     * index 0 is the create-post row and index 1 is not already a loader.
     */
    @SuppressWarnings("unused")
    private void addProgressBar(FeedRecyclerAdapter adapter) {
        if (adapter == null) {
            return;
        }
        new Handler().post(() -> {
            Card loaderPost = new Card(UUID.randomUUID().toString(), new CardType(TYPE_PROGRESS_BAR, null, -1));
            if (mCardsList != null) {
                if (mCardsList.size() == 0) {
                    mCardsList.add(0, loaderPost);
                    notifyItemInsertedOnActivity(mRecyclerAdapter, 0);
                } else if (!StringUtils.equals(mCardsList.get(0).getCardType().getIdentifier(), TYPE_PROGRESS_BAR) &&
                        StringUtils.equals(mCardsList.get(0).getCardType().getIdentifier(), TYPE_NEW_POST)) {
                    if (1 < mCardsList.size()) {
                        if (!StringUtils.equals(mCardsList.get(1).getCardType().getIdentifier(), TYPE_PROGRESS_BAR)) {
                            mCardsList.add(1, loaderPost);
                            notifyItemInsertedOnActivity(mRecyclerAdapter, 1);
                        }
                    } else {
                        mCardsList.add(1, loaderPost);
                        notifyItemInsertedOnActivity(mRecyclerAdapter, 1);
                    }
                }
            }

        });
    }

    /**
     * Posted through a Handler, it checks only the first two positions for a loader row, or the
     * single row when the list has one item.
     */
    @SuppressWarnings("unused")
    private void removeProgressBar() {
        new Handler().post(() -> {
            if (mCardsList != null) {
                if (mCardsList.size() >= 2) {
                    for (int i = 0; i < 2; i++) {
                        if (StringUtils.equals(mCardsList.get(i).getCardType().getIdentifier(), TYPE_PROGRESS_BAR)) {
                            removeItemAt(i);
                        }
                    }
                } else if (mCardsList.size() == 1 && StringUtils.equals(mCardsList.get(0).getCardType().getIdentifier(), TYPE_PROGRESS_BAR)) {
                    removeItemAt(0);
                }
            }
        });
    }

}
