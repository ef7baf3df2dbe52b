/*
 * Shows one feed card in full with its comment thread, and lets the user like, bookmark, follow,
 * vote, RSVP, comment, report, edit or delete it. Each onResume runs updateUI. That fetches the
 * card types when none are cached, then loads the card through getCardDetail. The card load
 * inflates a layout chosen by type identifier, binds its views, fills them in and then pulls every
 * comment page. Every action calls the REST endpoint under the card's uuid. On success it records
 * a result for the host activity through sendResult. Like, bookmark, follow and vote change the UI
 * before the request and roll it back on failure. Card, position, id and card-type JSON survive
 * recreation through the argument and saved-state bundles.
 */
package com.vallevex.multiflavortmpl.ui.feed.cards;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.loopj.android.http.RequestParams;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModelFragment;
import com.vallevex.multiflavortmpl.data.local.prefs.AppPreferences;
import com.vallevex.multiflavortmpl.data.remote.network.RestClient;
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject;
import com.vallevex.multiflavortmpl.domain.entities.ClientConfiguration;
import com.vallevex.multiflavortmpl.domain.entities.User;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase;
import com.vallevex.multiflavortmpl.ui.OnToolBarTitleChangeCallback;
import com.vallevex.multiflavortmpl.ui.feed.AuthorOnClickListener;
import com.vallevex.multiflavortmpl.ui.feed.cards.comments.CardCommentsRecyclerAdapter;
import com.vallevex.multiflavortmpl.ui.feed.cards.comments.CommentMoreOptionsListener;
import com.vallevex.multiflavortmpl.ui.feed.cards.create.CreatePostActivity;
import com.vallevex.multiflavortmpl.ui.feed.cards.event.SingleGuestListActivity;
import com.vallevex.multiflavortmpl.ui.mvvm.feed.FeedCardsViewModel;
import com.vallevex.multiflavortmpl.ui.survey.SurveyActivity;
import com.vallevex.multiflavortmpl.ui.swish.timer.SwishWithTimerLauncher;
import com.vallevex.multiflavortmpl.utils.common.AnalyticsLogger;
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.IntentsKt;
import com.vallevex.multiflavortmpl.utils.view.DialogUtils;
import com.vallevex.multiflavortmpl.utils.view.LayoutUtils;
import com.vallevex.multiflavortmpl.utils.view.ToastUtils;
import com.vallevex.tmplcommons.library.customviews.RoundImageView;
import com.vallevex.tmplcommons.library.feed.CardConfig;
import com.vallevex.tmplcommons.library.models.Card;
import com.vallevex.tmplcommons.library.models.CardType;
import com.vallevex.tmplcommons.library.models.Comment;
import com.vallevex.tmplcommons.library.models.Survey;
import com.vallevex.tmplcommons.library.models.TransactionItem;
import com.vallevex.tmplcommons.library.utils.ActivityUtils;
import com.vallevex.tmplcommons.library.utils.CommonUtils;
import com.vallevex.tmplcommons.library.utils.GsonUtils;
import com.vallevex.tmplcommons.library.utils.ModelParser;
import com.vallevex.tmplcommons.library.utils.TextViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.ZoneId;

import timber.log.Timber;

public class CardDetailFragment extends BaseAndroidViewModelFragment<FeedCardsViewModel> implements CommentMoreOptionsListener {

    /**
     * Keys for the bundle built by newInstance and read in onCreate. They are kept apart from the
     * saved-state keys below so restored values never mix with the arguments.
     */
    private static final String ARG_CARD = "card.detail.card";
    private static final String ARG_CARD_POSITION = "card.detail.card.position";
    private static final String ARG_CARD_ID = "card.detail.card.id";
    private static final String ARG_CARD_TYPES_JSON = "card.detail.card.type.json";

    /**
     * Keys for onSaveInstanceState. onActivityCreated reads them after onCreate, so a restored
     * state overrides what the arguments gave.
     */
    private static final String KEY_CARD = "key.card.detail.card";
    private static final String KEY_CARD_POSITION = "key.card.detail.position";
    private static final String KEY_CARD_ID = "key.card.detail.card.id";
    private static final String KEY_CARD_TYPES_JSON = "key.card.detail.card.type.json";

    /**
     * Executed with a null argument throughout this class to get the current user's uuid. That
     * uuid picks the author or non-author card menu, the own or other comment popup, and feeds the
     * author click listener.
     */
    @Inject
    GetUserUuidUseCase getUserUuidUseCase;

    /**
     * Supplies the current user's uuid that is appended to the like, follow and bookmark URLs for
     * DELETE requests. It is also handed to the comments adapter.
     */
    @Inject
    AppPreferences preferences;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private FeedCardsViewModel mFeedCardsViewModel;

    /**
     * Scopes the view model to the host activity rather than to this fragment, so other fragments
     * of that activity get the same instance. This must run before onActivityCreated, which reads
     * mFeedCardsViewModel without a null check. It throws an Error when the fragment has no
     * activity.
     */
    @Override
    public FeedCardsViewModel getViewModel() {
        if (getActivity() == null) {
            throw new Error("Invalid Activity");
        }
        mFeedCardsViewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(FeedCardsViewModel.class);
        return mFeedCardsViewModel;
    }
    /**
     * Request code for the calendar insert intent started from the host activity. onActivityResult
     * in this class only passes results on to super.
     */
    private static final int CALENDAR_USER_RESPONSE_REQUEST_CODE = 3377;
    /**
     * The card-content fields below are bound again each time addCardLayoutToParentView inflates
     * the type-specific layout. populateCard and the click handlers null-check several of them
     * before use.
     */
    @BindView(R.id.card_detail_card_placeholder)
    FrameLayout mCardDetailPlaceholder;

    @BindView(R.id.voting_up_dynamic_bg)
    FrameLayout mVotingUpLayout;

    @BindView(R.id.voting_down_dynamic_bg)
    FrameLayout mVotingDownLayout;

    @BindView(R.id.voting_up_bg_placeholder)
    FrameLayout mUpVotesBackgroundPlaceholder;

    @BindView(R.id.voting_yes_count_textView)
    TextView mYesCount;

    @BindView(R.id.voting_yes_radio)
    RadioButton mVotingUpRadio;

    @BindView(R.id.voting_no_radio)
    RadioButton mVotingDownRadio;

    @BindView(R.id.voting_no_count_textView)
    TextView mNoCount;

    @BindView(R.id.voting_down_bg_placeholder)
    FrameLayout mDownVotesBackgroundPlaceholder;

    @BindView(R.id.voting_up_vote_layout)
    ConstraintLayout mUpVotingLayout;

    @BindView(R.id.voting_down_vote_layout)
    ConstraintLayout mDownVotingLayout;

    @BindView(R.id.card_rich_media)
    ImageView mRichMedia;

    @BindView(R.id.action_area_comments_count)
    TextView mCommentsCount;

    @BindView(R.id.action_area_heart_image)
    ImageView mHeartImageView;

    @BindView(R.id.action_area_bell_image)
    ImageView mBellImageView;

    @BindView(R.id.action_area_comments_image)
    ImageView mCommentsImageView;

    @BindView(R.id.action_area_heart_count)
    TextView mHeartCount;

    @BindView(R.id.action_area_divider)
    View mActionAreaDivider;

    @BindView(R.id.card_location_address)
    TextView mLocationAddress;

    /* Author views start*/
    @BindView(R.id.card_author)
    View mAuthorViewLayout;

    @BindView(R.id.card_author_more)
    ImageView mBookmarkImageView;

    @BindView(R.id.card_author_image)
    RoundImageView mAvatar;

    @BindView(R.id.card_author_name)
    TextView mAuthorName;

    @BindView(R.id.card_author_detail)
    TextView mAuthorDetail;
    /* Author views end*/

    /* Transaction views start*/
    @BindView(R.id.card_swish_button)
    TextView mSwishButton;

    @BindView(R.id.card_sold_button)
    TextView mSoldButton;

    @BindView(R.id.card_booked_button)
    TextView mBookedButton;

