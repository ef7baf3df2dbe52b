/*
 * Binds an event row that shows a single text between two vertical guidelines, with a
 * ConstraintLayout root. IssueItemEventMessageAndFieldChangeBinding uses this bind for its
 * field_change_layout child, so that child must hold these three views. bind checks each child in
 * order and throws, naming the first one it cannot find.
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

public final class IssueItemEventFieldChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are required by bind even though they only position textView.
   */
  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final TextView textView;

  private IssueItemEventFieldChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueItemEventFieldChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueItemEventFieldChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here. The inflated row is always what bind
    // gets.
    View root = inflater.inflate(R.layout.issue_item_event_field_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueItemEventFieldChangeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      // Checks run in the order end guideline, start guideline, text. The reported id is the first
      // missing one in this order.
      id = R.id.guideline_vert_end;
      Guideline guidelineVertEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertEnd == null) {
        break missingId;
      }

      id = R.id.guideline_vert_start;
      Guideline guidelineVertStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStart == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast last. Used as a nested child, a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new IssueItemEventFieldChangeBinding((ConstraintLayout) rootView, guidelineVertEnd,
          guidelineVertStart, textView);
    }
    // For example, if both guidelines exist but the text view does not, the message names
    // text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
