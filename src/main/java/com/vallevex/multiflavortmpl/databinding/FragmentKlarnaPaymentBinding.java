/*
 * Binds a payment layout, whose root is a ConstraintLayout, to typed fields: a continue button, a
 * progress bar and a payment view from the imported payments SDK. inflate builds the tree and
 * passes its root to bind. bind looks up the three ids in order and throws a NullPointerException
 * naming the first missing one, so a returned binding has all three fields set.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviren.mobile.sdk.api.payments.KlarnaPaymentView;
import com.vallevex.multiflavortmpl.R;

public final class FragmentKlarnaPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ProgressBar klarnaPaymentProgressBar;

  /**
   * Declared with its fully qualified name even though the class is also imported; both refer to
   * the same SDK type, and bind finds it by id like any other view.
   */
  @NonNull
  public final com.selviren.mobile.sdk.api.payments.KlarnaPaymentView klarnaPaymentView;

  private FragmentKlarnaPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull ProgressBar klarnaPaymentProgressBar,
      @NonNull com.selviren.mobile.sdk.api.payments.KlarnaPaymentView klarnaPaymentView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.klarnaPaymentProgressBar = klarnaPaymentProgressBar;
    this.klarnaPaymentView = klarnaPaymentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKlarnaPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKlarnaPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params for the root; attaching happens
    // below, so the inflated root, not the parent, goes on to bind.
    View root = inflater.inflate(R.layout.fragment_klarna_payment, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKlarnaPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.klarna_payment_progress_bar;
      ProgressBar klarnaPaymentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (klarnaPaymentProgressBar == null) {
        break missingId;
      }

      id = R.id.klarna_payment_view;
      // findChildViewById is generic, so the result is assigned to the SDK view type without a
      // cast here; if the view with this id is of another type, a ClassCastException follows.
      com.selviren.mobile.sdk.api.payments.KlarnaPaymentView klarnaPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (klarnaPaymentView == null) {
        break missingId;
      }

      return new FragmentKlarnaPaymentBinding((ConstraintLayout) rootView, continueButton,
          klarnaPaymentProgressBar, klarnaPaymentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