    @BindView(R.id.card_price)
    TextView mPrice;
    /* Transaction views end*/

    /* Event views start*/
    @BindView(R.id.guests_attend_attend_textView)
    TextView mAttendText;

    @BindView(R.id.guests_attend_guests_count)
    TextView mGuestsCount;

    @BindView(R.id.guests_attend_attend_image)
    ImageView mAttendImageView;
    /* Event views end*/

    /* Card content views start*/
    private MaterialCardView mCardDetailContentView;

    @BindView(R.id.card_title)
    TextView mTitle;

    @BindView(R.id.card_secondary_title)
    TextView mSecondaryTitle;

    @BindView(R.id.card_supporting_text)
    TextView mSupportingText;

    @BindView(R.id.card_action_area)
    View mActionArea;

    @BindView(R.id.card_content_layout)
    ConstraintLayout mCardLayout;

    /* Card content views end*/

    private RecyclerView mCommentsRecyclerView;
    /**
     * Created once in initCommentsAdapter around mCommentsList. It is nulled in onDestroy, after
     * which the adapter notify in getComments is skipped.
     */
    private CardCommentsRecyclerAdapter mCommentRecyclerAdapter;
    private Unbinder mUnbinder;
    private OnToolBarTitleChangeCallback mListener;
    /**
     * Accumulates comments across cursor pages. getComments clears it only when a fetch starts
     * with a null cursor, so later pages append to earlier ones.
     */
    private List<Comment> mCommentsList = new ArrayList<>();
    /**
     * Replaced by the server copy on every successful getCardDetail. Until then it holds the card
     * passed in the arguments, or null.
     */
    private Card mCard;
    /**
     * Echoed back to the host activity in every sendResult call, and passed into TransactionItem.
     */
    private int mCardPosition;
    /**
     * Builds every card and comment URL in this class except the like, follow, bookmark, vote and
     * RSVP ones, which use mCard's uuid.
     */
    private String mCardId;
    /**
     * Parsed from mCardTypesJson or fetched by requestCardTypes. An empty or null list makes
     * updateUI fetch the types before loading the card.
     */
    private List<CardType> mCardTypes;
    private String mCardTypesJson;
    private NestedScrollView mNestedScrollView;
    /**
     * Null until the view model's user LiveData emits. The permission predicates treat a null
     * profile as allowed.
     */
    private User mProfile;
    /**
     * mCommentId and isCommentUpdate are set together by the edit item of the comment popup. While
     * the flag is true, sendComment sends a PATCH to that comment instead of a POST. A successful
     * send clears the flag.
     */
    private String mCommentId;
    private boolean isCommentUpdate = false;
    private ConstraintLayout mAddCommentView;
    private View mActionAreaBottomDivider;

    /* LOADING DATA SECTION  */
    private ProgressBar mCardContentProgressBar;
    private ProgressBar mCommentsProgressBar;

    /* Comment edition view */
    private RoundImageView mSendCommentAuthorImage;
    private TextView mSendCommentDisabled;
    private TextInputEditText mSendCommentEditText;
    private AppCompatButton mSendCommentImage;
    /**
     * Kept in fields so their handlers can dismiss them. mCalendarDialog is replaced each time
     * showCalendarDialog runs.
     */
    private AlertDialog mCalendarDialog;
    private AlertDialog mCancelAttendanceDialog;

    public CardDetailFragment() {

    }

