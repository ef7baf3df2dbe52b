/*
 * Holds the views of the feed_card_voting_layout tree: four groups of three views, prefixed down,
 * no, up and yes, plus the root itself exposed as votingLayout. Each group is made of frames,
 * containers, radio buttons and text views. inflate builds the tree and passes it to bind. bind
 * resolves twelve children by id in alphabetical field order and stops at the first absent one
 * with a NullPointerException that names it. Only a fully resolved tree reaches the private
 * constructor, so every public field of an instance is non-null.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FeedCardVotingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout votingDownBgPlaceholder;

  @NonNull
  public final FrameLayout votingDownDynamicBg;

  @NonNull
  public final ConstraintLayout votingDownVoteLayout;

  /**
   * The same object as rootView; bind takes it from the root rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout votingLayout;

  @NonNull
  public final TextView votingNoCountTextView;

  @NonNull
  public final RadioButton votingNoRadio;

  @NonNull
  public final TextView votingNoTextView;

  @NonNull
  public final FrameLayout votingUpBgPlaceholder;

  @NonNull
  public final FrameLayout votingUpDynamicBg;

  @NonNull
  public final ConstraintLayout votingUpVoteLayout;

  @NonNull
  public final TextView votingYesCountTextView;

  @NonNull
  public final RadioButton votingYesRadio;

  @NonNull
  public final TextView votingYesTextView;

  /**
   * The parameter order must match the argument order in bind; many parameters share a type (four
   * FrameLayouts, four TextViews, four ConstraintLayouts counting the root), so swapping two of
   * them still compiles but binds the wrong view.
   */
  private FeedCardVotingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout votingDownBgPlaceholder, @NonNull FrameLayout votingDownDynamicBg,
      @NonNull ConstraintLayout votingDownVoteLayout, @NonNull ConstraintLayout votingLayout,
      @NonNull TextView votingNoCountTextView, @NonNull RadioButton votingNoRadio,
      @NonNull TextView votingNoTextView, @NonNull FrameLayout votingUpBgPlaceholder,
      @NonNull FrameLayout votingUpDynamicBg, @NonNull ConstraintLayout votingUpVoteLayout,
      @NonNull TextView votingYesCountTextView, @NonNull RadioButton votingYesRadio,
      @NonNull TextView votingYesTextView) {
    this.rootView = rootView;
    this.votingDownBgPlaceholder = votingDownBgPlaceholder;
    this.votingDownDynamicBg = votingDownDynamicBg;
    this.votingDownVoteLayout = votingDownVoteLayout;
    this.votingLayout = votingLayout;
    this.votingNoCountTextView = votingNoCountTextView;
    this.votingNoRadio = votingNoRadio;
    this.votingNoTextView = votingNoTextView;
    this.votingUpBgPlaceholder = votingUpBgPlaceholder;
    this.votingUpDynamicBg = votingUpDynamicBg;
    this.votingUpVoteLayout = votingUpVoteLayout;
    this.votingYesCountTextView = votingYesCountTextView;
    this.votingYesRadio = votingYesRadio;
    this.votingYesTextView = votingYesTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedCardVotingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedCardVotingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for its layout parameters; the view is added to the parent
    // solely through addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.feed_card_voting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedCardVotingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records the id before searching so that the error path can report it; the first
      // null ends the search, and later views are never looked up.
      id = R.id.voting_down_bg_placeholder;
      FrameLayout votingDownBgPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (votingDownBgPlaceholder == null) {
        break missingId;
      }

      id = R.id.voting_down_dynamic_bg;
      FrameLayout votingDownDynamicBg = ViewBindings.findChildViewById(rootView, id);
      if (votingDownDynamicBg == null) {
        break missingId;
      }

      id = R.id.voting_down_vote_layout;
      // The generic result is cast to the declared type on assignment, so a view of another type
      // under this id throws ClassCastException before the null check is reached.
      ConstraintLayout votingDownVoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (votingDownVoteLayout == null) {
        break missingId;
      }

      // The root serves as votingLayout without a lookup, so this step cannot produce the
      // missing-view message, only a ClassCastException if the root is another type.
      ConstraintLayout votingLayout = (ConstraintLayout) rootView;

      id = R.id.voting_no_count_textView;
      TextView votingNoCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (votingNoCountTextView == null) {
        break missingId;
      }

      id = R.id.voting_no_radio;
      RadioButton votingNoRadio = ViewBindings.findChildViewById(rootView, id);
      if (votingNoRadio == null) {
        break missingId;
      }

      id = R.id.voting_no_textView;
      TextView votingNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (votingNoTextView == null) {
        break missingId;
      }

      id = R.id.voting_up_bg_placeholder;
      FrameLayout votingUpBgPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (votingUpBgPlaceholder == null) {
        break missingId;
      }

      id = R.id.voting_up_dynamic_bg;
      FrameLayout votingUpDynamicBg = ViewBindings.findChildViewById(rootView, id);
      if (votingUpDynamicBg == null) {
        break missingId;
      }

      id = R.id.voting_up_vote_layout;
      ConstraintLayout votingUpVoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (votingUpVoteLayout == null) {
        break missingId;
      }

      id = R.id.voting_yes_count_textView;
      TextView votingYesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (votingYesCountTextView == null) {
        break missingId;
      }

      id = R.id.voting_yes_radio;
      RadioButton votingYesRadio = ViewBindings.findChildViewById(rootView, id);
      if (votingYesRadio == null) {
        break missingId;
      }

      id = R.id.voting_yes_textView;
      TextView votingYesTextView = ViewBindings.findChildViewById(rootView, id);
      if (votingYesTextView == null) {
        break missingId;
      }

      // rootView and votingLayout receive the same object.
      return new FeedCardVotingLayoutBinding((ConstraintLayout) rootView, votingDownBgPlaceholder,
          votingDownDynamicBg, votingDownVoteLayout, votingLayout, votingNoCountTextView,
          votingNoRadio, votingNoTextView, votingUpBgPlaceholder, votingUpDynamicBg,
          votingUpVoteLayout, votingYesCountTextView, votingYesRadio, votingYesTextView);
    }
    // For example, if only voting_yes_radio is missing, the eleven earlier lookups succeed, id
    // equals R.id.voting_yes_radio, and the message ends with "id/voting_yes_radio".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
