/*
 * Binds the issue_item_event_other_message layout: the avatar image, guideline, background layout
 * and timestamp text, plus an included comment section. bind hands that section to
 * CardSupportingTextBinding.bind, so it is exposed as its own binding rather than as a bare view.
 * Lookups run in a fixed order and stop at the first absent id, which then names the error. On
 * success the holder keeps the root and all five references for the caller.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.customviews.RoundImageView;

public final class IssueItemEventOtherMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  /**
   * Holds the included section as a nested binding, so its inner views are reached through this
   * field's own members.
   */
  @NonNull
  public final CardSupportingTextBinding commentLayout;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final ConstraintLayout messageMeBg;

  @NonNull
  public final TextView timestampOther;

  /**
   * Private, so only bind, after every lookup has passed, can create an instance.
   */
  private IssueItemEventOtherMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView avatar, @NonNull CardSupportingTextBinding commentLayout,
      @NonNull Guideline guidelineVertEnd, @NonNull ConstraintLayout messageMeBg,
      @NonNull TextView timestampOther) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentLayout = commentLayout;
    this.guidelineVertEnd = guidelineVertEnd;
    this.messageMeBg = messageMeBg;
    this.timestampOther = timestampOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueItemEventOtherMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueItemEventOtherMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done explicitly afterwards,
    // and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.issue_item_event_other_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueItemEventOtherMessageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches below the root, and its result is cast to the declared type. A
      // view of another class under this id therefore throws ClassCastException instead of the
      // missing-view error.
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      // Only the include's own view is passed on, so the nested binding works within that subtree
      // rather than from this root.
      CardSupportingTextBinding binding_commentLayout = CardSupportingTextBinding.bind(commentLayout);

      id = R.id.guideline_vert_end;
      Guideline guidelineVertEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertEnd == null) {
        break missingId;
      }

      id = R.id.message_me_bg;
      ConstraintLayout messageMeBg = ViewBindings.findChildViewById(rootView, id);
      if (messageMeBg == null) {
        break missingId;
      }

      id = R.id.timestamp_other;
      TextView timestampOther = ViewBindings.findChildViewById(rootView, id);
      if (timestampOther == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout is detected only
      // after every child lookup succeeded.
      return new IssueItemEventOtherMessageBinding((ConstraintLayout) rootView, avatar,
          binding_commentLayout, guidelineVertEnd, messageMeBg, timestampOther);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
