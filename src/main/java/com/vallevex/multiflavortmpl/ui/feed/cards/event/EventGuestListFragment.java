/*
 * Shows the guests who answered yes to one event and loads more of them as the user scrolls to the
 * end. onCreateView binds the views, installs the scroll listener and requests the first page.
 * Each successful response is parsed into the shared mInteractions list, stores the next-page URL
 * in mNextUrl and calls setUpView, which builds the adapter once and only refreshes it afterwards.
 * The adapter's fetching flag is set by the scroll listener and cleared on success or failure, so
 * a second page request cannot start while one is in flight.
 */
package com.vallevex.multiflavortmpl.ui.feed.cards.event;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.base.ParentFragment;
import com.vallevex.multiflavortmpl.data.model.network.Parser;
import com.vallevex.multiflavortmpl.data.remote.network.RestClient;
import com.vallevex.multiflavortmpl.utils.view.ToastUtils;
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.VerticalSpaceItemDecoration;
import com.vallevex.tmplcommons.library.models.Interaction;
import com.vallevex.tmplcommons.library.utils.CommonUtils;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class EventGuestListFragment extends ParentFragment {
    private static final String ARGS_EVENT_UUID = "arg_event_uuid";
    /**
     * Only the first request sends this; later requests use mNextUrl unchanged.
     */
    private static final int EVENT_GUEST_LIST_PAGE_SIZE = 18;

    @BindView(R.id.card_event_guest_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.card_event_guest_list_textview)
    TextView mNoGuestsTextView;

    private Unbinder mUnbinder;
    private UserGuestListAdapter mAdapter;

    private String mEventUuid;
    /**
     * While null, getNextAttendees builds the first-page URL. After each response it holds the
     * value returned by the parser, and a blank value stops the scroll listener from asking for
     * more.
     */
    private String mNextUrl;
    /**
     * Created on the first successful response and reused for every page, so the adapter and the
     * parser share one list instance.
     */
    private ArrayList<Interaction> mInteractions;

    public static EventGuestListFragment newInstance(ArrayList<?> guestList, String eventUuid) {
        EventGuestListFragment fragment = new EventGuestListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_EVENT_UUID, eventUuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mEventUuid = getArguments().getString(ARGS_EVENT_UUID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_guest_list, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        setUpListeners();
        getNextAttendees();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null, so callbacks that arrive later must pass their
        // getView() checks before touching them.
        mUnbinder.unbind();
    }

    private void getNextAttendees() {
        Uri.Builder builder;
        // Example: for uuid "abc" the first request is
        // api/v1/public-cards/abc/interacts/?expand=user&expand=roles&answer=yes&page_size=18,
        // because appendQueryParameter adds a new pair each time rather than replacing expand.
        if (mNextUrl == null) {

            builder = Uri.parse("api/v1/public-cards/" + mEventUuid + "/interacts/").buildUpon();
            builder.appendQueryParameter("expand", "user");
            builder.appendQueryParameter("expand", "roles");
            builder.appendQueryParameter("answer", "yes");
            builder.appendQueryParameter("page_size",
                    String.valueOf(EVENT_GUEST_LIST_PAGE_SIZE));
        } else {
            builder = Uri.parse(mNextUrl).buildUpon();
        }

        RestClient.request(getContext(), RestClient.Method.GET, builder.toString(),
                new RestClient.RequestCallback() {
                    @Override
                    protected void onSuccess(JSONObject response) {
                        // Drops the response when the view is gone or the activity is closing,
                        // because setUpView would otherwise work on unbound views.
                        if (getView() == null || getActivity() == null || !isAdded() ||
                                getActivity().isFinishing()) {
                            return;
                        }
                        if (mInteractions == null) {
                            mInteractions = new ArrayList<>();
                        }
                        Parser parser = new Parser();
                        // The same list goes to the parser on every page, and its return value
                        // becomes the URL for the next request.
                        mNextUrl = parser.parseInteractions(mInteractions, response.toString());

                        setUpView();
                    }

                    @Override
                    protected void onFailure(String response) {
                        // The flag is cleared before the attachment check, so a later scroll can
                        // retry even if this failure arrives while the fragment is going away.
                        if (mAdapter != null) {
                            mAdapter.setIsFetching(false);
                        }
                        if (getView() == null || getActivity() == null || !isAdded() ||
                                getActivity().isFinishing()) {
                            return;
                        }
                        ToastUtils.showSafeToastOnActivityOnAsyncRequestFail(getContext(), response,
                                R.string.tmpl_error, Toast.LENGTH_SHORT);
                    }
                });
    }

    private void setUpListeners() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                                             int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fetches only when a next URL exists, the list cannot scroll further down
                // (direction 1) and no request is already running.
                if (mAdapter != null && mRecyclerView != null &&
                        StringUtils.isNotBlank(mNextUrl) &&
                        !recyclerView.canScrollVertically(1) && !mAdapter.isFetching()) {
                    // Set before the request, so later scroll events fail the isFetching check
                    // until onSuccess or onFailure clears it.
                    mAdapter.setIsFetching(true);
                    mRecyclerView.scrollBy(0, (int) getResources().getDimension(R.dimen.footer_loading_content_height));
                    getNextAttendees();
                }
            }
        });
    }

    private void setUpView() {
        if (!mInteractions.isEmpty()) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mNoGuestsTextView.setVisibility(View.GONE);
            // The layout manager, decorations and adapter are set up only for the first non-empty
            // page. Adding a decoration on every page would stack the spacing.
            if (mAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setItemViewCacheSize(20);
                mRecyclerView.setLayoutManager(layoutManager);
                // Adds 2dp between items and 8dp above the first item.
                VerticalSpaceItemDecoration horizontalSpaceItemDecoration =
                        new VerticalSpaceItemDecoration(getContext(), CommonUtils.getPixelsFromDp(
                                getContext(), 2));
                horizontalSpaceItemDecoration.setFirstItemTopSpace(CommonUtils.getPixelsFromDp(
                        getContext(),8));
                mRecyclerView.addItemDecoration(horizontalSpaceItemDecoration);
                mAdapter = new UserGuestListAdapter(mInteractions);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                // Later pages reuse the adapter, clear the fetching flag and redraw the whole data
                // set.
                mAdapter.setIsFetching(false);
                mAdapter.setInteractions(mInteractions);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mNoGuestsTextView.setVisibility(View.VISIBLE);
        }
    }
}
