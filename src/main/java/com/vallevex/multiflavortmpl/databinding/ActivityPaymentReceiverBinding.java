/*
 * Wraps the activity_payment_receiver layout: a FrameLayout placeholder, a nested toolbar binding
 * and a ConstraintLayout with id progress_bar_layout, under a CoordinatorLayout root. Both inflate
 * overloads end in bind, which looks up the three children in order and throws for the first one
 * absent. The root is kept only in the private field, reachable through getRoot.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ActivityPaymentReceiverBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout paymentReceiverFragmentPlaceholder;

  /**
   * Built from the view with id payment_receiver_toolbar rather than holding that view directly.
   */
  @NonNull
  public final CustomToolbarBinding paymentReceiverToolbar;

  @NonNull
  public final ConstraintLayout progressBarLayout;

  private ActivityPaymentReceiverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout paymentReceiverFragmentPlaceholder,
      @NonNull CustomToolbarBinding paymentReceiverToolbar,
      @NonNull ConstraintLayout progressBarLayout) {
    this.rootView = rootView;
    this.paymentReceiverFragmentPlaceholder = paymentReceiverFragmentPlaceholder;
    this.paymentReceiverToolbar = paymentReceiverToolbar;
    this.progressBarLayout = progressBarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the result is the layout root. Attaching is done by hand below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentReceiverBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.payment_receiver_fragment_placeholder;
      FrameLayout paymentReceiverFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (paymentReceiverFragmentPlaceholder == null) {
        break missingId;
      }

      id = R.id.payment_receiver_toolbar;
      View paymentReceiverToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentReceiverToolbar == null) {
        break missingId;
      }
      // Only a found view is wrapped, so an absent toolbar is reported with its own id.
      CustomToolbarBinding binding_paymentReceiverToolbar = CustomToolbarBinding.bind(paymentReceiverToolbar);

      id = R.id.progress_bar_layout;
      ConstraintLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      // The root is cast here with no earlier check, so a non-CoordinatorLayout root throws
      // ClassCastException only after all lookups succeed.
      return new ActivityPaymentReceiverBinding((CoordinatorLayout) rootView,
          paymentReceiverFragmentPlaceholder, binding_paymentReceiverToolbar, progressBarLayout);
    }
    // For instance, a missing progress_bar_layout, checked last, gives a message ending in
    // id/progress_bar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
