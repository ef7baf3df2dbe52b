/*
 * Binds a card model's data onto already-inflated feed card views. It covers the header or author
 * row, the like, follow, comment and bookmark action area, the description, the image, background
 * and stroke colors, yes/no voting bars, event RSVP and theme styling, price and transaction
 * buttons, and the consumption week subtitle. Every method is static and keeps no state between
 * calls, and most skip any view argument passed as null. The toggle helpers updateHeartUI and
 * updateBookmarkUI read the view's current selected state, retint it, and return a request method
 * name only when asked to persist. Voting state is drawn by setUpVotingLayout, which
 * restoreVotingLayout reuses after flipping one vote.
 */
package com.vallevex.tmplcommons.library.feed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.card.MaterialCardView;
import com.vallevex.tmplcommons.library.GlideUrlNoToken;
import com.vallevex.tmplcommons.library.R;
import com.vallevex.tmplcommons.library.consumption.ConsumptionModuleUtils;
import com.vallevex.tmplcommons.library.customviews.RoundImageView;
import com.vallevex.tmplcommons.library.models.Card;
import com.vallevex.tmplcommons.library.models.CardType;
import com.vallevex.tmplcommons.library.models.Profile;
import com.vallevex.tmplcommons.library.models.Theme;
import com.vallevex.tmplcommons.library.utils.CommonUtils;
import com.vallevex.tmplcommons.library.utils.DateUtils;
import com.vallevex.tmplcommons.library.utils.LocaleUtil;
import com.vallevex.tmplcommons.library.utils.TextViewUtils;
import com.vallevex.tmplcommons.library.utils.kotlin.extensions.TextViewsKt;

import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

/**
 * Holds only static methods and two string constants, so callers use it without an instance.
 */
public class CardConfig {

    /**
     * Values returned by updateBookmarkUI and updateHeartUI when a toggle must be persisted:
     * "post" when the icon is selected, "delete" when it is not.
     */
    public static final String ASYNCH_REQUEST_METHOD_DELETE = "delete";
    public static final String ASYNCH_REQUEST_METHOD_POST = "post";

    /**
     * Picks exactly one source for the title row, in order of precedence: an explicit header, then
     * the author, then the card's own title and picture. A card with both a header and an author
     * shows the header, and the click listener is then never attached.
     */
    public static void setCardTitleGlobal(Context context, Card card, View.OnClickListener onClickListener, TextView pTitleTv, TextView pcreatedTv, RoundImageView pIconRv) {
        if (card.getHeader() != null) {
            CardConfig.setCardHeader(card.getHeader(), pTitleTv, pcreatedTv, pIconRv);
        } else if (card.getAuthor() != null) {
            // Only an author type equal to "organization" takes the organization branch; a null or
            // any other type falls through to the person branch.
            if ((card.getAuthor().getType() != null) && (StringUtils.equals(card.getAuthor().getType(), "organization"))) {
                CardConfig.setCardAuthorOrganization(context, card, onClickListener, pTitleTv, pcreatedTv, pIconRv);
            } else {
                CardConfig.setCardAuthor(context, card, onClickListener, pTitleTv, pcreatedTv, pIconRv);
            }
        } else {
            CardConfig.setCardTitle(context, card, pTitleTv, pcreatedTv, pIconRv);
        }
    }

    /**
     * Shows the author's single name and profile picture, and puts the same listener on both the
     * title and the avatar. The card must have an author with a non-null profile whenever
     * pProfileRv is given.
     */
    public static void setCardAuthorOrganization(Context context, Card card, View.OnClickListener onClickListener, TextView pTitleTv, TextView pDateTv, RoundImageView pProfileRv) {
        if (pTitleTv != null) {
            pTitleTv.setText(card.getAuthor().getName());
            pTitleTv.setOnClickListener(onClickListener);
        }

        // A blank created value gives an empty date label instead of being passed to
        // DateUtils.getTimeAgo.
        String lCreated = (StringUtils.isNotBlank(card.getCreated())) ? DateUtils.getTimeAgo(card.getCreated(), context) : "";

        if (pDateTv != null) {
            pDateTv.setText(lCreated);
        }

        if (pProfileRv != null) {
            pProfileRv.setUser(card.getAuthor());
            pProfileRv.setImagePath(card.getAuthor().getProfile().getProfileImage(), R.color.grey_whisper);
            pProfileRv.setOnClickListener(onClickListener);
        }
    }

    /**
     * Person variant of the author row: the title is built from the author's first and last names
     * through CommonUtils.getFullName, and everything else matches setCardAuthorOrganization.
     */
    public static void setCardAuthor(Context context, Card card, View.OnClickListener onClickListener, TextView pTitleTv, TextView pDateTv,
                                     RoundImageView pProfileRv) {
        if (pTitleTv != null) {
            pTitleTv.setText(CommonUtils.getFullName(card.getAuthor().getFirstName(), card.getAuthor().getLastName()));
            pTitleTv.setOnClickListener(onClickListener);
        }

        String lCreated = (StringUtils.isNotBlank(card.getCreated())) ? DateUtils.getTimeAgo(card.getCreated(), context) : "";

        if (pDateTv != null) {
            pDateTv.setText(lCreated);
        }

        if (pProfileRv != null) {
            pProfileRv.setUser(card.getAuthor());

            // The author's profile must be non-null here, as getProfile() is dereferenced
            // directly; grey_whisper is passed alongside the image path.
            pProfileRv.setImagePath(card.getAuthor().getProfile().getProfileImage(), R.color.grey_whisper);
            pProfileRv.setOnClickListener(onClickListener);
        }
    }

