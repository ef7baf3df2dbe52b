/*
 * Holds typed references into the dialog_content_refund_order_line layout: a title text, a refund
 * amount text and two vertical guidelines, all under a ConstraintLayout root. Control always ends
 * in bind, whether it starts from one of the two inflate overloads or from a view the caller
 * already has. bind checks each required child in a fixed order and either returns a fully
 * populated, immutable binding or throws naming the first id it could not find. The fields are
 * public and final, so callers read them directly after construction.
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

public final class DialogContentRefundOrderLineBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which keeps the ConstraintLayout type for callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentRefundAmount;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  private DialogContentRefundOrderLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentRefundAmount, @NonNull TextView contentTitle,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart) {
    this.rootView = rootView;
    this.contentRefundAmount = contentRefundAmount;
    this.contentTitle = contentTitle;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentRefundOrderLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root carries no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentRefundOrderLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false even when attaching is requested, so the inflater returns the
    // inflated root itself and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_content_refund_order_line, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentRefundOrderLineBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path. id
    // was assigned just before the failed lookup, so it identifies the missing view.
    missingId: {
      // The amount view is checked first, so if both it and the title are missing, the message
      // names content_refund_amount.
      id = R.id.content_refund_amount;
      TextView contentRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (contentRefundAmount == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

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

      // rootView is cast only here, so a non-ConstraintLayout root that still contains all four
      // children fails with ClassCastException rather than the missing-view error.
      return new DialogContentRefundOrderLineBinding((ConstraintLayout) rootView,
          contentRefundAmount, contentTitle, guidelineVertEnd, guidelineVertStart);
    }
    // getResourceName gives the package:type/name form, e.g. a missing guideline_vert_start
    // reports the package name followed by :id/guideline_vert_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
