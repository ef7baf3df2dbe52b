/*
 * Binds the dialog_single_button layout, a ConstraintLayout with a title text, a detailed text, a
 * divider view and one AppCompatButton. Both inflate overloads pass the inflated root to bind,
 * which looks up the four children in a fixed order. bind either builds an immutable binding or
 * throws naming the first missing id. Callers set the texts and the button's click handling
 * through the public final fields.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

/**
 * This is a generic dialog that contains a title text, detailed text, and a confirmation button
 */
public final class DialogSingleButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class carrying confirmation_box_divider is accepted without
   * a cast failure.
   */
  @NonNull
  public final View confirmationBoxDivider;

  /**
   * Assigning the lookup result to AppCompatButton casts it, so a different view type under
   * dialog_button throws ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatButton dialogButton;

  @NonNull
  public final TextView dialogDetailedText;

  @NonNull
  public final TextView dialogTitleText;

  private DialogSingleButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View confirmationBoxDivider, @NonNull AppCompatButton dialogButton,
      @NonNull TextView dialogDetailedText, @NonNull TextView dialogTitleText) {
    this.rootView = rootView;
    this.confirmationBoxDivider = confirmationBoxDivider;
    this.dialogButton = dialogButton;
    this.dialogDetailedText = dialogDetailedText;
    this.dialogTitleText = dialogTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root and bind can cast it.
    View root = inflater.inflate(R.layout.dialog_single_button, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that returned null. The
    // divider is checked first, then the button, the detailed text and the title.
    missingId: {
      id = R.id.confirmation_box_divider;
      View confirmationBoxDivider = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBoxDivider == null) {
        break missingId;
      }

      id = R.id.dialog_button;
      AppCompatButton dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialog_detailed_text;
      TextView dialogDetailedText = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetailedText == null) {
        break missingId;
      }

      id = R.id.dialog_title_text;
      TextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all four children were
      // found.
      return new DialogSingleButtonBinding((ConstraintLayout) rootView, confirmationBoxDivider,
          dialogButton, dialogDetailedText, dialogTitleText);
    }
    // For example, a layout lacking only dialog_detailed_text passes the first two lookups, breaks
    // on the third, and reports the package followed by :id/dialog_detailed_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