    /**
     * Blank titles and subtitles are written as empty strings, so each given text view's previous
     * text is always replaced.
     */
    public static void setCardHeader(Card.Header header, TextView pTitleTv, TextView psubtitleTv, RoundImageView pIconRv) {
        if (pTitleTv != null) {
            pTitleTv.setText(StringUtils.isNotBlank(header.getTitle()) ? header.getTitle() : "");
        }
        if (psubtitleTv != null) {
            psubtitleTv.setText(StringUtils.isNotBlank(header.getSubtitle()) ? header.getSubtitle() : "");
        }
        if (pIconRv != null) {
            // The icon view's user is cleared before the header icon path is set.
            pIconRv.setUser(null);
            pIconRv.setImagePath(header.getIcon(), R.color.grey_whisper);
        }
    }

    /**
     * Unlike the author variants, the created value goes to getTimeAgo without a blank check. The
     * icon is only updated when the picture is non-null; otherwise the view keeps whatever it
     * already showed.
     */
    public static void setCardTitle(Context context, Card card, TextView pTitleTv, TextView pcreatedTv, RoundImageView pIconRv) {
        if (pTitleTv != null) {
            pTitleTv.setText(card.getTitle());
        }
        if (pcreatedTv != null) {
            pcreatedTv.setText(DateUtils.getTimeAgo(card.getCreated(), context));
        }
        if (pIconRv != null && card.getPicture() != null) {
            pIconRv.setUser(null);
            pIconRv.setImagePath(card.getPicture(), R.color.grey_whisper);
        }
    }

    /**
     * Selects the icon from the bookmarked flag and tints it without requesting persistence, so
     * the null return of updateBookmarkUI is dropped.
     */
    public static void setMoreOptions(Context context, Card card, ImageView pMoreOptionsIv, int pSetColor, int pAlteredColor) {
        pMoreOptionsIv.setSelected(card.isBookmarkedByMe());
        updateBookmarkUI(context, pMoreOptionsIv, pSetColor, pAlteredColor, false);
    }

    public static String updateBookmarkUI(Context context, ImageView pMoreOptionsIv, int pSetColor, int pAlteredColor, boolean pUpdateDb) {
        // The color is pAlteredColor when the icon is selected and pSetColor otherwise, whatever
        // pUpdateDb is.
        int lColorApplied = (pUpdateDb) ? (pMoreOptionsIv.isSelected() ? pAlteredColor : pSetColor) :
                (pMoreOptionsIv.isSelected() ? pAlteredColor : pSetColor);

        // A method is returned only when persisting. For example, a selected icon with pUpdateDb
        // true yields "post", an unselected one "delete", and pUpdateDb false yields null.
        String lMethod = (pUpdateDb) ? (pMoreOptionsIv.isSelected() ? ASYNCH_REQUEST_METHOD_POST : ASYNCH_REQUEST_METHOD_DELETE) : null;

        CommonUtils.tintImageView(context, pMoreOptionsIv, lColorApplied);

        return lMethod;
    }

    public static void setActionArea(Context context, Card card, ImageView pHeartIv, ImageView pFollowIv, ImageView pCommentsIv,
                                     TextView pCommentCountTv, TextView pLikeCountTv, int pSetColor, int pAlteredColor) {
        // The heart and the like count are set only when both views exist. Selection comes from
        // the liked flag, and the count is shown as-is because updateDb is false.
        if (pHeartIv != null && pLikeCountTv != null) {
            pHeartIv.setSelected(card.isLikedByMe());
            updateHeartUI(context, pHeartIv, pLikeCountTv, card.getLikedCount(), pSetColor, pAlteredColor, false);
        }

        if (pFollowIv != null) {
            // The follow icon is forced visible whenever it is passed, and its selection mirrors
            // the followed flag.
            pFollowIv.setVisibility(View.VISIBLE);
            pFollowIv.setSelected(card.isFollowedByMe());
        }

        if (pCommentsIv != null && pCommentCountTv != null) {
            // NumberUtils.toInt gives 0 for a null or non-numeric count, so "abc" shows as "0".
            int lNumberOfComments = NumberUtils.toInt(card.getCommentCount());
            // The comment icon is selected whenever at least one comment exists.
            pCommentsIv.setSelected(lNumberOfComments > 0);
            pCommentCountTv.setText(String.valueOf(lNumberOfComments));

            // When comments are allowed, the icon and count always show in normal colors. Here
            // pSetColor is resolved as a color resource id through ResourcesCompat.
            if (card.allowComments()) {
                pCommentsIv.setVisibility(View.VISIBLE);
                pCommentCountTv.setVisibility(View.VISIBLE);
                pCommentsIv.setColorFilter(null);
                pCommentCountTv.setTextColor(ResourcesCompat.getColor(context.getResources(), pSetColor, null));
            } else {
                // When comments are disallowed, both views hide if there are none. Otherwise they
                // stay visible but dimmed, so a card with 3 comments still shows a greyed "3".
                if (lNumberOfComments == 0) {
                    pCommentsIv.setVisibility(View.GONE);
                    pCommentCountTv.setVisibility(View.GONE);
                } else {
                    pCommentsIv.setVisibility(View.VISIBLE);
                    pCommentCountTv.setVisibility(View.VISIBLE);
                    CommonUtils.tintImageView(context, pCommentsIv, R.color.black_soft_48_opacity);
                    pCommentCountTv.setTextColor(ContextCompat.getColor(context, R.color.black_soft_48_opacity));
                }
            }
        }
    }

