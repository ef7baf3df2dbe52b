/*
 * Adapts a list of feed cards to a RecyclerView, choosing one of thirteen layouts for each card.
 * getItemViewType maps a card's type identifier to an int code, and onCreateViewHolder inflates
 * the matching layout and builds its holder. onBindViewHolder casts the holder back and calls bind
 * with the card at that position. Most holders extend FeedCardViewHolder, whose bind fills the
 * author header, title, text, image and action area before the subclass adjusts its own views.
 * User actions are not handled here: holders forward them, with their adapter position, to the
 * OnClickFeedCardCallback given at construction.
 */
package com.vallevex.multiflavortmpl.ui.feed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Trace;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.card.MaterialCardView;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.data.model.network.HomeScreenMenuSingleton;
import com.vallevex.multiflavortmpl.data.remote.network.RestClient;
import com.vallevex.multiflavortmpl.domain.entities.MenuItem;
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.pager.ProfilePagerActivity;
import com.vallevex.multiflavortmpl.utils.view.customviews.MaterialButtonLightStark;
import com.vallevex.tmplcommons.library.consumption.ConsumptionModuleUtils;
import com.vallevex.tmplcommons.library.customviews.RoundImageView;
import com.vallevex.tmplcommons.library.feed.CardConfig;
import com.vallevex.tmplcommons.library.models.Card;
import com.vallevex.tmplcommons.library.models.CardType;
import com.vallevex.tmplcommons.library.models.Issue;
import com.vallevex.tmplcommons.library.utils.DateUtils;
import com.vallevex.tmplcommons.library.utils.TextViewUtils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;

import timber.log.Timber;

/**
 * Holders receive the profile uuid, card types, JSON array and callback when they are created, and
 * they keep those references for their whole lifetime.
 */
