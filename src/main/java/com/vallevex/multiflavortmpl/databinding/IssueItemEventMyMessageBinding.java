/*
 * Binds the current user's message event row: a comment section, a background layout, a timestamp
 * text, and a start guideline, inside a ConstraintLayout root. bind resolves the children in order
 * and wraps comment_layout in CardSupportingTextBinding. The first child it cannot find ends
 * binding with an exception that names it.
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

public final class IssueItemEventMyMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the comment_layout child. Its own views are checked by
   * CardSupportingTextBinding.bind.
   */
  @NonNull
  public final CardSupportingTextBinding commentLayout;

  @NonNull
  public final Guideline guidelineVertStart;

  /**
   * A child ConstraintLayout that is looked up by id. Unlike in HomeScreenItemBinding, it is not
   * the root.
   */
  @NonNull
  public final ConstraintLayout messageMeBg;

  /**
   * Required like the other views. bind fails if timestamp_other is absent.
   */
  @NonNull
  public final TextView timestampOther;

  private IssueItemEventMyMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardSupportingTextBinding commentLayout,
      @NonNull Guideline guidelineVertStart, @NonNull ConstraintLayout messageMeBg,
      @NonNull TextView timestampOther) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.guidelineVertStart = guidelineVertStart;
    this.messageMeBg = messageMeBg;
    this.timestampOther = timestampOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueItemEventMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row without a parent, so it is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueItemEventMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The row root is passed to bind either way.
    View root = inflater.inflate(R.layout.issue_item_event_my_message, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueItemEventMyMessageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      // Order: comment section, start guideline, background, timestamp. The nested comment bind
      // runs before the other lookups, so its failures come first.
      id = R.id.comment_layout;
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      CardSupportingTextBinding commentLayoutBinding = CardSupportingTextBinding.bind(commentLayout);

      id = R.id.guideline_vert_start;
      Guideline guidelineVertStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStart == null) {
        break missingId;
      }

      id = R.id.message_me_bg;
      // If the view found under this id is not a ConstraintLayout, this line throws
      // ClassCastException.
      ConstraintLayout messageMeBg = ViewBindings.findChildViewById(rootView, id);
      if (messageMeBg == null) {
        break missingId;
      }

      id = R.id.timestamp_other;
      TextView timestampOther = ViewBindings.findChildViewById(rootView, id);
      if (timestampOther == null) {
        break missingId;
      }

      // The root is cast last. A non-ConstraintLayout root throws ClassCastException even after
      // every child was found.
      return new IssueItemEventMyMessageBinding((ConstraintLayout) rootView, commentLayoutBinding,
          guidelineVertStart, messageMeBg, timestampOther);
    }
    // For example, if message_me_bg is present but timestamp_other is not, the message names
    // timestamp_other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