    /**
     * A blank description (null, empty or whitespace) hides the text view entirely instead of
     * leaving an empty line.
     */
    public static void setSupportingText(Card card, TextView pContentTv) {
        if (pContentTv != null) {
            if (StringUtils.isNotBlank(card.getDescription())) {
                pContentTv.setVisibility(View.VISIBLE);
                pContentTv.setText(card.getDescription());
            } else {
                pContentTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same visibility rule as setSupportingText, but the text goes through setResizableText with a
     * line limit and the caller's callback.
     */
    public static void setResizableSupportingText(Card card, TextView pContentTv, int pMaxLines, Function0<Unit> callback) {
        if (pContentTv != null) {
            if (StringUtils.isNotBlank(card.getDescription())) {
                pContentTv.setVisibility(View.VISIBLE);
                setResizableText(pContentTv, card.getDescription(), pMaxLines, callback);
            } else {
                pContentTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the card picture center-cropped with a cross-fade, or hides the image view when the
     * picture is blank.
     */
    public static void setCardImage(Context context, Card card, ImageView pCardIv) {
        if (pCardIv != null) {
            if (StringUtils.isNotBlank(card.getPicture())) {
                pCardIv.setVisibility(View.VISIBLE);
                // Clearing first cancels any earlier Glide request still bound to this view before
                // the new load starts.
                Glide.with(context).clear(pCardIv);
                Glide.with(context).load(new GlideUrlNoToken(card.getPicture())).apply(RequestOptions.centerCropTransform()).
                        transition(DrawableTransitionOptions.withCrossFade()).into(pCardIv);
            } else {
                pCardIv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Looks up the card's type among the given CardTypes and applies that type's background and
     * stroke colors. If nothing matches or the background is unusable, the views are left
     * unchanged.
     */
    public static void setBackgroundColor(Context context, Card card, List<CardType> cardTypes, ConstraintLayout pRootCl, MaterialCardView pRootCv, View pCardMaskView) {
        String lBackgroundColor = null;
        String lStrokeColor = null;

        if ((cardTypes != null) && (cardTypes.size() > 0)) {
            for (CardType type : cardTypes) {
                // With a non-empty list, the card must have a non-null card type. Only the first
                // matching identifier is used.
                if (StringUtils.equals(type.getIdentifier(), card.getCardType().getIdentifier())) {
                    lBackgroundColor = type.getMetaFields().getBackgroundColor();
                    lStrokeColor = type.getMetaFields().getStrokeColor();
                    break;
                }
            }
        }

        // Colors are applied only for a non-blank background that is not white. Color.parseColor
        // throws IllegalArgumentException on a string it cannot parse.
        if (StringUtils.isNotBlank(lBackgroundColor) && !CommonUtils.isWhiteHexColor(lBackgroundColor)) {
            pRootCl.setBackgroundColor(Color.parseColor(lBackgroundColor));

            // A stroke color gives a 1dp border with zero content padding. No stroke color sets
            // the stroke width to 0, removing any earlier border.
            if (StringUtils.isNotBlank(lStrokeColor)) {
                pRootCv.setStrokeColor(Color.parseColor(lStrokeColor));
                pRootCv.setContentPadding(0, 0, 0, 0);
                pRootCv.setStrokeWidth(CommonUtils.getPixelsFromDp(context, 1));
            } else {
                pRootCv.setStrokeWidth(0);
            }

            // The mask view is hidden whenever a custom background has been applied.
            if (pCardMaskView != null) {
                pCardMaskView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Highlights the text already in pContentTv, so it must be called after the text is set. The
     * content view, card view and mask view must all be non-null here, unlike the V2 variant.
     */
    public static void setUpStickyNoteView(Context context, Card card, List<CardType> cardTypes, TextView pContentTv, MaterialCardView pRootCvView, View pCardMaskView) {
        CharSequence contentTextCharSequence = pContentTv.getText();
        // The span covers the whole current text, from index 0 to its length, with exclusive
        // bounds on both ends.
        Spannable spannable = new SpannableString(contentTextCharSequence);

        //add a background color span to the text view
        spannable.setSpan(new BackgroundColorSpan(ContextCompat.getColor(context, R.color.yellow)),
                0, contentTextCharSequence.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        pContentTv.setText(spannable);

        // Besides the per-character span, the whole view gets a translucent yellow background, and
        // the card gets a 1dp yellow border with the mask hidden.
        pContentTv.setBackgroundColor(ContextCompat.getColor(context, R.color.yellow_48_opacity));
        pRootCvView.setStrokeColor(ContextCompat.getColor(context, R.color.yellow_solid));
        pRootCvView.setContentPadding(0, 0, 0, 0);
        pRootCvView.setStrokeWidth(CommonUtils.getPixelsFromDp(context, 1));
        pCardMaskView.setVisibility(View.GONE);
    }

    /**
     * Styles the card with a red pastel fill and a danger-colored 1dp border, and tints the mask
     * rather than hiding it. A null card view makes the call do nothing.
     */
    public static void setUpStickyNoteViewV2(Context context, MaterialCardView pRootCvView, View pCardMaskView) {
        if (pRootCvView != null) {
            pRootCvView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.red_pastel));
            pRootCvView.setStrokeColor(ContextCompat.getColor(context, R.color.border_danger));
            pRootCvView.setContentPadding(0, 0, 0, 0);
            pRootCvView.setStrokeWidth(CommonUtils.getPixelsFromDp(context, 1));
            if (pCardMaskView != null) {
                pCardMaskView.setBackgroundColor(ContextCompat.getColor(context, R.color.border_danger_24_opacity));
            }
        }
    }

    /**
     * Board styling follows the same pattern as setUpStickyNoteViewV2, using a yellow pastel fill,
     * a yellow border and a warning-tinted mask.
     */
    public static void setUpBoardView(Context context, MaterialCardView pRootCvView, View pCardMaskView) {
        if (pRootCvView != null) {
            pRootCvView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow_pastel));
            pRootCvView.setStrokeColor(ContextCompat.getColor(context, R.color.yellow_solid));
            pRootCvView.setContentPadding(0, 0, 0, 0);
            pRootCvView.setStrokeWidth(CommonUtils.getPixelsFromDp(context, 1));
            if (pCardMaskView != null) {
                pCardMaskView.setBackgroundColor(ContextCompat.getColor(context, R.color.border_warning_32_opacity));
            }
        }
    }

    /**
     * Renders a yes/no poll: percentage labels, radio state for the user's answer, and bar widths
     * proportional to each count.
     */
    public static void setUpVotingLayout(Context context, TextView pYesNoCountTv, TextView pNoYesCountTv, RadioButton pYesRb, RadioButton pNoRb,
                                         FrameLayout pYesProgressFl, FrameLayout pNoProgressFl, FrameLayout yesBar, FrameLayout noBar, String pAnswer, String pYesCount, String pNoCount) {

        TextView yesCountTextView = pYesNoCountTv;
        TextView noCountTextView = pNoYesCountTv;
        RadioButton yesRadioButton = pYesRb;
        RadioButton noRadioButton = pNoRb;
        FrameLayout yesProgressBar = pYesProgressFl;
        FrameLayout noProgressBar = pNoProgressFl;
        FrameLayout yesBarFrameLayout = yesBar;
        FrameLayout noBarFrameLayout = noBar;

        // Both counts must be numeric strings. A null string makes createDouble return null, and
        // unboxing it to double throws NullPointerException.
        final double yesCount = NumberUtils.createDouble(pYesCount);
        final double noCount = NumberUtils.createDouble(pNoCount);
        final double total = yesCount + noCount;

        if (yesCountTextView != null && noCountTextView != null) {
            // Percentages are rounded separately. For example, yes 3 and no 1 give total 4, so 75%
            // and 25%. With total 0, 0.0/0.0 is NaN and Math.round(NaN) is 0, so both show 0%.
            long lperYesVotes = Math.round(yesCount / total * 100);
            long lperNoVotes = Math.round(noCount / total * 100);

            yesCountTextView.setText(context.getString(R.string.tmpl_commons_string_with_percentage, String.valueOf(lperYesVotes)));
            // The raw count, not the percentage, is stored in each label's tag as a Double.
            yesCountTextView.setTag(yesCount);

            noCountTextView.setText(context.getString(R.string.tmpl_commons_string_with_percentage, String.valueOf(lperNoVotes)));
            noCountTextView.setTag(noCount);
            // "yes" or "no" checks the matching button. Any other non-blank answer leaves both
            // buttons as they were, and a blank answer unchecks both.
            if (StringUtils.isNotBlank(pAnswer)) {
                switch (pAnswer) {
                    case "yes":
                        yesRadioButton.setChecked(true);
                        noRadioButton.setChecked(false);
                        break;
                    case "no":
                        yesRadioButton.setChecked(false);
                        noRadioButton.setChecked(true);
                        break;
                }
            } else {
                yesRadioButton.setChecked(false);
                noRadioButton.setChecked(false);
            }
        }

        // The bars are sized even when the count labels are null, since this step sits outside
        // that check.
        calculateVotesDynamicBars(yesProgressBar, yesBarFrameLayout, yesCount, total);
        calculateVotesDynamicBars(noProgressBar, noBarFrameLayout, noCount, total);
    }

    public static void restoreVotingLayout(Context context, TextView pYesNoCountTv, TextView pNoYesCountTv, RadioButton pYesRb, RadioButton pNoRb,
                                           FrameLayout pYesProgressFl, FrameLayout pNoProgressFl, FrameLayout yesBar, FrameLayout noBar,
                                           int pPreviousYesCount, int pPreviousNoCount, String pAnswer) {

        TextView yesCountTextView = pYesNoCountTv;
        TextView noCountTextView = pNoYesCountTv;
        RadioButton yesRadioButton = pYesRb;
        RadioButton noRadioButton = pNoRb;
        FrameLayout yesProgressBar = pYesProgressFl;
        FrameLayout noProgressBar = pNoProgressFl;
        FrameLayout yesBarFrameLayout = yesBar;
        FrameLayout noBarFrameLayout = noBar;

        // Flips the user's vote and moves one count across. For example, yes 5, no 2 with answer
        // "no" becomes yes 6, no 1 with answer "yes". Any answer other than "no", including null,
        // becomes "no" and moves one vote from yes to no.
        if (StringUtils.equals(pAnswer, "no")) {
            pAnswer = "yes";
            pPreviousYesCount += 1;
            pPreviousNoCount -= 1;


        } else {
            pAnswer = "no";
            pPreviousYesCount -= 1;
            pPreviousNoCount += 1;

        }
        setUpVotingLayout(context, yesCountTextView, noCountTextView, yesRadioButton, noRadioButton,
                yesProgressBar, noProgressBar, yesBarFrameLayout,
                noBarFrameLayout, pAnswer, Integer.toString(pPreviousYesCount), Integer.toString(pPreviousNoCount));
    }

    /**
     * Does nothing when the card has no fields. Otherwise it writes the date range via
     * setSecondaryHeader and the address, using an empty string when the address is blank.
     */
    public static void setUpEventView(Context context, Card card, TextView pEventDateTv, int pColorId, TextView pEventLocationTv) {
        if (card.getFields() != null) {
            setSecondaryHeader(context, card.getFields(), pEventDateTv, pColorId);

            if (pEventLocationTv != null) {
                pEventLocationTv.setText(StringUtils.isNotBlank(card.getFields().getAddress()) ? card.getFields().getAddress() : "");
            }
        }
    }

    /**
     * True only for a non-blank theme string that is not the literal text "null". For example,
     * "null" returns false.
     */
    public static boolean cardHasTheme(Card card) {
        return card.getCardTheme() != null &&
                StringUtils.isNotBlank(card.getCardTheme()) &&
                !card.getCardTheme().equals("null") &&
                card.getCardTheme() != null;
    }

    /**
     * Returns the first theme whose uuid equals the card's theme string. It returns null when
     * themes or the card is null, the theme string is blank, or nothing matches.
     */
    public static Theme getSelectedTheme(Card card, List<Theme> themes) {
        if (themes != null && card != null && StringUtils.isNotBlank(card.getCardTheme())) {
            for (Theme theme : themes) {
                if (theme.getUuid() != null && card.getCardTheme() != null && theme.getUuid().equals(card.getCardTheme()))
                    return theme;
            }
        }
        return null;
    }

    public static void setUpEventDetailView(Context context, Card card, TextView guestsTextView, ImageView rsvpImageView, TextView goingTextView) {
        if (guestsTextView != null && card.getAttendees() != null) {
            // The guest count comes from the yes-vote string, while the attendees list only gates
            // this step. createInteger throws NumberFormatException on a non-numeric value.
            int totalGuests = NumberUtils.createInteger(card.getYesVotes());
            guestsTextView.setText(context.getResources().getQuantityString(R.plurals.tmpl_commons_guests_plural, totalGuests, totalGuests));
        }

        if (rsvpImageView != null && goingTextView != null) {
            // A blank answer is treated as "no". Both cases set the same "going" label and differ
            // only in selection and clickability. Any other answer leaves the views unchanged.
            String answer = "no";
            if (StringUtils.isNotBlank(card.getAnswer())) {
                answer = card.getAnswer();
            }
            switch (answer) {
                case "yes":
                    goingTextView.setText(context.getString(R.string.tmpl_commons_going));
                    rsvpImageView.setSelected(true);
                    goingTextView.setClickable(true);
                    break;
                case "no":
                    goingTextView.setText(context.getString(R.string.tmpl_commons_going));
                    rsvpImageView.setSelected(false);
                    goingTextView.setClickable(false);
                    break;
            }

            // The end time is parsed to epoch millis, truncated to whole seconds as a UTC
            // LocalDateTime, and compared with the current UTC time. Past events disable the RSVP
            // icon and fade both views to 30% alpha over 2.5 seconds. The card's fields must be
            // non-null here.
            if (LocalDateTime.ofEpochSecond(Instant.ofEpochMilli(DateUtils.parseToEpochMilli(card.getFields().getEndTime())).getEpochSecond(), 0, ZoneOffset.UTC).
                    isBefore(LocalDateTime.now(ZoneOffset.UTC))) {
                rsvpImageView.setEnabled(false);
                goingTextView.setClickable(false);
                ObjectAnimator.ofFloat(goingTextView, "alpha", 0.3f).setDuration(2500).start();
                ObjectAnimator.ofFloat(rsvpImageView, "alpha", 0.3f).setDuration(2500).start();
            }
        }
    }

    public static void setUpEventTheme(Context context, Theme theme, ImageView eventRsvpThemeIv, TextView eventTitleTv, TextView eventDateTv,
                                       TextView contentTextTextView, ImageView eventRsvpThemeCornerIv, ImageView eventRsvpThemeMaskIv, TextView eventLocationTextView,
                                       ImageView rsvpThemeIconIv, int pSmallFont, String fontName) {
        // A null theme leaves every view untouched.
        if (theme != null) {
            if (eventRsvpThemeIv != null && theme.getBackgroundColor() != null) {
                eventRsvpThemeIv.setVisibility(View.VISIBLE);
                // The theme background must be a hex string Color.parseColor accepts; otherwise it
                // throws IllegalArgumentException.
                eventRsvpThemeIv.setBackgroundColor(Color.parseColor(theme.getBackgroundColor()));
            }
            if (eventTitleTv != null) {
                eventTitleTv.setTextColor(Color.WHITE);
            }
            if (eventLocationTextView != null) {
                eventLocationTextView.setTextColor(Color.WHITE);
            }
            if (eventDateTv != null) {
                // The small text appearance applies only when the theme's font equals fontName. It
                // is set before the white color so any color carried by the appearance is
                // overridden.
                if (StringUtils.isNotBlank(theme.getFont())) {
                    if (StringUtils.equals(theme.getFont(), fontName))
                        eventDateTv.setTextAppearance(context, pSmallFont);
                }

                eventDateTv.setTextColor(Color.WHITE);
            }
            if (contentTextTextView != null) {
                contentTextTextView.setTextColor(Color.WHITE);
            }
            if (eventRsvpThemeCornerIv != null) {
                eventRsvpThemeCornerIv.setVisibility(View.VISIBLE);
            }
            if (eventRsvpThemeMaskIv != null) {
                // INVISIBLE rather than GONE keeps the mask's space in the layout.
                eventRsvpThemeMaskIv.setVisibility(View.INVISIBLE);
            }
            // The theme picture loads like the card image, with a clear then a center-crop and a
            // cross-fade. When there is no picture, the icon is hidden.
            if (rsvpThemeIconIv != null && StringUtils.isNotBlank(theme.getPicture())) {
                rsvpThemeIconIv.setVisibility(View.VISIBLE);
                Glide.with(context).clear(rsvpThemeIconIv);
                Glide.with(context).load(new GlideUrlNoToken(theme.getPicture())).apply(RequestOptions.centerCropTransform())
                        .transition(DrawableTransitionOptions.withCrossFade()).into(rsvpThemeIconIv);

            } else if (rsvpThemeIconIv != null) {
                rsvpThemeIconIv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the formatted price and at most one of the swish, sold and booked buttons, chosen by
     * the card's transaction status. The card's fields must be non-null when pEventPriceTv is
     * given.
     */
    public static void setUpPriceAndTransactionView(Card card, TextView pEventPriceTv, TextView swishBtn, TextView soldBtn, TextView bookedBtn,
                                                    TextView pEventTitleTv, TextView psubtitleTv, TextView contentTextTextView) {
        if (pEventPriceTv != null) {
            String initialPrice = StringUtils.isNotBlank(card.getFields().getPrice()) ? card.getFields().getPrice() : "";
            String formattedPrice = "";

            // Only a numeric price is formatted, with the card's currency and the system locale.
            // For example, "120" gets formatted while "abc" or a blank price leaves the text
            // empty.
            if (NumberUtils.isCreatable(initialPrice)) {
                formattedPrice = new LocaleUtil().formatAmount(NumberUtils.toDouble(initialPrice), card.getFields().getPriceCurrency(), CommonUtils.getSystemLocale());
            }

            pEventPriceTv.setText(formattedPrice);

            if (swishBtn != null && soldBtn != null && bookedBtn != null) {
                String transactionStatus = card.getTransactionStatus();
                String swishNumber = card.getAuthor().getProfile().getSwishPhone();

                // The status must be non-null, since a Java switch on a null String throws
                // NullPointerException. The author and profile must exist to read the swish phone.
                switch (transactionStatus) {
                    // A sold item hides the price and shows only the sold button. It also strikes
                    // through the title, subtitle and content, so those three views must be
                    // non-null.
                    case "sold":
                        soldBtn.setVisibility(View.VISIBLE);
                        swishBtn.setVisibility(View.GONE);
                        bookedBtn.setVisibility(View.GONE);
                        pEventPriceTv.setVisibility(View.GONE);
                        TextViewUtils.addTextWithStrike(pEventTitleTv, pEventTitleTv.getText());
                        TextViewUtils.addTextWithStrike(psubtitleTv, psubtitleTv.getText());
                        TextViewUtils.addTextWithStrike(contentTextTextView, contentTextTextView.getText());
                        break;
                    case "booked":
                        pEventPriceTv.setVisibility(View.VISIBLE);
                        bookedBtn.setVisibility(View.VISIBLE);
                        swishBtn.setVisibility(View.GONE);
                        soldBtn.setVisibility(View.GONE);
                        break;
                    case "available":
                        // An available item with a price shows the price, plus the swish button
                        // only when the author's profile has a non-blank swish phone. Without a
                        // price, all four views hide.
                        if (StringUtils.isNotBlank(formattedPrice)) {
                            pEventPriceTv.setVisibility(View.VISIBLE);
                            if (StringUtils.isBlank(swishNumber)) {
                                swishBtn.setVisibility(View.GONE);
                                soldBtn.setVisibility(View.GONE);
                                bookedBtn.setVisibility(View.GONE);
                            } else {
                                swishBtn.setVisibility(View.VISIBLE);
                                soldBtn.setVisibility(View.GONE);
                                bookedBtn.setVisibility(View.GONE);
                            }
                        } else {
                            pEventPriceTv.setVisibility(View.GONE);
                            swishBtn.setVisibility(View.GONE);
                            soldBtn.setVisibility(View.GONE);
                            bookedBtn.setVisibility(View.GONE);
                        }

                        break;
                    // Unknown statuses hide the price, swish and sold views but leave the booked
                    // button's visibility as it was.
                    default:
                        pEventPriceTv.setVisibility(View.GONE);
                        swishBtn.setVisibility(View.GONE);
                        soldBtn.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    public static boolean isAuthor(String pMyUuid, Card pCard) {
        // StringUtils.equals treats two nulls as equal, so a null pMyUuid matches an author whose
        // uuid is also null.
        return pCard != null && pCard.getAuthor() != null && StringUtils.equals(pMyUuid, pCard.getAuthor().getUuid());
    }

    public static boolean isAuthor(Profile pProfile, Card pCard) {
        // The profile's uuid must be non-null, since equals is called on it directly.
        return pProfile != null && pCard != null && pCard.getAuthor() != null && pProfile.getUuid().equals(pCard.getAuthor().getUuid());
    }

    /**
     * Returns the first card type whose identifier equals type and whose write permission is true,
     * or null if none matches or the list is null. Each identifier must be non-null.
     */
    public static CardType findEditableCardType(List<CardType> pCardTypes, String type) {
        CardType lCardType = null;

        if (pCardTypes != null) {
            for (CardType cardType : pCardTypes) {
                if (cardType.getIdentifier().equals(type) && cardType.getWritePermission() == true) {
                    lCardType = cardType;
                    break;
                }
            }
        }

        return lCardType;
    }

    public static String updateHeartUI(Context context, ImageView pHeartIv, TextView pLikeCountTv, String pLikeCount,
                                       int pSetColor, int pAlteredColor, boolean updateDb) {
        // NumberUtils.toInt gives 0 for a null or non-numeric count.
        int lLikes = NumberUtils.toInt(pLikeCount);
        // If either view is null, nothing is changed and null is returned.
        if (pHeartIv != null && pLikeCountTv != null) {
            int lColorApplied = (updateDb) ? (pHeartIv.isSelected() ? pAlteredColor : pSetColor) :
                    (pHeartIv.isSelected() ? pAlteredColor : pSetColor);

            String lMethod = (updateDb) ? (pHeartIv.isSelected() ? ASYNCH_REQUEST_METHOD_POST : ASYNCH_REQUEST_METHOD_DELETE) : null;

            // Only when persisting does the count move. For example, "4" selected gives 5 and
            // "post", and "4" deselected gives 3 and "delete". "0" deselected stays 0, since the
            // decrement never goes below zero. Without updateDb the count is shown unchanged.
            lLikes = (updateDb) ? (pHeartIv.isSelected() ? lLikes + 1 : ((lLikes > 0) ? lLikes - 1 : lLikes)) : lLikes;

            CommonUtils.tintImageView(context, pHeartIv, lColorApplied);
            pLikeCountTv.setText(String.valueOf(lLikes));
            return lMethod;
        }

        return null;
    }

    /**
     * Builds a subtitle of the form "week N" followed by that week's start–end dates, with the two
     * parts in different colors.
     */
    public static void setUpConsumptionAuthorDetail(Context context, TextView pSubtitleTv, int pAccentColor, int pPrimaryColor, int pCurrentAnalysedWeek) {
        int currentYear = DateUtils.getYear();

        boolean mondayIsFirstInJanuary = DateUtils.isMondayFirstOfJanuary(Calendar.getInstance());

        // When Monday falls on the first of January this year and the analysed week is not 1, the
        // date range is computed against the previous year. Otherwise the current year is used.
        String subtitle = DateUtils.getStartEndDateOfWeek(pCurrentAnalysedWeek,
                (mondayIsFirstInJanuary) && (pCurrentAnalysedWeek != 1) ? currentYear - 1 : currentYear,
                "d MMM", CommonUtils.getSystemLocale());

        // Build the week label
        String lanalysedWeek = context.getString(R.string.tmpl_commons_week).toLowerCase() + " " + pCurrentAnalysedWeek;

        // The accent span covers the week label. The primary span starts one character after it,
        // skipping the joining space. For example, "week 5" has length 6, so the accent covers 0–6
        // and the primary runs from 7 to the end.
        SpannableString spannableString = new SpannableString(lanalysedWeek + " " + subtitle);

        // Initialize a new foreground color span instance
        ForegroundColorSpan accentFcs = new ForegroundColorSpan(pAccentColor);

        // Apply the foreground color span
        spannableString.setSpan(accentFcs, 0, lanalysedWeek.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Initialize a new foreground color span instance
        ForegroundColorSpan primaryFcs = new ForegroundColorSpan(pPrimaryColor);

        // Apply the foreground color span
        spannableString.setSpan(primaryFcs, lanalysedWeek.length() + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Apply the combination of foreground color span to text view
        pSubtitleTv.setText(spannableString);
    }

    public static SpannableString getEnergyResourceText(Context context, String pEnergyValue, ConsumptionModuleUtils.UnitOfMeasurement currentUnitOfMeasurementConsumption,
                                                        String pEnergyTypeToBeRemovedWithUnit, int pAccentColor) {
        // Formats the energy value with its unit through ConsumptionModuleUtils, passing "N/A" as
        // the fallback text. It hands the result, together with pEnergyTypeToBeRemovedWithUnit and
        // the accent color, to getSpannableWithSuffix.
        return ConsumptionModuleUtils.getSpannableWithSuffix(context, pEnergyTypeToBeRemovedWithUnit,
                ConsumptionModuleUtils.getArithmeticValueWithUnit(context, pEnergyValue, "N/A", currentUnitOfMeasurementConsumption), pAccentColor);
    }

    /**
     * The answer is decided by the first element with a non-null "consumption" object: it is true
     * only if that object has "weekly_solar_power", and later elements are never checked. An empty
     * array, or one with no such element, gives false.
     */
    public static boolean hasSolarEnergy(JSONArray energySummaries) {
        for (int i = 0; i < energySummaries.length(); i++) {
            try {
                JSONObject energySummary = energySummaries.getJSONObject(i);

                if (energySummary.has("consumption") &&
                        !energySummary.isNull("consumption")) {
                    JSONObject energySummaryConsumption = energySummary.getJSONObject("consumption");
                    return energySummaryConsumption.has("weekly_solar_power");
                }

            } catch (JSONException e) {
                Timber.e(e);
            }
        }

        return false;
    }

    private static void setResizableText(final TextView aTextView, String pResizableText, int pMaxLine, Function0<Unit> callback) {
        // proceed to take all the input string and the other parameters needed to create the resizable text view
        TextViewsKt.setResizableText(aTextView, pResizableText, pMaxLine, true, aTextView.getCurrentTextColor(), R.string.tmpl_read_more, null,
                null, callback);
    }

    /**
     * Sizes the child bar to the share of the parent's width given by currentCount out of totalCount,
     * and again once the parent has been laid out.
     */
    private static void calculateVotesDynamicBars(final View parentLinearLayout, final View childProgressBar, final double currentCount, final double totalCount) {
        // Before the parent has been laid out, getWidth returns 0, so this first pass can set the
        // bar to 0 width. The layout listener below corrects it.
        int totalWidth = parentLinearLayout.getWidth();

        ViewGroup.LayoutParams params = childProgressBar.getLayoutParams();
        // The bar width is the parent width times the vote share. For example, a 300px parent with
        // 3 of 4 votes gives 225px. With total 0 the share is NaN, and casting NaN to int gives 0.
        params.width = (int) (totalWidth * (currentCount / totalCount));
        childProgressBar.setLayoutParams(params);

        parentLinearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int parentWidth = parentLinearLayout.getWidth();

                // The listener removes itself on its first callback, so it resizes once per call.
                // Each call registers a fresh one.
                parentLinearLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams params = childProgressBar.getLayoutParams();
                params.width = (int) (parentWidth * (currentCount / totalCount));
                childProgressBar.setLayoutParams(params);
            }
        });
    }

    /**
     * Writes the local start–end date range into the secondary header and colors it with the given
     * color resource. A blank start time clears the text and leaves the color alone.
     */
    private static void setSecondaryHeader(Context context, Card.Fields fields, TextView pSecondaryHeaderTv, int pColorId) {
        String startTime = fields.getStartTime();

        if (StringUtils.isNotBlank(startTime)) {
            // Below API 18 the date text is not set, so the view keeps its previous text while
            // still being recolored. The range is rendered in the system default zone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                pSecondaryHeaderTv.setText(DateUtils.getUiDisplayLocalDateRange(startTime, fields.getEndTime(), ZonedDateTime.now().getZone()));
            }
            pSecondaryHeaderTv.setTextColor(ResourcesCompat.getColor(context.getResources(), pColorId, null));
        } else {
            pSecondaryHeaderTv.setText("");
        }
    }
}