@SuppressWarnings({"WeakerAccess", "CanBeFinal", "NotifyDataSetChanged"})
public class FeedRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // This cap and MAX_LINES_SUPPORTING_TEXT_ISSUE apply only when an issue card has an answer: at
    // most 1200 characters over at most 40 lines.
    private static final int MAX_CHARACTERS_SUPPORTING_TEXT_ISSUE = 1200;
    // This line limit is handed to CardConfig.setResizableSupportingText for every card built on
    // FeedCardViewHolder.
    private static final int MAX_LINES_SUPPORTING_TEXT = 4;
    private static final int MAX_LINES_SUPPORTING_TEXT_ISSUE = 40;

    // These are the view-type codes returned by getItemViewType, and they must stay distinct. A
    // new code needs a case in both onCreateViewHolder and onBindViewHolder, because the bind
    // switch has no default branch and would leave that holder unbound.
    private static final int FEED_CARD_TYPE_CREATE_NEW_POST = 0;
    private static final int FEED_CARD_TYPE_DEFAULT = 1;
    private static final int FEED_CARD_TYPE_BOARD = 2;
    private static final int FEED_CARD_TYPE_BOARD_INFO = 3;
    private static final int FEED_CARD_TYPE_EMERGENCY = 4;
    private static final int FEED_CARD_TYPE_EVENT = 5;
    private static final int FEED_CARD_TYPE_MARKETPLACE_SELL = 6;
    private static final int FEED_CARD_TYPE_MARKETPLACE_BUY = 7;
    private static final int FEED_CARD_TYPE_MARKETPLACE_FREE = 8;
    private static final int FEED_CARD_TYPE_TMPL_ADMIN = 9;
    private static final int FEED_CARD_TYPE_VOTING = 10;
    private static final int FEED_CARD_TYPE_CONSUMPTION = 11;
    private static final int FEED_CARD_TYPE_COM_HEM_SMART_INFO = 12;
    private static final int FEED_CARD_TYPE_SURVEY = 13;
    private static final int FEED_CARD_TYPE_REPORT_ISSUE = 14;
    private static final int FEED_CARD_PROGRESS_BAR = 15;

    // Backing list, shared with the caller rather than copied. getItemCount, getItemViewType and
    // getItemId read it directly, so it must be non-null.
    private List<Card> mCards;
    // Passed to board, emergency and base holders when they are created. It stays null until
    // setCardTypes is called.
    private List<CardType> mCardTypes;
    private String mUserProfileUuid;
    // Handed to consumption holders, which use it to decide whether the solar row is shown.
    private JSONArray mCardsJSONArray;
    // Held weakly, so the adapter does not keep the callback reachable. Once the callback has been
    // collected, get() returns null, and holders created after that store null.
    private WeakReference<OnClickFeedCardCallback> mOnClickFeedCardCallback;

    // The card types and the JSON array start null and are set separately through setCardTypes and
    // setCardsJSONArray.
    FeedRecyclerAdapter(List<Card> cards, String profileUuid,
                               OnClickFeedCardCallback onClickFeedCardCallback) {
        this.mCards = cards;
        mUserProfileUuid = profileUuid;
        mOnClickFeedCardCallback = new WeakReference<>(onClickFeedCardCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every branch below ends the trace section before its break, so each beginSection is
        // paired with exactly one endSection on this thread.
        Trace.beginSection("FeedRecyclerAdapter.onCreateViewHolder");

        RecyclerView.ViewHolder viewHolder;
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // Board and board-info codes share card_board. The default, admin and remaining info codes
        // share card_simple with BaseCardViewHolder, as does any code that is not listed.
        switch (viewType) {
            case FEED_CARD_TYPE_BOARD:
            case FEED_CARD_TYPE_BOARD_INFO:
                // attachToRoot is false because RecyclerView adds the item view itself. Inflating
                // against parent still gives the view the parent's layout params.
                view = inflater.inflate(R.layout.card_board, parent, false);
                // mCardTypes and the callback are read at this moment, so the holder keeps
                // whatever values they had at creation.
                viewHolder = new BoardCardViewHolder(context, view, mUserProfileUuid, mCardTypes,
                        mOnClickFeedCardCallback.get());
                Trace.endSection();
                break;
            case FEED_CARD_TYPE_EVENT:
                view = inflater.inflate(R.layout.card_event, parent, false);
                viewHolder = new EventCardViewHolder(context, view, mUserProfileUuid, mOnClickFeedCardCallback.get());
                Trace.endSection();
                break;
            case FEED_CARD_TYPE_EMERGENCY:
                view = inflater.inflate(R.layout.card_emergency, parent, false);
                viewHolder = new EmergencyCardViewHolder(context, view, mUserProfileUuid, mCardTypes, mOnClickFeedCardCallback.get());
                Trace.endSection();
                break;
            case FEED_CARD_TYPE_CREATE_NEW_POST:
                view = inflater.inflate(R.layout.card_create_new_post, parent, false);
                viewHolder = new CreateNewPostHolder(context, view, mOnClickFeedCardCallback.get());
                Trace.endSection();
                break;
            case FEED_CARD_TYPE_SURVEY:
                view = inflater.inflate(R.layout.card_survey_card, parent, false);
                viewHolder = new SurveyCardViewHolder(context, view, mUserProfileUuid, mOnClickFeedCardCallback.get());
                Trace.endSection();
                break;
            case FEED_CARD_TYPE_MARKETPLACE_BUY:
                view = inflater.inflate(R.layout.card_marketplace_buy, parent, false);
                viewHolder = new MarketplaceBuyCardViewHolder(context, view, mUserProfileUuid, mOnClickFeedCardCallback.get());
                Trace.endSection();
                break;
            case FEED_CARD_TYPE_MARKETPLACE_FREE:
                view = inflater.inflate(R.layout.card_marketplace_free, parent, false);
                viewHolder = new MarketplaceFreeCardViewHolder(context, view, mUserProfileUuid, mOnClickFeedCardCallback.get());
                Trace.endSection();
                break;
            case FEED_CARD_TYPE_MARKETPLACE_SELL:
                view = inflater.inflate(R.layout.card_marketplace_sell, parent, false);
                viewHolder = new MarketplaceSellCardViewHolder(context, view, mUserProfileUuid, mOnClickFeedCardCallback.get());
                Trace.endSection();
                break;
            case FEED_CARD_TYPE_VOTING:
                view = inflater.inflate(R.layout.card_voting, parent, false);
                viewHolder = new VotingCardViewHolder(context, view, mUserProfileUuid, mOnClickFeedCardCallback.get());
                Trace.endSection();
                break;
            case FEED_CARD_TYPE_CONSUMPTION:
                view = inflater.inflate(R.layout.card_consumption, parent, false);
                // The JSON array is captured here. A consumption holder built before
                // setCardsJSONArray keeps null.
                viewHolder = new ConsumptionCardViewHolder(context, view, mUserProfileUuid, mCardsJSONArray, mOnClickFeedCardCallback.get());
                Trace.endSection();
                break;
            case FEED_CARD_TYPE_DEFAULT:
            case FEED_CARD_TYPE_TMPL_ADMIN:
            case FEED_CARD_TYPE_COM_HEM_SMART_INFO:
                view = inflater.inflate(R.layout.card_simple, parent, false);
                viewHolder = new BaseCardViewHolder(context, view, mUserProfileUuid, mCardTypes, mOnClickFeedCardCallback.get());
                Trace.endSection();
                break;
            case FEED_CARD_TYPE_REPORT_ISSUE:
                view = inflater.inflate(R.layout.card_issue, parent, false);
                viewHolder = new ReportProblemCardViewHolder(context, view, mUserProfileUuid, mOnClickFeedCardCallback.get());
                Trace.endSection();
                break;
            case FEED_CARD_PROGRESS_BAR:
                view = inflater.inflate(R.layout.item_progress_bar, parent, false);
                viewHolder = new ProgressViewHolder(context, view);
                Trace.endSection();
                break;
            // Reached only for codes outside the constants, which getItemViewType never returns;
            // such a code falls back to the simple card.
            default:
                view = inflater.inflate(R.layout.card_simple, parent, false);
                viewHolder = new BaseCardViewHolder(context, view, mUserProfileUuid, mCardTypes, mOnClickFeedCardCallback.get());
                Trace.endSection();
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Trace.beginSection("FeedRecyclerAdapter.onBindViewHolder");
        // getItem returns null for an out-of-range position. Each bind returns early on null,
        // leaving the holder's earlier content on screen.
        Card card = getItem(position);

        // The switch uses the holder's own view type, so each cast matches the class built for
        // that code in onCreateViewHolder.
        switch (holder.getItemViewType()) {
            case FEED_CARD_TYPE_BOARD:
            case FEED_CARD_TYPE_BOARD_INFO:
                ((BoardCardViewHolder) holder).bind(card);
                break;
            case FEED_CARD_TYPE_EVENT:
                ((EventCardViewHolder) holder).bind(card);
                break;
            case FEED_CARD_TYPE_EMERGENCY:
                ((EmergencyCardViewHolder) holder).bind(card);
                break;
            case FEED_CARD_TYPE_CREATE_NEW_POST:
                ((CreateNewPostHolder) holder).bind(card);
                break;
            case FEED_CARD_TYPE_SURVEY:
                ((SurveyCardViewHolder) holder).bind(card);
                break;
            case FEED_CARD_TYPE_MARKETPLACE_BUY:
                ((MarketplaceBuyCardViewHolder) holder).bind(card);
                break;
            case FEED_CARD_TYPE_MARKETPLACE_FREE:
                ((MarketplaceFreeCardViewHolder) holder).bind(card);
                break;
            case FEED_CARD_TYPE_MARKETPLACE_SELL:
                ((MarketplaceSellCardViewHolder) holder).bind(card);
                break;
            case FEED_CARD_TYPE_VOTING:
                ((VotingCardViewHolder) holder).bind(card);
                break;
            case FEED_CARD_TYPE_CONSUMPTION:
                ((ConsumptionCardViewHolder) holder).bind(card);
                break;
            case FEED_CARD_TYPE_DEFAULT:
            case FEED_CARD_TYPE_TMPL_ADMIN:
            case FEED_CARD_TYPE_COM_HEM_SMART_INFO:
                ((BaseCardViewHolder) holder).bind(card);
                break;
            case FEED_CARD_TYPE_REPORT_ISSUE:
                ((ReportProblemCardViewHolder) holder).bind(card);
                break;
            case FEED_CARD_PROGRESS_BAR:
                ((ProgressViewHolder) holder).bind(card);
                break;
        }

        Trace.endSection();
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException when the adapter was built with a null list.
        return mCards.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Matching is exact and case-sensitive; any identifier not listed becomes
        // FEED_CARD_TYPE_DEFAULT. A card whose getCardType() is null, or whose identifier is null,
        // throws NullPointerException.
        switch (mCards.get(position).getCardType().getIdentifier()) {
            case "board":
                return FEED_CARD_TYPE_BOARD;
            case "event":
                return FEED_CARD_TYPE_EVENT;
            case "emergency":
                return FEED_CARD_TYPE_EMERGENCY;
            case "survey":
                return FEED_CARD_TYPE_SURVEY;
            case "marketplace buy":
                return FEED_CARD_TYPE_MARKETPLACE_BUY;
            case "marketplace for free":
                return FEED_CARD_TYPE_MARKETPLACE_FREE;
            case "marketplace":
                return FEED_CARD_TYPE_MARKETPLACE_SELL;
            case "consumption":
                return FEED_CARD_TYPE_CONSUMPTION;
            case "voting":
                return FEED_CARD_TYPE_VOTING;
            case "issue":
                return FEED_CARD_TYPE_REPORT_ISSUE;
            case "progress_bar":
                return FEED_CARD_PROGRESS_BAR;
            case "board info":
                return FEED_CARD_TYPE_BOARD_INFO;
            case "Com Hem Smart info":
                return FEED_CARD_TYPE_COM_HEM_SMART_INFO;
            case "tmpl admin":
                return FEED_CARD_TYPE_TMPL_ADMIN;
            case "new_post":
                return FEED_CARD_TYPE_CREATE_NEW_POST;
            default:
                return FEED_CARD_TYPE_DEFAULT;
        }
    }

    @Override
    public long getItemId(int position) {
        // The uuid is trimmed before parsing. A value that is not a valid UUID string makes
        // UUID.fromString throw IllegalArgumentException.
        UUID uuid = UUID.fromString(mCards.get(position).getUuid().trim());
        // Masking with Long.MAX_VALUE clears the sign bit so the id is never negative; for
        // example, upper bits 0xF000000000000001 become 0x7000000000000001. Only the upper 64 bits
        // are used, so two UUIDs with equal upper halves get the same id.
        long id = uuid.getMostSignificantBits() & Long.MAX_VALUE;
        return id;
    }

    public Card getItem(int position) {
        // Unlike getItemCount, this tolerates a null list, and it returns null for any position
        // outside 0 to size minus one.
        if (mCards == null || position < 0 || position >= mCards.size())
            return null;

        return mCards.get(position);
    }

    // Only holders created after this call see the new list; existing holders keep the reference
    // they were given.
    void setCardTypes(List<CardType> cardTypes) {
        mCardTypes = cardTypes;
    }

    // As with setCardTypes, only consumption holders created after this call receive the new
    // array.
    void setCardsJSONArray(JSONArray array) {
        mCardsJSONArray = array;
    }

    // Negative indices are logged and ignored, while an index at or past the size throws from
    // List.remove. After the removal, rows from removeAt onward are marked changed so they rebind.
    // For example, removing index 3 from 10 cards reports a removal at 3, then a change starting
    // at 3 with count 9, the new size.
    void removeAt(int removeAt) {
        if (removeAt >= 0) {
            mCards.remove(removeAt);
            notifyItemRemoved(removeAt);
            notifyItemRangeChanged(removeAt, mCards.size());
        } else {
            Timber.e("Cannot remove item with negative index position at: %s", removeAt);
        }
    }

    // Survey card: the shared card content plus a start button that hands the bound card and its
    // position to onSurveyClicked.
    static class SurveyCardViewHolder extends FeedCardViewHolder implements MoreOptions {

        OnClickFeedCardCallback mListener;

        @BindView(R.id.survey_start_survey_button)
        ConstraintLayout mStartSurveyButton;

        SurveyCardViewHolder(Context context, View itemView,
                                       String profileUuid, OnClickFeedCardCallback listener) {
            super(context, itemView, profileUuid, listener);
            // The parent constructor has already bound this holder's fields through its runtime
            // class; this call repeats the same lookups.
            ButterKnife.bind(this, itemView);
            mListener = listener;
        }

        @Override
        void bind(Card card) {
            if (card == null) {
                return;
            }
            super.bind(card);
            setUpSurveyView(card);
            enableMoreOptionsIcon();
        }

        @Override
        public void enableMoreOptionsIcon() {
            super.enableMoreOptions();
        }

        private void setUpSurveyView(Card card) {
            // The listener is replaced on every bind so it captures the current card. The position
            // is read at click time, so it follows moves, but it is NO_POSITION (-1) once the
            // holder is no longer bound.
            mStartSurveyButton.setOnClickListener(v ->
                    mListener.onSurveyClicked(card, getBindingAdapterPosition())
            );
        }
    }

    // The buy, free and sell holders differ only in the label returned by getMarketPlaceTitle;
    // binding and click handling come from MarketplaceCardViewHolder.
    static class MarketplaceBuyCardViewHolder extends MarketplaceCardViewHolder {
        OnClickFeedCardCallback mListener;

        MarketplaceBuyCardViewHolder(Context context, View itemView, String profileUuid,
                                            OnClickFeedCardCallback listener) {
            super(context, itemView, profileUuid, listener);
            mListener = listener;
        }

        @Override
        void bind(Card card) {
            if (card == null) {
                return;
            }
            super.bind(card);
        }

        @Override
        public String getMarketPlaceTitle() {
            return mContext.getString(R.string.tmpl_marketplace_buy);
        }
    }

    static class MarketplaceFreeCardViewHolder extends MarketplaceCardViewHolder {
        OnClickFeedCardCallback mListener;

        MarketplaceFreeCardViewHolder(Context context, View itemView, String profileUuid,
                                             OnClickFeedCardCallback listener) {
            super(context, itemView, profileUuid, listener);
            mListener = listener;
        }

        @Override
        void bind(Card card) {
            if (card == null) {
                return;
            }
            super.bind(card);
        }

        @Override
        public String getMarketPlaceTitle() {
            return mContext.getString(R.string.tmpl_marketplace_free);
        }
    }

    static class MarketplaceSellCardViewHolder extends MarketplaceCardViewHolder {
        OnClickFeedCardCallback mListener;

        MarketplaceSellCardViewHolder(Context context, View itemView, String profileUuid,
                                             OnClickFeedCardCallback listener) {
            super(context, itemView, profileUuid, listener);
            mListener = listener;
        }

        @Override
        void bind(Card card) {
            if (card == null) {
                return;
            }
            super.bind(card);
        }

        @Override
        public String getMarketPlaceTitle() {
            // Unlike the buy and free labels, this one ends with a slash separator, so a label X
            // becomes "X / ".
            return mContext.getString(R.string.tmpl_marketplace) + " / ";
        }
    }

    // Event card: the shared content plus a secondary title and an optional location line.
    // CardConfig.setUpEventView fills both, using the danger text color passed in.
    static class EventCardViewHolder extends FeedCardViewHolder implements MoreOptions {

        @BindView(R.id.card_secondary_title)
        TextView mSecondaryTitle;

        @Nullable
        @BindView(R.id.card_location_address)
        TextView mLocationAddress;
        OnClickFeedCardCallback mListener;

        EventCardViewHolder(Context context, View itemView, String profileUuid,
                                   OnClickFeedCardCallback listener) {
            super(context, itemView, profileUuid, listener);
            ButterKnife.bind(this, itemView);
            mListener = listener;
        }

        @Override
        void bind(Card card) {
            if (card == null) {
                return;
            }
            super.bind(card);
            // mLocationAddress is null when the layout lacks it and is passed on as it is.
            CardConfig.setUpEventView(mContext, card, mSecondaryTitle, R.color.text_danger, mLocationAddress);
            enableMoreOptionsIcon();
        }

        @Override
        public void enableMoreOptionsIcon() {
            super.enableMoreOptions();
        }
    }

    // Base for marketplace cards; subclasses supply only the secondary-title label. Its
    // constructor does not call ButterKnife.bind itself. It relies on the FeedCardViewHolder
    // constructor, which binds by runtime class and so also fills the fields declared here.
    abstract static class MarketplaceCardViewHolder extends FeedCardViewHolder implements MoreOptions {

        @BindView(R.id.card_title)
        TextView mTitle;
        @BindView(R.id.card_secondary_title)
        TextView mSecondaryTitle;
        @Nullable
        @BindView(R.id.card_price)
        TextView mPrice;
        @BindView(R.id.card_swish_button)
        TextView mSwishButton;
        @BindView(R.id.card_sold_button)
        TextView mSoldButton;
        @BindView(R.id.card_booked_button)
        TextView mBookedButton;
        OnClickFeedCardCallback mListener;

        MarketplaceCardViewHolder(Context context, View itemView, String profileUuid,
                                         OnClickFeedCardCallback listener) {
            super(context, itemView, profileUuid, listener);
            mListener = listener;
        }

        @Optional
        @OnClick(R.id.card_swish_button)
        void swishClicked() {
            mListener.onSwishClicked(getBindingAdapterPosition());
        }

        @Optional
        @OnClick({R.id.card_sold_button, R.id.card_booked_button})
        void transactionButtonClicked(View view) {
            // The id decides which field is reported, so the callback receives mSoldButton or
            // mBookedButton rather than the raw view. Any other id does nothing.
            switch (view.getId()) {
                case R.id.card_sold_button:
                    mListener.onCardClicked(getBindingAdapterPosition(), mSoldButton);
                    break;
                case R.id.card_booked_button:
                    mListener.onCardClicked(getBindingAdapterPosition(), mBookedButton);
                    break;
            }
        }

        @Override
        void bind(Card card) {
            if (card == null) {
                return;
            }

            super.bind(card);
            enableMoreOptionsIcon();
            // The label is written before setUpPriceAndTransactionView runs, and that method
            // receives the same view afterwards.
            mSecondaryTitle.setText(getMarketPlaceTitle());
            CardConfig.setUpPriceAndTransactionView(card, mPrice, mSwishButton,
                    mSoldButton, mBookedButton, mTitle, mSecondaryTitle, mSupportingText);
        }

        @Override
        public void enableMoreOptionsIcon() {
            super.enableMoreOptions();
        }

        public abstract String getMarketPlaceTitle();
    }

    // Voting card: renders the yes and no counts through CardConfig.setUpVotingLayout, updates
    // them on screen when tapped, then reports the vote.
    static class VotingCardViewHolder extends FeedCardViewHolder implements MoreOptions {

        OnClickFeedCardCallback mListener;

        @BindView(R.id.voting_up_vote_layout)
        ConstraintLayout mUpVotingLayout;

        @BindView(R.id.voting_down_vote_layout)
        ConstraintLayout mDownVotingLayout;

        @BindView(R.id.voting_yes_count_textView)
        TextView mYesCount;

        @BindView(R.id.voting_no_count_textView)
        TextView mNoCount;

        @BindView(R.id.voting_yes_radio)
        RadioButton mVotingUpRadio;

        @BindView(R.id.voting_no_radio)
        RadioButton mVotingDownRadio;

        @BindView(R.id.voting_up_bg_placeholder)
        FrameLayout mUpVotesBackgroundPlaceholder;

        @BindView(R.id.voting_down_bg_placeholder)
        FrameLayout mDownVotesBackgroundPlaceholder;

        @BindView(R.id.voting_up_dynamic_bg)
        FrameLayout mVotingUpLayout;

        @BindView(R.id.voting_down_dynamic_bg)
        FrameLayout mVotingDownLayout;

        VotingCardViewHolder(Context context, View itemView, String profileUuid, OnClickFeedCardCallback listener) {
            super(context, itemView, profileUuid, listener);
            ButterKnife.bind(this, itemView);
            mListener = listener;
        }

        @Override
        void bind(Card card) {
            if (card == null) {
                return;
            }
            super.bind(card);
            setUpVotingView(card);
            enableMoreOptionsIcon();
        }

        @Override
        public void enableMoreOptionsIcon() {
            super.enableMoreOptions();
        }

        private void setUpVotingView(Card card) {
            // The first render uses the card's stored answer and its yes and no vote values.
            CardConfig.setUpVotingLayout(mContext, mYesCount, mNoCount, mVotingUpRadio, mVotingDownRadio,
                    mUpVotesBackgroundPlaceholder, mDownVotesBackgroundPlaceholder, mVotingUpLayout,
                    mVotingDownLayout, card.getAnswer(), card.getYesVotes(), card.getNoVotes());

            mUpVotingLayout.setOnClickListener(view -> {
                // A tap on the side already chosen does nothing. Otherwise yes rises by one, and
                // no drops by one if no was chosen before. With yes 4, no 2 and no checked, the
                // view is redrawn with "5.0" and "1.0", because Double.toString is used; the vote
                // is reported afterwards.
                if (!mVotingUpRadio.isChecked()) {
                    double yesCount = TextViewUtils.getDigitsFromTextViewTag(mYesCount);
                    yesCount++;
                    double noCount = TextViewUtils.getDigitsFromTextViewTag(mNoCount);
                    if (mVotingDownRadio.isChecked()) noCount--;
                    CardConfig.setUpVotingLayout(mContext, mYesCount, mNoCount, mVotingUpRadio, mVotingDownRadio,
                            mUpVotesBackgroundPlaceholder, mDownVotesBackgroundPlaceholder, mVotingUpLayout,
                            mVotingDownLayout, "yes", Double.toString(yesCount), Double.toString(noCount));
                    // The view is updated before the callback, so it shows the new vote without
                    // waiting for the listener.
                    mListener.onVoteClicked("yes", card.getUuid(), getBindingAdapterPosition());
                }
            });

            mDownVotingLayout.setOnClickListener(view -> {
                // Mirror of the yes side: no rises by one, and yes drops by one if it was chosen.
                // For example, yes 5 and no 1 with yes checked becomes "4.0" and "2.0".
                if (!mVotingDownRadio.isChecked()) {
                    double yesCount = TextViewUtils.getDigitsFromTextViewTag(mYesCount);
                    double noCount = TextViewUtils.getDigitsFromTextViewTag(mNoCount);
                    noCount++;
                    if (mVotingUpRadio.isChecked()) yesCount--;
                    CardConfig.setUpVotingLayout(mContext, mYesCount, mNoCount, mVotingUpRadio, mVotingDownRadio,
                            mUpVotesBackgroundPlaceholder, mDownVotesBackgroundPlaceholder, mVotingUpLayout,
                            mVotingDownLayout, "no", Double.toString(yesCount), Double.toString(noCount));
                    mListener.onVoteClicked("no", card.getUuid(), getBindingAdapterPosition());
                }
            });
        }
    }

    // Board and board-info cards: the shared content plus styling applied by
    // CardConfig.setUpBoardView to the card view and the divider.
    static class BoardCardViewHolder extends FeedCardViewHolder implements MoreOptions {

        @BindView(R.id.action_area_divider)
        View mActionAreaDivider;
        List<CardType> mCardTypes;
        OnClickFeedCardCallback mListener;

        BoardCardViewHolder(Context context, View itemView, String userProfileUuid,
                                   List<CardType> cardTypes, OnClickFeedCardCallback listener) {
            super(context, itemView, userProfileUuid, listener);
            ButterKnife.bind(this, itemView);
            mCardTypes = cardTypes;
            mListener = listener;
        }

        @Override
        void bind(Card card) {
            if (card == null) {
                return;
            }
            super.bind(card);
            enableMoreOptionsIcon();
            CardConfig.setUpBoardView(mContext, mMaterialCardView, mActionAreaDivider);
        }

        @Override
        public void enableMoreOptionsIcon() {
            super.enableMoreOptions();
        }
    }

    // Emergency card: the same fields as the board card, but styled by
    // CardConfig.setUpStickyNoteViewV2.
    static class EmergencyCardViewHolder extends FeedCardViewHolder implements MoreOptions {

        @BindView(R.id.action_area_divider)
        View mActionAreaDivider;
        List<CardType> mCardTypes;
        OnClickFeedCardCallback mListener;

        EmergencyCardViewHolder(Context context, View itemView, String profileUuid,
                                       List<CardType> cardTypes, OnClickFeedCardCallback listener) {
            super(context, itemView, profileUuid, listener);
            ButterKnife.bind(this, itemView);
            mCardTypes = cardTypes;
            mListener = listener;
        }

        @Override
        void bind(Card card) {
            if (card == null) {
                return;
            }
            super.bind(card);
            enableMoreOptionsIcon();
            CardConfig.setUpStickyNoteViewV2(mContext, mMaterialCardView, mActionAreaDivider);
        }

        @Override
        public void enableMoreOptionsIcon() {
            super.enableMoreOptions();
        }
    }

    // Header row for creating a post. It does not extend FeedCardViewHolder, so it has its own
    // binding and its own click handling.
    static class CreateNewPostHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.feed_create_new_post_text_view)
        TextView mProfileName;

        @BindView(R.id.feed_create_new_post_author_image)
        RoundImageView mProfileImage;
        OnClickFeedCardCallback mListener;
        Context mContext;

        CreateNewPostHolder(Context context, View itemView, OnClickFeedCardCallback listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A tap on the whole row reports onCardClicked with the row view; the avatar gets its
            // own listener in bind.
            itemView.setOnClickListener(this);
            mListener = listener;
            mContext = context;
        }

        void bind(Card card) {
            // Cards without an author are skipped. The author must also have a profile, because
            // getProfile() is dereferenced below.
            if (card == null || card.getAuthor() == null) {
                return;
            }
            mProfileName.setText(mContext.getString(R.string.tmpl_feed_create_post, card.getAuthor().getFirstName()));
            mProfileImage.setUser(card.getAuthor());
            mProfileImage.setImagePath(card.getAuthor().getProfile().getProfileImage(), R.color.grey_whisper);
            // Tapping the avatar starts the profile pager directly from this holder rather than
            // through the callback, using the my-profile title and false as the last argument.
            mProfileImage.setOnClickListener(v -> {
                Intent intent = ProfilePagerActivity.newIntent(mContext, mContext.getString(R.string.tmpl_my_profile), false);
                mContext.startActivity(intent);
            });
        }

        @Override
        public void onClick(View v) {
            mListener.onCardClicked(getBindingAdapterPosition(), v);
        }
    }

    // Base for every card that has the shared header, body and action area. The constructor binds
    // through ButterKnife, which looks up the binding for the runtime subclass and so fills the
    // subclass fields too; it then makes the whole item clickable. bind sets the header, bookmark,
    // title, supporting text, image and action area in that order. Subclasses call it first and
    // then adjust their own views.
    public abstract static class FeedCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        Context mContext;
        OnClickFeedCardCallback mListener;
        String userProfileUuid;

        @BindView(R.id.card_author)
        View mAuthorViewLayout;
        @BindView(R.id.card_author_image)
        RoundImageView mAvatar;
        @BindView(R.id.card_author_name)
        TextView mAuthorName;
        @BindView(R.id.card_author_detail)
        TextView mAuthorDetail;
        @BindView(R.id.card_author_more)
        ImageView mBookmarkImageView;
        @BindView(R.id.feed_material_card)
        MaterialCardView mMaterialCardView;
        @BindView(R.id.card_rich_media)
        ImageView mRichMedia;
        @Nullable
        @BindView(R.id.card_title)
        TextView mTitleText;
        @BindView(R.id.card_supporting_text)
        TextView mSupportingText;
        @BindView(R.id.card_action_area)
        View mActionArea;
        @Nullable
        @BindView(R.id.action_area_heart_image)
        ImageView mHeartImageView;
        @Nullable
        @BindView(R.id.action_area_bell_image)
        ImageView mBellImageView;
        @Nullable
        @BindView(R.id.action_area_heart_count)
        TextView mHeartCount;
        @Nullable
        @BindView(R.id.action_area_comments_image)
        ImageView mCommentsImageView;
        @Nullable
        @BindView(R.id.action_area_comments_count)
        TextView mCommentsCount;

        FeedCardViewHolder(Context context, View itemView, String profileUuid, OnClickFeedCardCallback listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mContext = context;
            mListener = listener;
            userProfileUuid = profileUuid;
            // A tap on the whole card reports the item view; child views can get more specific
            // listeners in bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            mListener.onCardClicked(getBindingAdapterPosition(), view);
        }

        void bind(Card card) {
            if (card == null) {
                return;
            }

            // An AuthorOnClickListener built for this card and the user's profile uuid is handed
            // to CardConfig together with the header views.
            CardConfig.setCardTitleGlobal(mContext, card, new AuthorOnClickListener(mContext, card, userProfileUuid),
                    mAuthorName, mAuthorDetail, mAvatar);
            setMoreOptions(card);

            // mTitleText is null on layouts without card_title. Otherwise a null, empty or
            // whitespace-only title hides the view, so it takes no space.
            if (mTitleText != null) {
                if (StringUtils.isBlank(card.getTitle()))
                    mTitleText.setVisibility(View.GONE);
                else {
                    mTitleText.setVisibility(View.VISIBLE);
                    mTitleText.setText(card.getTitle());
                }
            }

            setUpSupportingTextView(card);
            CardConfig.setCardImage(mContext, card, mRichMedia);
            // The action area can be null because the binding finds it with findViewById; in that
            // case none of the icon listeners are set.
            if (mActionArea != null) {
                CardConfig.setActionArea(mContext, card, mHeartImageView, mBellImageView,
                        mCommentsImageView, mCommentsCount, mHeartCount,
                        R.color.black_soft, R.color.heart_liked);

                // The heart reacts only when a counter exists. The selection flips first, then
                // CardConfig.updateHeartUI redraws the icon and count from the new state and
                // returns an action. "delete" maps to DELETE, any other non-null action maps to
                // POST, and null sends nothing.
                if (mHeartImageView != null)
                    mHeartImageView.setOnClickListener(v -> {
                        if (mHeartCount != null) {
                            mHeartImageView.setSelected(!mHeartImageView.isSelected());
                            String action = CardConfig.updateHeartUI(mContext, mHeartImageView,
                                    mHeartCount, mHeartCount.getText().toString(), R.color.black_soft, R.color.heart_liked, true);
                            if (action != null) {
                                RestClient.Method method = StringUtils.equals(action, "delete") ?
                                        RestClient.Method.DELETE : RestClient.Method.POST;
                                mListener.onHeartClicked(method, card.getUuid(), getBindingAdapterPosition());
                            }
                        }
                    });

                // Unlike the heart, the method is chosen from the state before the toggle: a
                // selected bell sends DELETE and an unselected one sends POST. The selection is
                // flipped only after that.
                if (mBellImageView != null)
                    mBellImageView.setOnClickListener(v -> {
                        RestClient.Method method = mBellImageView.isSelected() ?
                                RestClient.Method.DELETE : RestClient.Method.POST;
                        mBellImageView.setSelected(!mBellImageView.isSelected());
                        mListener.onBellClicked(method, card.getUuid(), getBindingAdapterPosition());
                    });

                // The comment icon and the comment count both open the card, reporting the view
                // that was tapped.
                if (mCommentsImageView != null)
                    mCommentsImageView.setOnClickListener(view -> mListener.onCardClicked(getBindingAdapterPosition(), view));

                if (mCommentsCount != null) {
                    mCommentsCount.setOnClickListener(v -> mListener.onCardClicked(getBindingAdapterPosition(), v));
                }
            }
        }

        /**
         * Shows the bookmark icon. Only holders that implement MoreOptions call this, through
         * enableMoreOptionsIcon.
         */
        void enableMoreOptions() {
            mBookmarkImageView.setVisibility(View.VISIBLE);
        }

        private void setUpSupportingTextView(Card card) {
            // Text selection is turned off before CardConfig sets up the collapsible text with the
            // four-line limit.
            mSupportingText.setTextIsSelectable(false);
            CardConfig.setResizableSupportingText(card, mSupportingText,
                    MAX_LINES_SUPPORTING_TEXT, () -> {
                        // The callback opens the card with the whole item view. It returns
                        // Unit.INSTANCE because CardConfig takes a Kotlin function type.
                        mListener.onCardClicked(getBindingAdapterPosition(), itemView);
                        return Unit.INSTANCE;
                    });
        }

        private void setMoreOptions(Card card) {
            CardConfig.setMoreOptions(mContext, card, mBookmarkImageView,
                    R.color.color_unbookmark, R.color.color_bookmark);

            // The click flips the selection first, then updateBookmarkUI returns the action.
            // "delete" maps to DELETE, any other non-null action maps to POST, and null sends
            // nothing.
            if (mBookmarkImageView != null)
                mBookmarkImageView.setOnClickListener(v -> {
                    mBookmarkImageView.setSelected(!mBookmarkImageView.isSelected());
                    String action = CardConfig.updateBookmarkUI(mContext, mBookmarkImageView,
                            R.color.color_unbookmark, R.color.color_bookmark, true);
                    if (action != null) {
                        RestClient.Method method = StringUtils.equals(action, "delete") ?
                                RestClient.Method.DELETE : RestClient.Method.POST;
                        mListener.onBookmarkClicked(method, card.getUuid(), getBindingAdapterPosition());
                    }
                });
        }
    }

    // Row for the progress_bar card type; it has no bound views, and its bind does nothing.
    static class ProgressViewHolder extends RecyclerView.ViewHolder {

        ProgressViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(Card card) {
        }
    }

    // Consumption card: replaces the author header with a fixed icon and title, then fills four
    // resource rows from the card's fields. It does not implement MoreOptions, so it never calls
    // enableMoreOptions. Its fields, including the @BindString labels, are filled by the
    // ButterKnife call in the parent constructor.
    static class ConsumptionCardViewHolder extends FeedCardViewHolder {

        @BindView(R.id.feed_card_consumption_cold_water)
        TextView mColdWaterTextView;
        @BindView(R.id.feed_card_consumption_warm_water)
        TextView mWarmWaterTextView;
        @BindView(R.id.feed_card_consumption_el)
        TextView mElectricityTextView;
        @BindView(R.id.feed_card_consumption_se)
        TextView mSolarEnergyTextView;
        /**
         * Labels filled from resources by the binding. Each row caption combines a resource name
         * with the consumption or production word.
         */
        @BindString(R.string.tmpl_cold_water)
        String mColdWaterString;
        @BindString(R.string.tmpl_warm_water)
        String mWarmWaterString;
        @BindString(R.string.tmpl_electricity)
        String mElectricityString;
        @BindString(R.string.tmpl_solar_energy)
        String mSolarEnergyString;
        @BindString(R.string.tmpl_production_small_caps)
        String mProductionString;
        @BindString(R.string.tmpl_consumption_small_caps)
        String mConsumptionString;
        OnClickFeedCardCallback mListener;
        JSONArray mCardsJSONArray;

        ConsumptionCardViewHolder(Context context, View itemView, String profileUuid,
                                         JSONArray cardsJSONArray, OnClickFeedCardCallback listener) {
            super(context, itemView, profileUuid, listener);
            mListener = listener;
            mCardsJSONArray = cardsJSONArray;
        }

        @Override
        void bind(Card card) {
            if (card == null) {
                return;
            }
            super.bind(card);
            setUpConsumptionView(card);
        }

        private void setUpConsumptionView(Card card) {
            Card.Fields fields = card.getFields();
            int week = fields.getWeek();
            // The header values set by the parent bind are overwritten here: the user is cleared,
            // then a fixed consumption icon and title are set.
            mAvatar.setUser(null);
            mAvatar.setImageResource(R.drawable.ic_consumption_40dp_semi_black);
            mAuthorName.setText(mContext.getString(R.string.tmpl_consumption_card_title));
            int primaryColor = ContextCompat.getColor(mContext, R.color.black_soft);
            int secondaryColor = ContextCompat.getColor(mContext, R.color.light_grey_generic);
            // The author detail line is built from the card's week number and the two colors
            // resolved above.
            CardConfig.setUpConsumptionAuthorDetail(mContext, mAuthorDetail, primaryColor, secondaryColor, week);

            String coldWater = fields.getColdWater();
            String warmWater = fields.getWarmWater();
            String electricity = fields.getElectricity();
            String solarPower = fields.getSolarPower();
            // The water rows use litres and combine the resource name with the consumption word.
            // Electricity uses kWh with its name alone.
            mColdWaterTextView.setText(CardConfig.getEnergyResourceText(mContext, coldWater,
                    ConsumptionModuleUtils.UnitOfMeasurement.LITRES, mColdWaterString + " " + mConsumptionString,
                    R.color.light_grey_generic));
            mWarmWaterTextView.setText(CardConfig.getEnergyResourceText(mContext, warmWater,
                    ConsumptionModuleUtils.UnitOfMeasurement.LITRES, mWarmWaterString + " " + mConsumptionString,
                    R.color.light_grey_generic));
            mElectricityTextView.setText(CardConfig.getEnergyResourceText(mContext, electricity,
                    ConsumptionModuleUtils.UnitOfMeasurement.KWH, mElectricityString, R.color.light_grey_generic));
            // The solar row is filled only when CardConfig.hasSolarEnergy finds solar data in the
            // JSON array given at creation; otherwise it is hidden.
            if (CardConfig.hasSolarEnergy(mCardsJSONArray)) {
                mSolarEnergyTextView.setText(CardConfig.getEnergyResourceText(mContext, solarPower,
                        ConsumptionModuleUtils.UnitOfMeasurement.KWH, mSolarEnergyString + " " + mProductionString,
                        R.color.light_grey_generic));
            } else {
                mSolarEnergyTextView.setVisibility(View.GONE);
            }
        }
    }

    // Issue card: rewrites the header with the issue reference and update time, shows the issue
    // title after a bold prefix, and sets a status button. When there is an answer, it becomes the
    // supporting text. card.getIssue() must be non-null.
    static class ReportProblemCardViewHolder extends FeedCardViewHolder implements MoreOptions {

        @BindView(R.id.card_issue_title)
        TextView mIssueTitle;
        @BindView(R.id.card_issue_status)
        MaterialButtonLightStark mIssueStatusBtn;
        @BindView(R.id.card_issue_response_text_group)
        Group mResponseTextGroup;
        OnClickFeedCardCallback mListener;

        ReportProblemCardViewHolder(Context context, View itemView, String profileUuid,
                                           OnClickFeedCardCallback listener) {
            super(context, itemView, profileUuid, listener);
            mListener = listener;
        }

        @Override
        void bind(Card card) {
            if (card == null) {
                return;
            }

            super.bind(card);
            enableMoreOptionsIcon();
            setUpReportProblemView(card);
        }

        @Override
        public void enableMoreOptionsIcon() {
            super.enableMoreOptions();
        }

        private void setUpReportProblemView(Card card) {
            String title = mContext.getString(R.string.tmpl_issue_report);
            Issue issue = card.getIssue();
            mAvatar.setUser(null);
            // An icon on the card itself is left to the parent bind. Without one, the avatar uses
            // the icon of the top-menu item with identifier "issues" when the menu is loaded and
            // non-empty, and the default author drawable otherwise. If a loaded menu has no such
            // item, the avatar is left unchanged.
            if (StringUtils.isBlank(card.getIcon())) {
                if (HomeScreenMenuSingleton.get() != null && !HomeScreenMenuSingleton.get().getTopMenu().isEmpty()) {
                    for (MenuItem menuItem : HomeScreenMenuSingleton.get().getTopMenu()) {
                        if (StringUtils.equals(menuItem.getIdentifier(), "issues")) {
                            mAvatar.setImagePath(null);
                            mAvatar.setImagePath(menuItem.getIcon(), R.color.grey_whisper);
                            mAvatar.invalidate();
                            break;
                        }
                    }
                } else {
                    mAvatar.setDefaultImageSrc(R.drawable.ic_avatar_author_feed);
                    mAvatar.setImageResource(0);
                }
            }

            String reference;
            // The external reference wins over the internal one. With neither, an empty reference
            // is still formatted into the title.
            if (StringUtils.isNotEmpty(issue.getExternalReference()))
                reference = issue.getExternalReference();
            else if (StringUtils.isNotEmpty(issue.getReference()))
                reference = issue.getReference();
            else
                reference = "";
            reference = mContext.getResources().getString(R.string.tmpl_number_signed_string, reference);
            title = mContext.getResources().getString(R.string.tmpl_two_ss_strings, title, reference);
            mAuthorName.setText(title);
            String updatedWith = DateUtils.getTimeAgo(issue.getUpdated(), mContext);
            mAuthorDetail.setText(mContext.getString(R.string.tmpl_commons_updated_with_time, updatedWith));

            String cardTitle = issue.getTitle();
            String titleHighlight = mContext.getResources().getString(R.string.tmpl_string_with_colon, mContext.getString(R.string.tmpl_issue_report));
            SpannableString titleText = new SpannableString(mContext.getResources().getString(R.string.tmpl_two_ss_strings, titleHighlight, cardTitle));
            // The bold span covers the first titleHighlight.length() characters. That matches the
            // prefix only if tmpl_two_ss_strings places its first argument at the start.
            titleText.setSpan(new StyleSpan(Typeface.BOLD), 0, titleHighlight.length(), 0);
            mIssueTitle.setText(titleText);

            String statusText;
            Issue.Status issueStatus = issue.getIssueStatus();
            String issueFallbackStatus = issue.getStatus();
            // Known statuses get localized labels. An unlisted enum value, or a null status, falls
            // back to the raw status string from the issue.
            if (issueStatus != null) {
                switch (issueStatus) {
                    case PENDING:
                        statusText = mContext.getString(R.string.tmpl_commons_pending_issue);
                        break;
                    case CONFIRMED:
                        statusText = mContext.getString(R.string.tmpl_commons_accepted_issue);
                        break;
                    case REJECTED:
                        statusText = mContext.getString(R.string.tmpl_commons_rejected_issue);
                        break;
                    case DONE:
                        statusText = mContext.getString(R.string.tmpl_commons_done_issue);
                        break;
                    default:
                        statusText = issueFallbackStatus;
                }
            } else statusText = issueFallbackStatus;

            // The button is hidden when the resulting label is null or blank. setStatusStyle still
            // receives the enum, which may be null.
            mIssueStatusBtn.setVisibility(StringUtils.isNotBlank(statusText) ? View.VISIBLE : View.GONE);
            mIssueStatusBtn.setText(statusText);
            mIssueStatusBtn.setStatusStyle(issueStatus);

            SpannableString supportingText = new SpannableString("");
            String answer = issue.getResponse();
            String answerHighlight = mContext.getResources().getString(R.string.tmpl_string_with_colon, mContext.getString(R.string.tmpl_answer));
            // Only a non-blank answer shows the response group and fills the text. The answer
            // prefix is bolded and the limits rise to 40 lines and 1200 characters; the length
            // filter also cuts the text passed to setText. Otherwise the group is hidden and the
            // text is set empty.
            if (StringUtils.isNotBlank(answer)) {
                mResponseTextGroup.setVisibility(View.VISIBLE);
                supportingText = new SpannableString(mContext.getResources().getString(R.string.tmpl_two_ss_strings, answerHighlight, answer));
                supportingText.setSpan(new StyleSpan(Typeface.BOLD), 0, answerHighlight.length(), 0);
                mSupportingText.setMaxLines(MAX_LINES_SUPPORTING_TEXT_ISSUE);
                mSupportingText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_CHARACTERS_SUPPORTING_TEXT_ISSUE)});
            } else {
                mResponseTextGroup.setVisibility(View.GONE);
            }

            mSupportingText.setText(supportingText);
            // Tapping the answer text opens the card with the item view, the same as a tap on the
            // whole card.
            mSupportingText.setOnClickListener(v -> mListener.onCardClicked(getBindingAdapterPosition(), itemView));
        }
    }

    // Default card for the default, admin and remaining info codes, and for any unknown
    // identifier. After the shared bind, it colors the card from the card types given at creation.
    static class BaseCardViewHolder extends FeedCardViewHolder implements MoreOptions {

        @BindView(R.id.feed_card_layout)
        ConstraintLayout mCardLayout;
        List<CardType> mCardTypes;
        OnClickFeedCardCallback mListener;

        /**
         * Private, yet onCreateViewHolder can call it, because nested classes share access with
         * their enclosing class.
         */
        private BaseCardViewHolder(Context context, View itemView, String userProfileUuid,
                                   List<CardType> cardTypes, OnClickFeedCardCallback listener) {
            super(context, itemView, userProfileUuid, listener);
            mCardTypes = cardTypes;
            mListener = listener;
        }

        @Override
        void bind(Card card) {
            if (card == null) {
                return;
            }

            super.bind(card);
            enableMoreOptionsIcon();
            // mCardTypes is null when setCardTypes had not run before this holder was created; it
            // is passed on unchanged.
            CardConfig.setBackgroundColor(mContext, card, mCardTypes, mCardLayout, mMaterialCardView, null);
        }

        @Override
        public void enableMoreOptionsIcon() {
            super.enableMoreOptions();
        }
    }

    // Receives every user action from the holders. Positions come from getBindingAdapterPosition
    // at tap time, and they are RecyclerView.NO_POSITION (-1) when the holder is no longer bound.
    public interface OnClickFeedCardCallback {
        /**
         * For the bookmark, heart and bell actions, the method is DELETE or POST as the holder
         * chooses it from the icon state.
         */
        void onBookmarkClicked(RestClient.Method method, String cardUuid, int position);

        void onHeartClicked(RestClient.Method method, String cardUuid, int position);

        void onBellClicked(RestClient.Method method, String cardUuid, int position);

        /**
         * view is the item view, a comment icon or count, the sold or booked button, or the
         * new-post row.
         */
        void onCardClicked(int position, View view);

        /**
         * answer is the literal "yes" or "no".
         */
        void onVoteClicked(String answer, String uuid, int position);

        void onSwishClicked(int position);

        void onSurveyClicked(Card card, int position);
    }

    // Implemented by the holders that show the more-options icon; each implementation only calls
    // enableMoreOptions.
    public interface MoreOptions {
        void enableMoreOptionsIcon();
    }

}
