/*
 * Turns the issue_item_event_new_divider layout into typed references: a two-divider row with a
 * text view between them. inflate builds the view tree from that layout resource and always ends
 * in bind. bind looks up the two divider views and the text view among the root's children and
 * stores them, with the root, in an immutable holder. Callers therefore get either a fully
 * populated holder or an exception naming the first id that could not be found.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class IssueItemEventNewDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final View dividerStart;

  @NonNull
  public final TextView newText;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private IssueItemEventNewDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerEnd, @NonNull View dividerStart, @NonNull TextView newText) {
    this.rootView = rootView;
    this.dividerEnd = dividerEnd;
    this.dividerStart = dividerStart;
    this.newText = newText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueItemEventNewDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueItemEventNewDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters and the inflated root,
    // not the parent, is returned. Attaching is done separately below, and a true flag with a null
    // parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.issue_item_event_new_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueItemEventNewDividerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.divider_end;
      View dividerEnd = ViewBindings.findChildViewById(rootView, id);
      if (dividerEnd == null) {
        break missingId;
      }

      id = R.id.divider_start;
      View dividerStart = ViewBindings.findChildViewById(rootView, id);
      if (dividerStart == null) {
        break missingId;
      }

      id = R.id.new_text;
      TextView newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, and only after all three lookups have succeeded.
      return new IssueItemEventNewDividerBinding((ConstraintLayout) rootView, dividerEnd,
          dividerStart, newText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