    /**
     * cardId is stored with putSerializable and read back with getString in onCreate. That works
     * because a String is Serializable.
     */
    public static CardDetailFragment newInstance(Card card, String cardTypesJson, int cardPosition, String cardId) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_CARD, card);
        args.putString(ARG_CARD_TYPES_JSON, cardTypesJson);
        args.putInt(ARG_CARD_POSITION, cardPosition);
        args.putSerializable(ARG_CARD_ID, cardId);

        CardDetailFragment fragment = new CardDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The host must implement OnToolBarTitleChangeCallback. Otherwise attaching fails with a
     * ClassCastException naming the context. setToolBarTitle uses that callback after each card
     * load.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mListener = (OnToolBarTitleChangeCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnToolBarTitleChangeCallback");
        }
    }

    /**
     * Enables the options menu and restores state from the arguments. The card-type JSON is parsed
     * into a fresh list each time, so a null or unparsable JSON leaves mCardTypes empty, and
     * updateUI will then fetch the types.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mCard = (Card) getArguments().getSerializable(ARG_CARD);
            mCardPosition = getArguments().getInt(ARG_CARD_POSITION);
            mCardId = getArguments().getString(ARG_CARD_ID);
            mCardTypesJson = getArguments().getString(ARG_CARD_TYPES_JSON);
            ModelParser parser = new ModelParser();
            mCardTypes = new ArrayList<>();
            parser.parseCardTypes(mCardTypes, mCardTypesJson);
        }
    }

    /**
     * The container layout is bound with ButterKnife, and the progress bars, scroll view, comment
     * input and recycler are looked up by id. The adapter is attached here, before any comments
     * are fetched, so getComments only needs to notify it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.card_detail_container, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        mCardContentProgressBar = rootView.findViewById(R.id.card_detail_main_content_progressBar);
        mCommentsProgressBar = rootView.findViewById(R.id.card_detail_comments_progress_bar);
        mCardDetailContentView = rootView.findViewById(R.id.card_detail_card_content);
        mNestedScrollView = rootView.findViewById(R.id.card_detail_nested_scroll_view);
        mAddCommentView = rootView.findViewById(R.id.card_detail_send_comment_layout);
        mActionAreaBottomDivider = rootView.findViewById(R.id.action_area_bottom_divider);
        mCommentsRecyclerView = rootView.findViewById(R.id.card_detail_comments_recyclerView);

        mSendCommentAuthorImage = rootView.findViewById(R.id.send_comment_author_image);
        mSendCommentEditText = rootView.findViewById(R.id.send_comment_comments);
        mSendCommentImage = rootView.findViewById(R.id.send_comment_send_comment_imageView);
        mSendCommentDisabled = rootView.findViewById(R.id.send_comment_not_allowed);

        // Keeps up to 20 off-screen comment views cached before they are recycled.
        mCommentsRecyclerView.setItemViewCacheSize(20);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mCommentsRecyclerView.setLayoutManager(linearLayoutManager);

        initCommentsAdapter();

        addCornerRadiusToLayouts(mCardDetailContentView, mAddCommentView);

        // Card content and the comment input stay hidden until getCardDetail succeeds. A failed
        // load shows a toast and goes back instead.
        mCardDetailContentView.setVisibility(View.GONE);
        mAddCommentView.setVisibility(View.GONE);

        return rootView;
    }

    /**
     * Without cached card types, the first onResume waits on a network fetch, so the main progress
     * bar is shown right away.
     */
    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        if (mCardTypes == null || mCardTypes.size() == 0) {
            startMainContentProgressBar();
        }
    }

    /**
     * A saved state takes precedence over the arguments read in onCreate. That covers recreation
     * after the card was reloaded from the server.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            mCard = (Card) savedInstanceState.getSerializable(KEY_CARD);
            mCardPosition = savedInstanceState.getInt(KEY_CARD_POSITION);
            mCardId = savedInstanceState.getString(KEY_CARD_ID);
            mCardTypesJson = savedInstanceState.getString(KEY_CARD_TYPES_JSON);
            ModelParser parser = new ModelParser();
            mCardTypes = new ArrayList<>();
            parser.parseCardTypes(mCardTypes, mCardTypesJson);
        }
        // Registers the view model for this fragment's lifecycle. The user LiveData is observed
        // with the view lifecycle owner, so updates stop when the view is destroyed.
        getLifecycle().addObserver(mFeedCardsViewModel);
        mFeedCardsViewModel.getUserMe().observe(getViewLifecycleOwner(), this::updateUserMe);
    }

    /**
     * Reloads the card on every resume, including returns from the edit, survey, guest list and
     * calendar screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateUI();
    }

    /**
     * Only identifiers and the card-type JSON are saved. Comments and the user profile are fetched
     * or observed again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_CARD, mCard);
        outState.putString(KEY_CARD_TYPES_JSON, mCardTypesJson);
        outState.putInt(KEY_CARD_POSITION, mCardPosition);
        outState.putSerializable(KEY_CARD_ID, mCardId);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hideKeyboard();
    }

    /**
     * Drops references to the host callback and the adapter, and detaches the adapter from the
     * recycler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mListener != null) {
            mListener = null;
        }

        if (mCommentRecyclerAdapter != null) {
            mCommentRecyclerAdapter = null;
        }

        if (mCommentsRecyclerView != null) {
            mCommentsRecyclerView.setAdapter(null);
        }
    }

    /**
     * Releases the ButterKnife binding held in mUnbinder. addCardLayoutToParentView overwrites
     * this field with each card-layout binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    /**
     * Rebuilds the menu from scratch each time. With no card yet the menu stays empty.
     * getCardDetail calls invalidateOptionsMenu after loading, so this runs again once mCard is
     * set.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (getActivity() == null) {
            super.onPrepareOptionsMenu(menu);
            return;
        }

        menu.clear();

        if (mCard == null) return;

        MenuInflater inflater = getActivity().getMenuInflater();
        String userUuid = getUserUuidUseCase.execute(null);

        // Authors get the author menu and everyone else the non-author one. Items missing from the
        // inflated menu come back null from findItem and are skipped below.
        inflater.inflate(CardConfig.isAuthor(userUuid, mCard) ? R.menu.menu_card_detail_author
                : R.menu.menu_card_detail_not_author, menu);

        MenuItem item = menu.findItem(R.id.report_card_menu_item);
        MenuItem itemEdit = menu.findItem(R.id.author_edit_menu_item);

        if (itemEdit != null) {
            // Hidden unless client configuration and user permissions allow editing, as worked
            // through in canEditPostPredicate.
            itemEdit.setVisible(canEditPostPredicate());
        }
        if (item != null) {
            item.setVisible(true);
        }

        super.onPrepareOptionsMenu(menu);
    }

    /**
     * The report item passes the card's reported-by-me flag, so an already reported card shows
     * only a message with no buttons.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.report_card_menu_item:
                showConfirmReportPopup(mCardId, false, mCard.isReportedByMe());
                return true;
            case R.id.author_edit_menu_item:
                openEditFeedCard();
                return true;
            case R.id.author_delete_menu_item:
                showDeleteCardDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.card_swish_button)
    @Optional
    void onClickSwish() {
        openTransactionView();
    }

    /**
     * Tapping the attend icon or the guest count toggles the user's RSVP. Tapping the attend or
     * guests text opens the guest list instead.
     */
    @OnClick({R.id.guests_attend_attend_image,R.id.guests_attend_guests_count })
    @Optional
    void onClickGuestsAttendImage() {
        onChangeAttendEventStatus();
    }

    @OnClick({R.id.guests_attend_attend_textView, R.id.guests_attend_guests_textView})
    @Optional
    void onClickAttendText() {
        openGuestsListActivity();
    }

    /**
     * Called by the comments adapter with an adapter position. A null item from the adapter opens
     * no menu.
     */
    @Override
    public void onMoreOptionsClicked(int position, View view) {
        Comment comment = mCommentRecyclerAdapter.getItem(position);
        if (comment != null) {
            showCommentOptionsMenu(comment, view);
        }
    }

    /**
     * @param cardUuid of the Card
     */
    private void getCardDetail(String cardUuid) {
        // The expand parameter asks for author, card type and content object inline. The response
        // is parsed straight into a Card with Gson.
        final String url =
                "api/v1/public-cards/" + cardUuid + "/";

        final Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
        uriBuilder.appendQueryParameter("expand", "author,card_type,content_object");

        // Shown again on each reload, for example after an RSVP. stopMainContentProgressBar hides
        // it once the card is populated.
        startMainContentProgressBar();

        RestClient.request(getContext(), RestClient.Method.GET, uriBuilder.toString(), new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                // The response can arrive after the user has left, so a missing view, a missing
                // activity or a detached fragment drops it.
                if (getView() == null || getActivity() == null || !isAdded()) {
                    return;
                }
                mCard = new Card();
                mCard = GsonUtils.getInstance().getGson().fromJson(response.toString(), Card.class);
                // Survey cards are not shown here. openSurvey starts the survey screen or shows a
                // toast, then finishes the host activity.
                if (mCard.getCardType() != null && "survey".equals(mCard.getCardType().getIdentifier())) {
                    openSurvey(mCard);
                } else {
                    CardType cardType = mCard.getCardType() != null
                            ? CardType.getCardTypeFromList(mCardTypes, mCard.getCardType().getUuid()) : null;
                    setToolBarTitle(cardType);
                    // The toolbar title is set before this check, so a card without a type gets an
                    // empty title just before the activity finishes.
                    if (mCard.getCardType() == null) {
                        if (!getActivity().isFinishing()) {
                            Timber.e("Card type is null for url %s", uriBuilder.toString());
                            getActivity().finish();
                        }
                        return;
                    }
                    if (getActivity() != null) {
                        getActivity().invalidateOptionsMenu();
                    }
                    // The order matters. The type-specific layout must be inflated and bound
                    // before populateCard fills its views. Comments are fetched last, once the
                    // card is visible.
                    addCardLayoutToParentView();
                    populateCard();
                    displayAddCommentLayout();
                    stopMainContentProgressBar();
                    getComments(null, false);
                }
            }

            // Any failure to load the card shows an error toast and leaves the screen through a
            // back press.
            @Override
            protected void onFailure(final String error) {
                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), CardDetailFragment.this,
                        error, R.string.tmpl_error, Toast.LENGTH_LONG);
                ActivityUtils.safeOnBackPressed(getActivity(), CardDetailFragment.this);
            }
        });
    }

    /**
     * Stores each non-null user from the view model. The comment input header is refreshed only
     * when the input is already visible, because displayAddCommentLayout does that itself when it
     * runs later.
     */
    private void updateUserMe(User me) {
        if (me != null) {
            mProfile = me;
            if (mAddCommentView.getVisibility() == View.VISIBLE) {
                updateCommentUserMe(mProfile);
            }
        }
    }

    /**
     * Fetches all comments, sorted by creation time, by following the cursor returned with each
     * page. Each page is added to mCommentsList and the next page is requested recursively. Only
     * after the last page is the adapter notified, the progress bar hidden and, if asked, the view
     * scrolled to the bottom. For example, two pages of 20 and 5 comments give one notify with 25
     * items.
     */
    private void getComments(@Nullable String cursor, final boolean smoothScrollToBottom) {
        final String url =
                "api/v1/public-cards/" + mCardId + "/comments/";

        final Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
        uriBuilder.appendQueryParameter("expand", "user,organization");
        uriBuilder.appendQueryParameter("sort", "created");

        startCommentsProgressBar();

        // A null cursor marks a fresh load, so the old list is cleared. Follow-up pages keep what
        // has already been collected.
        if (cursor != null) {
            uriBuilder.appendQueryParameter("cursor", cursor);
        } else {
            mCommentsList.clear();
        }
        RestClient.request(getContext(), RestClient.Method.GET, uriBuilder.toString(), new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                if (getView() == null || getActivity() == null || !isAdded()) {
                    return;
                }
                ModelParser parser = new ModelParser();
                ArrayList<Comment> commentList = new ArrayList<>();
                String nextCursor = parser.parseCardComments(commentList, response.toString());
                mCommentsList.addAll(commentList);
                // A non-null cursor from parseCardComments means more pages remain.
                // smoothScrollToBottom is forwarded so that only the final page scrolls.
                if (nextCursor != null) {
                    getComments(nextCursor, smoothScrollToBottom);
                } else {
                    if (mCommentRecyclerAdapter != null) {
                        ActivityUtils.notifyDataSetChangedOnUiThread(getActivity(), mCommentRecyclerAdapter);
                    }

                    stopCommentsProgressBar();

                    if (smoothScrollToBottom) {
                        smoothScrollToBottom();
                    }
                }
            }

            @Override
            protected void onFailure(final String error) {
                if (getView() == null || getActivity() == null || !isAdded()) {
                    return;
                }
                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), CardDetailFragment.this,
                        error, R.string.tmpl_error, Toast.LENGTH_LONG);
                stopCommentsProgressBar();
            }
        });
    }

    /**
     * Card types must be known before the card loads, because getCardDetail looks up the toolbar
     * name in mCardTypes and populateCard styles some types from it.
     */
    private void updateUI() {
        // If there are not cached cardTypes, fetch them
        if (mCardTypes == null || mCardTypes.size() == 0) {
            requestCardTypes();
        } else {
            getCardDetail(mCardId);
        }
    }

    /**
     * Both checks keep repeated calls from replacing the adapter or attaching it twice.
     */
    private void initCommentsAdapter() {
        if (mCommentRecyclerAdapter == null) {
            mCommentRecyclerAdapter = new CardCommentsRecyclerAdapter(mCommentsList,
                    preferences.getCurrentUserUuid(), this);
        }
        if (mCommentsRecyclerView.getAdapter() == null) {
            mCommentsRecyclerView.setAdapter(mCommentRecyclerAdapter);
        }
    }

    /**
     * Runs only when no card types are cached. It ends in getCardDetail on success, or in a toast
     * and a back press on failure. This callback has no detached-fragment check.
     */
    private void requestCardTypes() {
        RestClient.request(getContext(), RestClient.Method.GET, "/api/v1/public-card-types/", new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                ModelParser parser = new ModelParser();
                ArrayList<CardType> cardTypes = new ArrayList<>();
                // A JSONException is logged and the parsed list stays as it is, possibly empty.
                // The card load below still runs.
                try {
                    parser.parseCardTypes(cardTypes, response.getString("results"));
                } catch (JSONException exception) {
                    Timber.e(exception);
                }

                mCardTypes = new ArrayList<>(cardTypes);

                // The card load is scheduled through CommonUtils.delay with a value of 150, rather
                // than called directly.
                com.vallevex.multiflavortmpl.utils.common.CommonUtils.delay(150L, () -> getCardDetail(mCardId));
            }

            @Override
            protected void onFailure(final String error) {
                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), CardDetailFragment.this,
                        error, R.string.tmpl_error, Toast.LENGTH_LONG);
                ActivityUtils.safeOnBackPressed(getActivity(), CardDetailFragment.this);
            }
        });
    }

    /**
     * Fills the freshly bound card layout: author header, bookmark, action area, title, supporting
     * text and image, then the styling for the card type. The bookmark, heart and bell listeners
     * are set again on every reload.
     */
    private void populateCard() {
        if (mCard.getAuthor() != null) {
            CardConfig.setCardTitleGlobal(getContext(), mCard, new AuthorOnClickListener(getActivity(), mCard, getUserUuidUseCase.execute(null)),
                    mAuthorName, mAuthorDetail, mAvatar);
        }

        // Check if mBookmarkImageView was ever initialized
        // this prevents a NPE when the layout is not the default one
        if (mBookmarkImageView != null) {
            mBookmarkImageView.setVisibility(View.VISIBLE);
            CardConfig.setMoreOptions(getContext(), mCard, mBookmarkImageView, R.color.color_unbookmark, R.color.color_bookmark);
            // Updates the bookmark icon before any request. updateBookmarkUI returns "delete" to
            // un-bookmark, any other non-null value to bookmark, and null to send nothing.
            // bookmarkPost undoes the toggle if the request fails.
            mBookmarkImageView.setOnClickListener(view -> {
                mBookmarkImageView.setSelected(!mBookmarkImageView.isSelected());
                String jobAction = CardConfig.updateBookmarkUI(getContext(), mBookmarkImageView, R.color.color_unbookmark, R.color.color_bookmark, true);
                if (jobAction != null) {
                    RestClient.Method method = RestClient.Method.POST;
                    if (StringUtils.equals(jobAction, "delete")) {
                        method = RestClient.Method.DELETE;
                    }
                    bookmarkPost(method, mCard.getUuid());
                }
            });
        }

        // Check if mActionArea was ever initialized
        // this prevents a NPE when the layout is not the default one
        if (mActionArea != null) {
            CardConfig.setActionArea(getContext(), mCard, mHeartImageView, mBellImageView,
                    mCommentsImageView, mCommentsCount, mHeartCount, R.color.black_soft, R.color.heart_liked);

            if (mHeartImageView != null) {
                // Same optimistic pattern as the bookmark. The selection and the visible count
                // change first, and the returned action picks POST or DELETE for postOrDeleteLike.
                // Without a count view the tap does nothing.
                mHeartImageView.setOnClickListener(view -> {
                    if (mHeartCount != null) {
                        mHeartImageView.setSelected(!mHeartImageView.isSelected());
                        String jobAction = CardConfig.updateHeartUI(getContext(), mHeartImageView, mHeartCount, mHeartCount.getText().toString(),
                                R.color.black_soft, R.color.heart_liked, true);

                        if (jobAction != null) {
                            RestClient.Method method = RestClient.Method.POST;
                            if (StringUtils.equals(jobAction, "delete")) {
                                method = RestClient.Method.DELETE;
                            }
                            postOrDeleteLike(method, mCard.getUuid());
                        }
                    }
                });
            }

            if (mBellImageView != null) {
                // The method is chosen from the state before the toggle. A selected bell means the
                // user already follows, so the tap sends DELETE. An unselected bell sends POST.
                mBellImageView.setOnClickListener(view -> {
                    RestClient.Method method = mBellImageView.isSelected() ? RestClient.Method.DELETE : RestClient.Method.POST;
                    // toggle selected state
                    mBellImageView.setSelected(!mBellImageView.isSelected());
                    postOrDeleteFollowing(method, mCard.getUuid());
                });
            }
        }

        if (mTitle != null ) {
            if (StringUtils.isBlank(mCard.getTitle())) {
                mTitle.setVisibility(View.GONE);
            } else {
                mTitle.setVisibility(View.VISIBLE);
                mTitle.setText(mCard.getTitle());
            }
        }

        CardConfig.setSupportingText(mCard, mSupportingText);
        CardConfig.setCardImage(getContext(), mCard, mRichMedia);

        // Type identifiers choose the styling. The first three share base styling with any unknown
        // identifier. Only plain marketplace cards also get price and transaction buttons. A card
        // without a type leaves the screen.
        if (mCard.getCardType() != null) {
            switch (mCard.getCardType().getIdentifier()) {
                case "community":
                case "Com Hem Smart info":
                case "tmpl admin":
                    decorateBaseCardType();
                    break;
                case "board info":
                case "board":
                    decorateBoardCardType();
                    break;
                case "emergency":
                    decorateEmergencyCardType();
                    break;
                case "voting":
                    decorateVotingCardType();
                    break;
                case "event":
                    decorateEventCardType();
                    break;
                case "marketplace":
                    // The sell variant appends " / " to the marketplace label in the secondary
                    // title, while the buy and free variants use their own labels as they are.
                    decorateMarketCardType(getResources().getString(R.string.tmpl_marketplace) + " / ");
                    CardConfig.setUpPriceAndTransactionView(mCard, mPrice, mSwishButton, mSoldButton, mBookedButton, mTitle, mSecondaryTitle, mSupportingText);
                    break;
                case "marketplace buy":
                    decorateMarketCardType(getResources().getString(R.string.tmpl_marketplace_buy));
                    break;
                case "marketplace for free":
                    decorateMarketCardType(getResources().getString(R.string.tmpl_marketplace_free));
                    break;
                default:
                    decorateBaseCardType();
                    break;
            }
        } else {
            ActivityUtils.safeOnBackPressed(getActivity(), this);
        }
    }

    /**
     * Colors the card and its bottom divider from the matching entry in mCardTypes. This is why
     * the types must be loaded first.
     */
    private void decorateBaseCardType() {
        CardConfig.setBackgroundColor(getContext(), mCard, mCardTypes, mCardLayout, mCardDetailContentView, mActionAreaBottomDivider);
    }

    private void decorateEmergencyCardType() {
        CardConfig.setUpStickyNoteViewV2(getContext(), mCardDetailContentView, null);
    }

    private void decorateBoardCardType() {
        CardConfig.setUpBoardView(getContext(), mCardDetailContentView, null);
    }

    private void decorateEventCardType() {
        CardConfig.setUpEventView(getContext(), mCard, mSecondaryTitle, R.color.text_danger, mLocationAddress);
        CardConfig.setUpEventDetailView(getContext(), mCard, mGuestsCount, mAttendImageView,mAttendText);
    }

    private void decorateVotingCardType() {
        setUpVotingView(mCard);
    }

    /**
     * Writes the marketplace label into the secondary title without a null check, so each
     * marketplace layout must include that view.
     */
    private void decorateMarketCardType(String data){
        mSecondaryTitle.setText(data);
    }

    private void setMarketCardTypeTitle(String buildingTitle, int titleResource) {
        if (mTitle != null) {
            mTitle.setText(getContext().getString(titleResource, buildingTitle));
        }
    }

    /**
     * Draws the tallies and the user's current answer from the card, then sets tap handlers that
     * update the tallies locally before sending the vote.
     */
    private void setUpVotingView(Card card) {

        CardConfig.setUpVotingLayout(getContext(), mYesCount, mNoCount, mVotingUpRadio, mVotingDownRadio, mUpVotesBackgroundPlaceholder,
                mDownVotesBackgroundPlaceholder, mVotingUpLayout, mVotingDownLayout, card.getAnswer(),
                card.getYesVotes(), card.getNoVotes());

        if (mUpVotingLayout != null && mDownVotingLayout != null) {
            // A tap on an already chosen yes does nothing. Otherwise yes gains one, and no loses
            // one if the user is switching from no. For example, tags of 3 yes and 5 no, with no
            // checked, redraw as "4.0" yes and "4.0" no before the vote is sent.
            mUpVotingLayout.setOnClickListener(view -> {
                if (mVotingUpRadio == null || mVotingDownRadio == null || mYesCount == null || mNoCount == null)
                    return;
                if (mVotingUpRadio.isChecked()) {
                    return;
                }

                double yesVotes = TextViewUtils.getDigitsFromTextViewTag(mYesCount) + 1.0;
                double noVotes = TextViewUtils.getDigitsFromTextViewTag(mNoCount);

                if (mVotingDownRadio.isChecked()) {
                    noVotes = noVotes - 1.0;
                }

                CardConfig.setUpVotingLayout(getContext(), mYesCount, mNoCount, mVotingUpRadio, mVotingDownRadio, mUpVotesBackgroundPlaceholder,
                        mDownVotesBackgroundPlaceholder, mVotingUpLayout, mVotingDownLayout, "yes",
                        Double.toString(yesVotes), Double.toString(noVotes));

                sendVote("yes");
            });

            // This mirrors the yes handler. With 4 yes and 2 no and yes checked, the tallies
            // redraw as "3.0" yes and "3.0" no.
            mDownVotingLayout.setOnClickListener(view -> {
                if (mVotingUpRadio == null || mVotingDownRadio == null || mYesCount == null || mNoCount == null)
                    return;
                if (mVotingDownRadio.isChecked()) {
                    return;
                }

                double yesVotes = TextViewUtils.getDigitsFromTextViewTag(mYesCount);
                double noVotes = TextViewUtils.getDigitsFromTextViewTag(mNoCount) + 1.0;

                if (mVotingUpRadio.isChecked()) {
                    yesVotes = yesVotes - 1.0;
                }

                CardConfig.setUpVotingLayout(getContext(), mYesCount, mNoCount, mVotingUpRadio, mVotingDownRadio, mUpVotesBackgroundPlaceholder,
                        mDownVotesBackgroundPlaceholder, mVotingUpLayout, mVotingDownLayout, "no",
                        Double.toString(yesVotes), Double.toString(noVotes));

                sendVote("no");
            });
        }
    }

    /**
     * Likes are added with a POST to the likes collection and removed with a DELETE on the current
     * user's entry inside it.
     */
    private void postOrDeleteLike(RestClient.Method method, String cardUuid) {
        String url =
                "api/v1/public-cards/" + cardUuid + "/likes/";

        if (method.equals(RestClient.Method.DELETE)) {
            url += preferences.getCurrentUserUuid() + "/";
        }

        RestClient.request(getContext(), method, url, new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                sendResult(mCardPosition, SingleDetailCardActivity.CardDetailAction.UPDATE);
            }

            // The heart was toggled before the request, so failure toggles it back and lets
            // updateHeartUI adjust the count again before the error toast.
            @Override
            protected void onFailure(final String error) {
                if (mHeartImageView != null && mHeartCount != null) {
                    mHeartImageView.setSelected(!mHeartImageView.isSelected());
                    CardConfig.updateHeartUI(getContext(), mHeartImageView, mHeartCount, mHeartCount.getText().toString(),
                            R.color.black_soft, R.color.heart_liked, true);
                }
                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), CardDetailFragment.this,
                        error, R.string.tmpl_error_like, Toast.LENGTH_LONG);
            }
        });
    }

    private void postOrDeleteFollowing(final RestClient.Method method, String cardUuid) {
        String url =
                "api/v1/public-cards/" + cardUuid + "/followers/";

        // In case the method is DELETE we must attach the current user's uuid to the url
        if (method.equals(RestClient.Method.DELETE)) {
            url += preferences.getCurrentUserUuid() + "/";
        }

        // The toast text is fixed before the request, following the method: POST confirms
        // following, DELETE confirms unfollowing.
        final int toastMessage = method == RestClient.Method.POST ? R.string.tmpl_post_followed :
                R.string.tmpl_post_unfollowed;

        RestClient.request(getContext(), method, url, new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                sendResult(mCardPosition, SingleDetailCardActivity.CardDetailAction.UPDATE);
                ToastUtils.showSafeToastOnFragment(getActivity(), CardDetailFragment.this,
                        toastMessage, Toast.LENGTH_LONG);
            }

            @Override
            protected void onFailure(final String error) {

                // Reverts the toggle made in the bell listener, so the icon matches the server
                // again.
                if (mBellImageView != null) {
                    mBellImageView.setSelected(!mBellImageView.isSelected());
                }

                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), CardDetailFragment.this,
                        error, R.string.tmpl_error, Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * The answer is sent as the "answer" form field to the card's interacts endpoint. The same
     * endpoint takes RSVP answers in sendRSVP.
     */
    private void sendVote(String vote) {
        String url =
                "api/v1/public-cards/" + mCard.getUuid() + "/interacts/";

        final RequestParams requestParams = new RequestParams("answer", vote);

        RestClient.request(getContext(), RestClient.Method.POST, url, requestParams, new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                sendResult(mCardPosition, SingleDetailCardActivity.CardDetailAction.UPDATE);
            }

            // Rolls the optimistic tallies back through restoreVotingLayout, using the digits now
            // shown and the vote that failed.
            @Override
            protected void onFailure(final String error) {
                if (mYesCount != null && mNoCount != null) {
                    int yesVotes = TextViewUtils.getDigitsFromTextView(mYesCount);
                    int noVotes = TextViewUtils.getDigitsFromTextView(mNoCount);

                    CardConfig.restoreVotingLayout(getContext(), mYesCount, mNoCount, mVotingUpRadio, mVotingDownRadio, mUpVotesBackgroundPlaceholder,
                            mDownVotesBackgroundPlaceholder, mVotingUpLayout, mVotingDownLayout, yesVotes, noVotes, vote);
                }
            }
        });
    }

    /**
     * The answer is the opposite of the current attendance icon: selected, meaning going, sends
     * "no", and anything else sends "yes". A missing icon counts as not going.
     */
    private void sendRSVP() {
        String url =
                "api/v1/public-cards/" + mCard.getUuid() + "/interacts/";
        // Change RSVP status to opposite
        String answerStatus = (mAttendImageView != null && mAttendImageView.isSelected())
                ? "no"
                : "yes";
        final RequestParams requestParams = new RequestParams("answer", answerStatus);
        RestClient.request(getContext(), RestClient.Method.POST, url, requestParams, new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                // After the screen is left there is no context for the reload or the dialog.
                if (getActivity() == null || !isAdded()) {
                    return;
                }
                // The full card is reloaded, not patched locally, so the guest count and icon come
                // from the server. Only a "yes" answer offers to add the event to the calendar.
                getCardDetail(mCardId);
                sendResult(mCardPosition, SingleDetailCardActivity.CardDetailAction.UPDATE);
                if (StringUtils.equals(answerStatus,"yes")) {
                    showCalendarDialog();
                }

            }

            @Override
            protected void onFailure(String error) { }
        });
    }

    /**
     * Called only from the bookmark listener in populateCard. A DELETE goes to the current user's
     * entry in the card's bookmarks.
     */
    private void bookmarkPost(final RestClient.Method method, String cardUuid) {
        String url =
                "api/v1/public-cards/" + cardUuid + "/bookmarks/";

        if (method.equals(RestClient.Method.DELETE)) {
            url += preferences.getCurrentUserUuid() + "/";
        }

        RestClient.request(getContext(), method, url, new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                sendResult(mCardPosition, SingleDetailCardActivity.CardDetailAction.UPDATE);
            }

            @Override
            protected void onFailure(final String error) {
                // Toggles the icon back and redraws it, undoing the optimistic change made on tap.
                if (mBookmarkImageView != null) {
                    mBookmarkImageView.setSelected(!mBookmarkImageView.isSelected());
                    CardConfig.updateBookmarkUI(getContext(), mBookmarkImageView, R.color.color_unbookmark, R.color.color_bookmark, true);
                }
                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), CardDetailFragment.this,
                        error, R.string.tmpl_error_bookmark, Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Deletion runs only after the positive button is tapped. The dialog is built again on every
     * menu selection.
     */
    private void showDeleteCardDialog() {
        if (getActivity() != null) {
            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(getActivity());

            alertDialogBuilder.setMessage(getString(R.string.tmpl_delete_card_dialog))
                    .setPositiveButton(getString(R.string.tmpl_ok), (dialog, which) -> {
                        deleteCard();
                        if (!getActivity().isDestroyed()) {
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(R.string.tmpl_cancel, (dialog, which) -> {
                        if (!getActivity().isDestroyed()) {
                            dialog.dismiss();
                        }
                    });

            AlertDialog alert = alertDialogBuilder.create();
            if (alert.isShowing()) {
                DialogUtils.dismissDialog(getActivity(), alert);
            }
            alert.show();
        }
    }

    /**
     * Tells the host the card at mCardPosition was deleted, then closes the activity. The list
     * screen can then drop that position.
     */
    private void deleteCard() {
        String url =
                "api/v1/public-cards/" + mCardId + "/";
        RestClient.request(getContext(), RestClient.Method.DELETE, url, new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                sendResult(mCardPosition, SingleDetailCardActivity.CardDetailAction.DELETE);
                hideKeyboard();
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            protected void onFailure(final String error) {
                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), CardDetailFragment.this,
                        error, R.string.tmpl_error, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Used for both cards and comments. The flag picks reportCard or reportComment. When the item
     * was already reported, the dialog only shows a message and offers no confirm button.
     */
    private void showConfirmReportPopup(String id, boolean isReportingComment, boolean reportedByMe) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        final MaterialAlertDialogBuilder alertDialogBuilder =
                new MaterialAlertDialogBuilder(getActivity());

        alertDialogBuilder
                .setMessage(reportedByMe ? R.string.tmpl_already_reported : R.string.tmpl_confirm_report);

        if (!reportedByMe) {
            alertDialogBuilder
                    .setPositiveButton(R.string.tmpl_yes, (dialog, id1) -> {
                        if (isReportingComment) {
                            reportComment(id);
                        } else {
                            reportCard(id);
                        }
                    })
                    .setNegativeButton(R.string.tmpl_no, (dialog, id1) -> {
                    });
        }

        final AlertDialog alert = alertDialogBuilder.create();

        alert.show();
    }

    private void reportCard(String cardUuid) {
        String url =
                "api/v1/public-cards/" + cardUuid + "/reports/";

        RestClient.request(getContext(), RestClient.Method.POST, url, new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                // Updates the local flag, so choosing report again in this session shows the
                // already-reported message. A reload from the server replaces mCard.
                mCard.setReportedByMe(true);
                Snackbar.make(mCardDetailContentView, R.string.tmpl_post_reported, Snackbar.LENGTH_SHORT)
                        .show();
            }

            @Override
            protected void onFailure(final String error) {
                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), CardDetailFragment.this,
                        error, R.string.tmpl_error, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * After a successful delete the whole comment list is fetched again rather than removing one
     * item locally.
     */
    private void deleteComment(final Comment comment) {
        String url =
                "api/v1/public-cards/" + mCardId + "/comments/" + comment.getUuid() + "/";
        RestClient.request(getContext(), RestClient.Method.DELETE, url, new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                getComments(null, false);
            }

            @Override
            protected void onFailure(final String error) {
                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), CardDetailFragment.this,
                        error, R.string.tmpl_try_again, Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Comment reports use a separate path keyed only by the comment uuid, unlike card reports,
     * which sit under the card.
     */
    private void reportComment(String commentUuid) {
        String url =
                "api/v1/public-card-comments/" + commentUuid + "/reports/";

        RestClient.request(getContext(), RestClient.Method.POST, url, new RestClient.RequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                Snackbar.make(mCardDetailContentView, R.string.tmpl_comment_reported, Snackbar.LENGTH_LONG).show();
                getComments(null, false);
            }

            @Override
            protected void onFailure(final String error) {
                ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), CardDetailFragment.this,
                        error, R.string.tmpl_error, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Sends the input as a new comment, or as a PATCH to mCommentId while an edit is in progress.
     * The comment is always marked public. A null editable text sends nothing.
     */
    private void sendComment() {
        String url;

        RestClient.Method method;
        if (isCommentUpdate) {
            url = "api/v1/public-cards/" + mCardId + "/comments/" + mCommentId + "/";
            method = RestClient.Method.PATCH;

        } else {
            url = "api/v1/public-cards/" + mCardId + "/comments/";
            method = RestClient.Method.POST;
        }

        RequestParams params = new RequestParams();
        if (mSendCommentEditText.getText() != null) {
            params.add("comment", mSendCommentEditText.getText().toString());
            params.add("is_public", String.valueOf(true));

            RestClient.request(getContext(), method, url, params, new RestClient.RequestCallback() {
                @Override
                protected void onSuccess(JSONObject response) {
                    if (getActivity() == null || getActivity().isFinishing()
                            || getView() == null || !isAdded()) {
                        return;
                    }
                    // On success the input is cleared and every comment page is fetched again with
                    // a scroll to the bottom, so the new or edited comment is visible.
                    mSendCommentEditText.setText("");
                    hideKeyboard();
                    getComments(null, true);
                    if (!isCommentUpdate) {
                        AnalyticsLogger.logFlurryEvent(getContext(), "NewComment", "Action");
                    }
                    sendResult(mCardPosition, SingleDetailCardActivity.CardDetailAction.UPDATE);
                    // Cleared only on success. After a failed edit the next send is still a PATCH
                    // to the same comment.
                    isCommentUpdate = false;
                }

                @Override
                protected void onFailure(final String error) {
                    ToastUtils.showSafeToastOnFragmentOnAsyncRequestFail(getActivity(), CardDetailFragment.this,
                            error, R.string.tmpl_error, Toast.LENGTH_SHORT);
                }
            });
        }
    }

    /**
     * Leaving an event asks for confirmation first, through showAttendDialog. Joining sends the
     * RSVP at once. Both paths end in sendRSVP, which reads the icon to pick the answer.
     */
    private void onChangeAttendEventStatus() {
        if (mAttendImageView != null && mAttendText != null) {
            /* Selected - Is going
             * Not Selected - Not going/No RSVP
             */
            if (mAttendImageView.isSelected()) {
                showAttendDialog();
            } else {
                // Otherwise change to "is going"
                sendRSVP();
            }
        }
    }

    /**
     * An unknown or missing card type gives an empty toolbar title. The title comes from the
     * cached type's name, not from the card payload.
     */
    private void setToolBarTitle(CardType type) {
        if (mListener != null) {
            String toolBarTitle = type != null ? type.getName() : "";
            mListener.setToolBarTitleCallback(toolBarTitle);
        }
    }

    /**
     * Clearing the placeholder first keeps reloads from stacking card layouts. Inflating with
     * attachToRoot returns the placeholder, so ButterKnife binds the fields against the new
     * layout.
     */
    private void addCardLayoutToParentView() {
        mCardDetailPlaceholder.removeAllViews();
        mUnbinder = ButterKnife.bind(this, getLayoutInflater().inflate(getCardLayoutResource(mCard), mCardDetailPlaceholder, true));
    }

    /**
     * With a survey payload, the survey screen opens with that survey's uuid. Without one, an
     * error is shown and logged with the card title.
     */
    private void openSurvey(Card card) {
        Survey survey = card.getSurvey();

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        
        if (survey != null) {
            survey.setCardType(card.getCardType());
            Intent intent = SurveyActivity.newIntent(getActivity(), survey.getUuid(), -1);
            if (getActivity() != null) {
                getActivity().startActivity(intent);
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.tmpl_empty_survey), Toast.LENGTH_SHORT).show();
            Timber.e("Click on a survey card with title: %s without a 'content_object'.", card.getTitle());
        }

        // Reached with or without a survey, so this screen never stays open for a survey card.
        getActivity().finish();
    }

    private void hideCommentsLayout() {
        mCommentsRecyclerView.setVisibility(View.INVISIBLE);
    }

    private void displayCommentsLayout() {
        mCommentsRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Runs after every card load. It either wires the input, with a send button enabled only for
     * non-blank text, or replaces the input with the not-allowed message. mProfile may still be
     * null here; updateUserMe fills in the avatar and hint later.
     */
    private void displayAddCommentLayout() {

        if (mCard == null ) return;

        mAddCommentView.setVisibility(View.VISIBLE);

        if (canCommentPredicate(mProfile)) {
            updateCommentUserMe(mProfile);

            // Enables and selects the send button only when the text has a non-whitespace
            // character. For example, "  " keeps it disabled.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    if (StringUtils.isBlank(charSequence) || charSequence.length() == 0) {
                        mSendCommentImage.setEnabled(false);
                        mSendCommentImage.setSelected(false);
                    } else {
                        mSendCommentImage.setEnabled(true);
                        mSendCommentImage.setSelected(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) { }
            };

            mSendCommentEditText.addTextChangedListener(textWatcher);

            mSendCommentImage.setOnClickListener(view -> {
                if (mSendCommentImage.isEnabled()) {
                    sendComment();
                }
            });
        } else {
            // Hide comment area if forbidden
            mSendCommentAuthorImage.setVisibility(View.GONE);
            mSendCommentEditText.setVisibility(View.GONE);
            mSendCommentImage.setVisibility(View.GONE);
            mSendCommentDisabled.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the avatar and a hint that includes the user's first name. A null user leaves both
     * unchanged.
     */
    private void updateCommentUserMe(User me) {
        if (me != null) {
            mSendCommentAuthorImage.setUser(me);
            mSendCommentAuthorImage.setImagePath(me.getProfileImage(), R.color.grey_whisper);
            mSendCommentEditText.setHint(getContext().getString( R.string.tmpl_write_a_comment_hint_name, me.getFirstName()));
        }
    }

    /**
     * The comment list is made invisible rather than gone while loading, so it keeps its space in
     * the layout.
     */
    private void startCommentsProgressBar() {
        if (mCommentsProgressBar != null) {
            mCommentsProgressBar.setVisibility(View.VISIBLE);
        }
        hideCommentsLayout();
    }

    private void stopCommentsProgressBar() {
        if (mCommentsProgressBar != null) {
            mCommentsProgressBar.setVisibility(View.GONE);
        }
        displayCommentsLayout();
    }

    private void startMainContentProgressBar() {
        if (mCardContentProgressBar != null) {
            mCardContentProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Besides hiding the spinner, this reveals the card content that onCreateView hid.
     */
    private void stopMainContentProgressBar() {
        if (mCardContentProgressBar != null) {
            mCardContentProgressBar.setVisibility(View.GONE);
        }
        mCardDetailContentView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets RESULT_OK with the card position and the action on the host activity. Each call
     * replaces the previous result, so the last action before the activity finishes is the one
     * returned.
     */
    private void sendResult(final int cardPosition, SingleDetailCardActivity.CardDetailAction action) {
        Intent i = new Intent();
        i.putExtra("com.vallevex.android.main.card.list.position", cardPosition);
        i.putExtra("com.vallevex.android.main.card.detail.action", action);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, i);
        }
    }

    /**
     * Own comments get the popup with edit and delete items, and other comments get the report
     * popup. The edit item is then hidden if permissions forbid it. A comment user without a uuid
     * would fail the equals check.
     */
    private void showCommentOptionsMenu(final Comment comment, View view) {
        PopupMenu popup = new PopupMenu(getContext(), view);
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.author_comment_edit_menu_item:
                    mCommentId = comment.getUuid();
                    isCommentUpdate = true;
                    updateSendCommentView(comment.getComment());
                    return true;
                case R.id.report_comment_menu_item:
                    showConfirmReportPopup(comment.getUuid(), true, comment.hasReported());
                    return true;
                case R.id.author_comment_delete_menu_item:
                    deleteComment(comment);
                    return true;
                default:
                    return true;
            }
        });
        String userUuid = getUserUuidUseCase.execute(null);

        // The edit item is hidden when the user may not edit comments
        popup.inflate(userUuid.equals(comment.getUser().getUuid())
                ? R.menu.menu_card_detail_own_comment_popup
                : R.menu.menu_card_detail_other_comment_popup);

        // findItem returns null when the inflated menu has no edit item, as in the popup for other
        // users' comments.
        MenuItem editItem = popup.getMenu().findItem(R.id.author_comment_edit_menu_item);

        if (editItem != null && !canEditCommentPredicate()) {
            editItem.setVisible(false);
        }
        popup.show();
    }

    /**
     * Replaces the input with the comment being edited, puts the cursor at the end and opens the
     * keyboard, so the user continues typing where the text ends.
     */
    @SuppressWarnings("ConstantConditions")
    private void updateSendCommentView(String comment) {
        mSendCommentEditText.setText("");
        mSendCommentEditText.setText(comment);
        Selection.setSelection(mSendCommentEditText.getText(), mSendCommentEditText.length());
        com.vallevex.multiflavortmpl.utils.common.CommonUtils.forceShowKeyboard(getContext(), mSendCommentEditText);
    }

    /**
     * Confirms leaving an event. The positive button calls sendRSVP while the icon is still
     * selected, so the answer sent is "no".
     */
    private void showAttendDialog() {
        if (getActivity() != null) {
            final AlertDialog.Builder builder = new MaterialAlertDialogBuilder(getActivity())
                    .setCancelable(true)
                    .setMessage(R.string.tmpl_cancel_attendance)
                    .setPositiveButton(R.string.tmpl_not_going, (dialog, which) -> {
                        sendRSVP();
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                        if (!getActivity().isDestroyed()) {
                            dialog.dismiss();
                        }
                    });

            mCancelAttendanceDialog = builder.create();
            mCancelAttendanceDialog.show();
        }
    }

    /**
     * Uses the shared confirmation layout with its title hidden. Yes starts the system calendar
     * insert and both buttons close the dialog.
     */
    private void showCalendarDialog() {
        mCalendarDialog = new MaterialAlertDialogBuilder(getContext()).create();
        View setupLayout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirmation, null);

        TextView setupSuccessTitle = setupLayout.findViewById(R.id.dialog_title_text);
        TextView setupSuccessText = setupLayout.findViewById(R.id.dialog_detailed_text);
        Button setupNoButton = setupLayout.findViewById(R.id.confirmation_box_left_button);
        Button setupYesButton = setupLayout.findViewById(R.id.confirmation_box_right_button);

        setupSuccessTitle.setVisibility(View.GONE);
        setupSuccessText.setText(getString(R.string.tmpl_add_to_calendar));
        setupNoButton.setText(getString(R.string.tmpl_no));
        setupYesButton.setText(getString(R.string.tmpl_yes));

        setupNoButton.setOnClickListener(view -> DialogUtils.dismissDialog(getActivity(), mCalendarDialog));
        setupYesButton.setOnClickListener(view -> {
            launchSystemCalendar();
            DialogUtils.dismissDialog(getActivity(), mCalendarDialog);
        });

        mCalendarDialog.setView(setupLayout);
        mCalendarDialog.show();
    }

    /**
     * Collects card and author details into a TransactionItem for the payment flow. The card must
     * carry an author with a profile, and fields with a price.
     */
    private void openTransactionView() {
        TransactionItem transactionItem = new TransactionItem(mCard.getUuid(),
                mCard.getPicture(),
                String.valueOf(mCard.getAuthor().getUuid()),
                mCard.getAuthor().getProfile().getProfileImage(),
                mCard.getAuthor().getProfile().getSwishPhone(),
                mCard.getAuthor().getFirstName() + " " + mCard.getAuthor().getLastName(),
                mCard.getFields().getPrice(),
                mCard.getDescription(),
                mCardPosition,
                TransactionItem.ItemType.CARD);
        SwishWithTimerLauncher.launchTransactionActivity(getActivity(), this, transactionItem);
    }

    /**
     * Fills a calendar insert intent with the event's title, description, times and address. The
     * times are read in the device's default zone.
     */
    private void launchSystemCalendar() {
        Intent intent = new Intent();
        IntentsKt.insertCalendarIntent(intent, mCard.getTitle(), mCard.getDescription(), mCard.getFields().getStartTime(),
                mCard.getFields().getEndTime(), ZoneId.systemDefault(), mCard.getFields().getAddress());
        if (getActivity() != null) {
            getActivity().startActivityForResult(intent, CALENDAR_USER_RESPONSE_REQUEST_CODE);
        }
    }

    /**
     * Passes the attendees already in mCard. The list reflects the last card load, not a new
     * fetch.
     */
    private void openGuestsListActivity() {
        Intent intent = SingleGuestListActivity.newIntent(getActivity(), mCard.getAttendees(), mCard.getUuid());
        if (getActivity() != null) {
            getActivity().startActivity(intent);
        }
    }

    /**
     * Editing needs a card type found as editable among the cached types for this card's
     * identifier. Without one, including when no types are cached, a no-permission toast is shown.
     */
    private void openEditFeedCard() {
        CardType cardType= null;
        if (mCardTypes != null && mCardTypes.size() != 0 && mCard != null){
             cardType = CardConfig.findEditableCardType(mCardTypes, mCard.getCardType().getIdentifier());
        }
        if (cardType != null) {
            Intent intent = CreatePostActivity.newIntent(getActivity(), mCard, null, cardType);
            if(getActivity() != null) {
                getActivity().startActivityForResult(intent, SingleDetailCardActivity.UPDATED_FEED_CARD_REQUEST);
            }
        } else {
            ToastUtils.showSafeToastOnFragment(getActivity(), this, R.string.tmpl_no_permission, Toast.LENGTH_LONG);
        }
    }

    /**
     * Picks the card layout from the type identifier. A null card or a blank identifier gets the
     * simple layout. An identifier not listed here also gets the simple layout. This runs in
     * addCardLayoutToParentView before populateCard, whose default branch then applies the base
     * styling to such a card.
     */
    @LayoutRes
    private static int getCardLayoutResource(Card card) {
        if (card == null|| StringUtils.isBlank(card.getCardType().getIdentifier())) {
            return R.layout.card_layout_simple;
        }
        // These identifiers match those in populateCard. Board and the base types share the simple
        // layout here, and populateCard then styles them differently.
        switch (card.getCardType().getIdentifier()) {
            case "community":
            case "Com Hem Smart info":
            case "tmpl admin":
            case "board info":
            case "board":
                return R.layout.card_layout_simple;
            case "voting":
                return R.layout.card_layout_voting;
            case "event":
                return R.layout.card_layout_event_detail;
            case "emergency":
                return R.layout.card_layout_emergency;
            case "marketplace":
                return R.layout.card_layout_marktetplace_sell;
            case "marketplace buy":
                return R.layout.card_layout_marktetplace_buy;
            case "marketplace for free":
                return R.layout.card_layout_marktetplace_free;
            default: {
                Timber.w("There is no type matching card type identifier: %s",
                        card.getCardType().getIdentifier());
                return R.layout.card_layout_simple;
            }
        }
    }
    /**
     * A missing client configuration or a missing profile counts as allowed. For example, with no
     * configuration and a profile lacking CAN_EDIT_POST the result is false, and with neither the
     * result is true.
     */
    private boolean canEditPostPredicate() {
        ClientConfiguration conf = ClientConfigObject.INSTANCE.getClientConf();
        boolean allowUserPostsFlag = conf == null || conf.getModules().getFeed().getSettings().getAllowUserPosts();
        boolean canWriteUsers = mProfile == null || mProfile.getPermissions().contains(User.Permissions.CAN_EDIT_POST);
        return allowUserPostsFlag && canWriteUsers;
    }

    /**
     * Applies the same fallback as the post predicate to CAN_COMMENT, and also requires that the
     * card itself allow comments.
     */
    private boolean canCommentPredicate(User user) {
        ClientConfiguration conf = ClientConfigObject.INSTANCE.getClientConf();
        boolean allowUserCommentsFlag = conf == null || conf.getModules().getFeed().getSettings().getAllowUserComments();
        boolean canWriteUsers = user == null || user.getPermissions().contains(User.Permissions.CAN_COMMENT);
        return allowUserCommentsFlag && canWriteUsers && mCard.allowComments();
    }

    /**
     * Checks the comments flag of the configuration rather than a separate edit flag, together
     * with CAN_EDIT_COMMENT.
     */
    private boolean canEditCommentPredicate() {
        ClientConfiguration conf = ClientConfigObject.INSTANCE.getClientConf();
        boolean allowUserCommentsFlag = conf == null || conf.getModules().getFeed().getSettings().getAllowUserComments();
        boolean canWriteUsers = mProfile == null || mProfile.getPermissions().contains(User.Permissions.CAN_EDIT_COMMENT);
        return allowUserCommentsFlag && canWriteUsers;
    }


    /**
     * Waits for a layout pass with a non-zero height before scrolling, then removes itself so it
     * scrolls once. The distance runs from the current scroll position to where the last child's
     * bottom plus padding meets the viewport's bottom. For example, bottom 2000, padding 16,
     * height 800 and scrollY 500 scroll by 716.
     */
    private void smoothScrollToBottom() {
        mNestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int heightVisibleOnScreen = mNestedScrollView.getHeight();
                        if (heightVisibleOnScreen > 0) {
                            mNestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            int childMarginEndBottom = mNestedScrollView.getChildAt(mNestedScrollView.getChildCount() - 1).getBottom() + mNestedScrollView.getPaddingBottom();
                            int scrollViewTopY = childMarginEndBottom - heightVisibleOnScreen - mNestedScrollView.getScrollY();
                            mNestedScrollView.smoothScrollBy(0, scrollViewTopY);
                        }
                    }
                });
    }

    /**
     * Rounds the card content's top corners and the comment input's bottom-right corner with a
     * radius of 40.
     */
    private void addCornerRadiusToLayouts(View cardDetailContentView, View addCommentView) {
        LayoutUtils.addTopLeftRightRadius(cardDetailContentView,  40);
        LayoutUtils.addBottomRightRadius(addCommentView,  40);
    }

    /**
     * Called on detach and after a comment is sent or a card is deleted, so the keyboard does not
     * stay up over the next screen.
     */
    private void hideKeyboard() {
        CommonUtils.hideKeyboardFrom(getContext(), getView());
    }
}
