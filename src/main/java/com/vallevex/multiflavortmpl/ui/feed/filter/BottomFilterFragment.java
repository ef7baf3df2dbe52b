/*
 * Presents the feed's card types as a bottom-sheet list of filters and reports the one tapped to
 * the parent fragment. The card types arrive as a JSON string argument. They are parsed into
 * mCardTypes in onCreate, and again in onActivityCreated after a restore, and the all and
 * bookmarks entries are put in front when a context exists. onResume creates the adapter or
 * refreshes it, and fetches the types from the server when the list is null or empty. Tapping an
 * item passes its CardType to the parent's onActivityResult and closes the sheet.
 */
package com.vallevex.multiflavortmpl.ui.feed.filter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.data.remote.network.RestClient;
import com.vallevex.multiflavortmpl.utils.fragment.RoundedBottomSheetDialogFragment;
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.CustomDividerItemDecoration;
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.FilterViewSpaceItemDecoration;
import com.vallevex.tmplcommons.library.models.CardType;
import com.vallevex.tmplcommons.library.utils.ActivityUtils;
import com.vallevex.tmplcommons.library.utils.CommonUtils;
import com.vallevex.tmplcommons.library.utils.ModelParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class BottomFilterFragment extends RoundedBottomSheetDialogFragment implements FeedCardFilterAdapter.FilterItemCallback {
    /**
     * The argument keys and saved-state keys both hold raw strings, so the CardType list is always
     * rebuilt by parsing JSON rather than restored.
     */
    private static final String ARG_CARD_TYPES_JSON = "bottom.filter.card.type.json";
    private static final String KEY_CARD_TYPES_JSON = "key.bottom.filter.card.type.json";

    private static final String ARG_FEED_FILTER = "bottom.filter.feed.filter";
    private static final String KEY_FEED_FILTER = "key.bottom.filter.feed.filter";

    /**
     * Intent extra under which sendResult puts the chosen CardType for the parent fragment.
     */
    public static final String EXTRA_FEED_CARD_TYPE_FILTER =
            "com.vallevex.android.feed.card.type.filter";

    @BindView(R.id.dialog_bottom_filter_items)
    RecyclerView mRecyclerView;

    private Unbinder mUnbinder;
    private String mCardTypesJson;
    private String mFeedFilter;
    private List<CardType> mCardTypes;
    private FeedCardFilterAdapter mFeedCardFilterAdapter;

    public static BottomFilterFragment newInstance(String cardTypesJson, String feedFilter) {
        Bundle args = new Bundle();
        args.putString(ARG_CARD_TYPES_JSON, cardTypesJson);
        args.putString(ARG_FEED_FILTER, feedFilter);
        BottomFilterFragment fragment = new BottomFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CARD_TYPES_JSON, mCardTypesJson);
        outState.putString(KEY_FEED_FILTER, mFeedFilter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After a restore, the list is replaced by a fresh parse of the saved JSON plus the two
        // extra options.
        if (savedInstanceState != null ) {
            mCardTypesJson = savedInstanceState.getString(KEY_CARD_TYPES_JSON);
            mFeedFilter = savedInstanceState.getString(KEY_FEED_FILTER);
            ModelParser parser = new ModelParser();
            mCardTypes = new ArrayList<>();
            parser.parseCardTypes(mCardTypes, mCardTypesJson);
            addExtraFilteringOptions(mCardTypes);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mCardTypes stays null, and updateUI then requests the types from the
        // server.
        if (getArguments() != null) {
            mCardTypesJson = getArguments().getString(ARG_CARD_TYPES_JSON);
            mFeedFilter = getArguments().getString(ARG_FEED_FILTER);

            ModelParser parser = new ModelParser();
            mCardTypes = new ArrayList<>();
            parser.parseCardTypes(mCardTypes, mCardTypesJson);
            addExtraFilteringOptions(mCardTypes);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_bottom_filter, container);
        mUnbinder = ButterKnife.bind(this, v);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        // Both decorations need a context, for the dp conversion and the divider drawable, so they
        // are skipped when none is attached.
        if (getContext() != null) {
            FilterViewSpaceItemDecoration filterViewSpaceItemDecoration =
                    new FilterViewSpaceItemDecoration(
                            CommonUtils.getPixelsFromDp(getContext(), 8));

            mRecyclerView.addItemDecoration(filterViewSpaceItemDecoration);

            CustomDividerItemDecoration customDividerItemDecoration = new CustomDividerItemDecoration(
                    ContextCompat.getDrawable(getContext(), R.drawable.list_item_divider_muted),
                    0, 0, true, null);
            mRecyclerView.addItemDecoration(customDividerItemDecoration);
        }
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the adapter is created on the first run and refreshed on later
        // ones.
        updateUI();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFeedCardFilterAdapter != null) {
            mFeedCardFilterAdapter = null;
        }
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(null);
        }
    }

    @Override
    public void onFeedFilterItemClicked(int position, View v) {
        // NO_POSITION (-1) means the tapped row has no adapter position, so nothing is sent and
        // the sheet stays open.
        if (position == RecyclerView.NO_POSITION) return;
        sendResult(
                Activity.RESULT_OK,
                mFeedCardFilterAdapter.getItem(position)
        );
        // The sheet closes even when sendResult sent nothing because there is no parent fragment.
        dismiss();
    }

    private void updateUI() {
        if (mFeedCardFilterAdapter != null && mRecyclerView != null) {
            mFeedCardFilterAdapter.notifyDataSetChanged();
        } else {
            // initAdapter creates the adapter only if it is missing, and attaches it only if the
            // RecyclerView has no adapter.
            initAdapter();
        }

        if (mCardTypes == null || mCardTypes.size() == 0){
            requestCardTypes();
        }
    }

    private void initAdapter() {
        if (mFeedCardFilterAdapter == null) {
            mFeedCardFilterAdapter = new FeedCardFilterAdapter(mCardTypes, mFeedFilter, this);
        }

        if (mRecyclerView != null && mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(mFeedCardFilterAdapter);
        }
    }

    private void requestCardTypes() {
        final String endpoint = "/api/v1/public-card-types/";

        RestClient.request(getActivity(), RestClient.Method.GET, endpoint,
            new RestClient.RequestCallback() {
                @Override
                protected void onSuccess(JSONObject response) {
                    if (getView() == null || getActivity() == null ||
                            !isAdded()) {
                        // Fragment is not attached anymore
                        return;
                    }
                    ModelParser parser = new ModelParser();
                    // An existing list is cleared rather than replaced, so an adapter built on
                    // that instance sees the new entries when notified.
                    if (mCardTypes == null) {
                        mCardTypes = new ArrayList<>();
                    } else {
                        mCardTypes.clear();
                    }
                    try {
                        // On a JSONException the error is logged, and the list still gets the
                        // extra options added below.
                        parser.parseCardTypes(mCardTypes, response.getString("results"));
                    } catch (JSONException e) {
                        Timber.e(e);
                    }

                    addExtraFilteringOptions(mCardTypes);

                    ActivityUtils.notifyDataSetChangedOnUiThread(
                        getActivity(), mFeedCardFilterAdapter
                    );
                }

                // Failures are ignored, and the list keeps what it already held.
                @Override
                protected void onFailure(String response) { }
            }
        );
    }

    private void sendResult(int resultCode, CardType feedFilter) {
        // Without a parent fragment there is no receiver, so the result is dropped.
        if (getParentFragment() == null) return;

        Intent data = new Intent();
        data.putExtra(EXTRA_FEED_CARD_TYPE_FILTER, feedFilter);

        // Delivered straight to the parent fragment's onActivityResult with this fragment's target
        // request code, not through the activity.
        getParentFragment().onActivityResult(getTargetRequestCode(), resultCode, data);
    }

    /**
     * Example: parsed types [event, poll] become [all, bookmarks, event, poll]. With no context
     * the list is left unchanged. Each call inserts both entries again, so it only follows a fresh
     * parse into a new or cleared list.
     */
    private void addExtraFilteringOptions(List<CardType> cardTypes){
        if (getContext() != null) {
            cardTypes.add(
                    0,
                    new CardType(
                            "all",
                            getContext().getString(R.string.tmpl_all),
                            R.drawable.ic_feed_all_24dp
                    )
            );

            cardTypes.add(
                    1,
                    new CardType(
                            "bookmarks",
                            getContext().getString(R.string.tmpl_bookmarks),
                            R.drawable.ic_bookmark_24dp
                    )
            );
        }
    }
}
