/*
 * Looks up the views of a CardDetailFragment's layout by resource id, stores them in the
 * fragment's fields, and wires five views to the fragment's click handlers; unbind undoes all of
 * it. The constructor binds once from a source view. Only the placeholder frame is required, and
 * every other view may be absent without error. Each view that gets a listener is also kept in a
 * field of its own, so unbind can detach that listener. The binding holds the target until unbind,
 * which may run only once.
 */
package com.vallevex.multiflavortmpl.ui.feed.cards;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.customviews.RoundImageView;

public class CardDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private CardDetailFragment target;

  /**
   * Kept only so unbind can remove the click listener; null when the view was not in the layout.
   */
  private View guestsCountClickView;

  private View attendImageClickView;

  private View attendTextClickView;

  private View swishClickView;

  private View guestsImageClickView;

  /**
   * Must run on the UI thread, as the annotation states; source is the root whose descendants are
   * searched, and target receives every field.
   */
  @UiThread
  public CardDetailFragment_ViewBinding(final CardDetailFragment target, View source) {
    this.target = target;

    View view;
    // This is a required lookup: Butter Knife throws IllegalStateException if the id is missing or
    // has another type, so the placeholder must exist in every layout bound here.
    target.mCardDetailPlaceholder = Utils.findRequiredViewAsType(source, R.id.card_detail_card_placeholder, "field 'mCardDetailPlaceholder'", FrameLayout.class);
    // Optional lookups leave the field null when the id is absent, so the fragment must null-check
    // these fields before use.
    target.mCardLayout = Utils.findOptionalViewAsType(source, R.id.card_content_layout, "field 'mCardLayout'", ConstraintLayout.class);
    // Assigned straight from findViewById with no cast, so the field keeps whatever View the
    // layout holds, or null.
    target.mAuthorViewLayout = source.findViewById(R.id.card_author);
    target.mAvatar = Utils.findOptionalViewAsType(source, R.id.card_author_image, "field 'mAvatar'", RoundImageView.class);
    target.mAuthorName = Utils.findOptionalViewAsType(source, R.id.card_author_name, "field 'mAuthorName'", TextView.class);
    target.mAuthorDetail = Utils.findOptionalViewAsType(source, R.id.card_author_detail, "field 'mAuthorDetail'", TextView.class);
    target.mBookmarkImageView = Utils.findOptionalViewAsType(source, R.id.card_author_more, "field 'mBookmarkImageView'", ImageView.class);
    target.mRichMedia = Utils.findOptionalViewAsType(source, R.id.card_rich_media, "field 'mRichMedia'", ImageView.class);
    target.mSupportingText = Utils.findOptionalViewAsType(source, R.id.card_supporting_text, "field 'mSupportingText'", TextView.class);
    target.mActionArea = source.findViewById(R.id.card_action_area);
    target.mHeartImageView = Utils.findOptionalViewAsType(source, R.id.action_area_heart_image, "field 'mHeartImageView'", ImageView.class);
    target.mBellImageView = Utils.findOptionalViewAsType(source, R.id.action_area_bell_image, "field 'mBellImageView'", ImageView.class);
    target.mHeartCount = Utils.findOptionalViewAsType(source, R.id.action_area_heart_count, "field 'mHeartCount'", TextView.class);
    target.mCommentsImageView = Utils.findOptionalViewAsType(source, R.id.action_area_comments_image, "field 'mCommentsImageView'", ImageView.class);
    target.mCommentsCount = Utils.findOptionalViewAsType(source, R.id.action_area_comments_count, "field 'mCommentsCount'", TextView.class);
    target.mActionAreaDivider = source.findViewById(R.id.action_area_divider);
    // Voting views come in up and down pairs: a layout, a count text, a radio button, a background
    // placeholder and a dynamic background frame.
    target.mUpVotingLayout = Utils.findOptionalViewAsType(source, R.id.voting_up_vote_layout, "field 'mUpVotingLayout'", ConstraintLayout.class);
    target.mDownVotingLayout = Utils.findOptionalViewAsType(source, R.id.voting_down_vote_layout, "field 'mDownVotingLayout'", ConstraintLayout.class);
    target.mYesCount = Utils.findOptionalViewAsType(source, R.id.voting_yes_count_textView, "field 'mYesCount'", TextView.class);
    target.mNoCount = Utils.findOptionalViewAsType(source, R.id.voting_no_count_textView, "field 'mNoCount'", TextView.class);
    target.mVotingUpRadio = Utils.findOptionalViewAsType(source, R.id.voting_yes_radio, "field 'mVotingUpRadio'", RadioButton.class);
    target.mVotingDownRadio = Utils.findOptionalViewAsType(source, R.id.voting_no_radio, "field 'mVotingDownRadio'", RadioButton.class);
    target.mUpVotesBackgroundPlaceholder = Utils.findOptionalViewAsType(source, R.id.voting_up_bg_placeholder, "field 'mUpVotesBackgroundPlaceholder'", FrameLayout.class);
    target.mDownVotesBackgroundPlaceholder = Utils.findOptionalViewAsType(source, R.id.voting_down_bg_placeholder, "field 'mDownVotesBackgroundPlaceholder'", FrameLayout.class);
    target.mVotingUpLayout = Utils.findOptionalViewAsType(source, R.id.voting_up_dynamic_bg, "field 'mVotingUpLayout'", FrameLayout.class);
    target.mVotingDownLayout = Utils.findOptionalViewAsType(source, R.id.voting_down_dynamic_bg, "field 'mVotingDownLayout'", FrameLayout.class);
    target.mTitle = Utils.findOptionalViewAsType(source, R.id.card_title, "field 'mTitle'", TextView.class);
    target.mSecondaryTitle = Utils.findOptionalViewAsType(source, R.id.card_secondary_title, "field 'mSecondaryTitle'", TextView.class);
    // The same view both fills a field and gets a click handler; castView accepts null, and the
    // listener is set only when the view was found.
    view = source.findViewById(R.id.guests_attend_guests_count);
    target.mGuestsCount = Utils.castView(view, R.id.guests_attend_guests_count, "field 'mGuestsCount'", TextView.class);
    if (view != null) {
      guestsCountClickView = view;
      // DebouncingOnClickListener drops taps that arrive before the current click has finished
      // posting, so a double tap does not invoke the handler twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The guests count text and the guests image both route to onClickAttendText, while the
          // attend image and the attend text both route to onClickGuestsAttendImage.
          target.onClickAttendText();
        }
      });
    }
    view = source.findViewById(R.id.guests_attend_attend_image);
    target.mAttendImageView = Utils.castView(view, R.id.guests_attend_attend_image, "field 'mAttendImageView'", ImageView.class);
    if (view != null) {
      attendImageClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickGuestsAttendImage();
        }
      });
    }
    view = source.findViewById(R.id.guests_attend_attend_textView);
    target.mAttendText = Utils.castView(view, R.id.guests_attend_attend_textView, "field 'mAttendText'", TextView.class);
    if (view != null) {
      attendTextClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickGuestsAttendImage();
        }
      });
    }
    target.mLocationAddress = Utils.findOptionalViewAsType(source, R.id.card_location_address, "field 'mLocationAddress'", TextView.class);
    target.mPrice = Utils.findOptionalViewAsType(source, R.id.card_price, "field 'mPrice'", TextView.class);
    // The swish button is the only click target outside the guests and attend group; it calls
    // onClickSwish.
    view = source.findViewById(R.id.card_swish_button);
    target.mSwishButton = Utils.castView(view, R.id.card_swish_button, "field 'mSwishButton'", TextView.class);
    if (view != null) {
      swishClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickSwish();
        }
      });
    }
    target.mSoldButton = Utils.findOptionalViewAsType(source, R.id.card_sold_button, "field 'mSoldButton'", TextView.class);
    target.mBookedButton = Utils.findOptionalViewAsType(source, R.id.card_booked_button, "field 'mBookedButton'", TextView.class);
    // This view gets a listener but no field, so it is reached only through guestsImageClickView.
    view = source.findViewById(R.id.guests_attend_guests_image);
    if (view != null) {
      guestsImageClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickAttendText();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target and clearing it first makes a second unbind fail fast with
    // IllegalStateException instead of nulling the fields again.
    CardDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the view tree, so the views of
    // a destroyed layout are not kept alive through the fragment.
    target.mCardDetailPlaceholder = null;
    target.mCardLayout = null;
    target.mAuthorViewLayout = null;
    target.mAvatar = null;
    target.mAuthorName = null;
    target.mAuthorDetail = null;
    target.mBookmarkImageView = null;
    target.mRichMedia = null;
    target.mSupportingText = null;
    target.mActionArea = null;
    target.mHeartImageView = null;
    target.mBellImageView = null;
    target.mHeartCount = null;
    target.mCommentsImageView = null;
    target.mCommentsCount = null;
    target.mActionAreaDivider = null;
    target.mUpVotingLayout = null;
    target.mDownVotingLayout = null;
    target.mYesCount = null;
    target.mNoCount = null;
    target.mVotingUpRadio = null;
    target.mVotingDownRadio = null;
    target.mUpVotesBackgroundPlaceholder = null;
    target.mDownVotesBackgroundPlaceholder = null;
    target.mVotingUpLayout = null;
    target.mVotingDownLayout = null;
    target.mTitle = null;
    target.mSecondaryTitle = null;
    target.mGuestsCount = null;
    target.mAttendImageView = null;
    target.mAttendText = null;
    target.mLocationAddress = null;
    target.mPrice = null;
    target.mSwishButton = null;
    target.mSoldButton = null;
    target.mBookedButton = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, each of which
    // references the fragment.
    if (guestsCountClickView != null) {
      guestsCountClickView.setOnClickListener(null);
      guestsCountClickView = null;
    }
    if (attendImageClickView != null) {
      attendImageClickView.setOnClickListener(null);
      attendImageClickView = null;
    }
    if (attendTextClickView != null) {
      attendTextClickView.setOnClickListener(null);
      attendTextClickView = null;
    }
    if (swishClickView != null) {
      swishClickView.setOnClickListener(null);
      swishClickView = null;
    }
    if (guestsImageClickView != null) {
      guestsImageClickView.setOnClickListener(null);
      guestsImageClickView = null;
    }
  }
}
