/*
 * Binds the dialog_content_cancel_booking_error layout: two text views and two guidelines under a
 * ConstraintLayout root. inflate loads the layout without attaching, adds it to the parent only on
 * request, then hands it to bind. bind checks all four children by ID and throws on the first
 * absent one, so a returned binding never has a null field.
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

/**
 * Built only by bind, after all four lookups succeeded.
 */
public final class DialogContentCancelBookingErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentProducts;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  private DialogContentCancelBookingErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentProducts, @NonNull TextView contentTitle,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart) {
    this.rootView = rootView;
    this.contentProducts = contentProducts;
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
  public static DialogContentCancelBookingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied as parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentCancelBookingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout's own root, not the parent; attaching is done
    // by the next step.
    View root = inflater.inflate(R.layout.dialog_content_cancel_booking_error, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentCancelBookingErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // id holds the ID being looked up, so after a break it names the first missing view.
    missingId: {
      id = R.id.content_products;
      TextView contentProducts = ViewBindings.findChildViewById(rootView, id);
      if (contentProducts == null) {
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

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new DialogContentCancelBookingErrorBinding((ConstraintLayout) rootView,
          contentProducts, contentTitle, guidelineVertEnd, guidelineVertStart);
    }
    // Builds a readable package:id/entry_name string from the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
