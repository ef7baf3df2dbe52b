/*
 * Binds the five children of the dialog_confirmation layout (a divider, two AppCompatButtons and
 * two TextViews) to typed fields under a ConstraintLayout root. The root has no public field and
 * is reached only through getRoot. inflate creates the tree from the layout and passes its root to
 * bind. bind resolves every child by id and throws a NullPointerException naming the first one
 * that is missing.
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

public final class DialogConfirmationBinding implements ViewBinding {
  /**
   * Set from the cast root in bind; getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods without a cast of their own.
   */
  @NonNull
  public final View confirmationBoxDivider;

  @NonNull
  public final AppCompatButton confirmationBoxLeftButton;

  @NonNull
  public final AppCompatButton confirmationBoxRightButton;

  @NonNull
  public final TextView dialogDetailedText;

  @NonNull
  public final TextView dialogTitleText;

  private DialogConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View confirmationBoxDivider, @NonNull AppCompatButton confirmationBoxLeftButton,
      @NonNull AppCompatButton confirmationBoxRightButton, @NonNull TextView dialogDetailedText,
      @NonNull TextView dialogTitleText) {
    this.rootView = rootView;
    this.confirmationBoxDivider = confirmationBoxDivider;
    this.confirmationBoxLeftButton = confirmationBoxLeftButton;
    this.confirmationBoxRightButton = confirmationBoxRightButton;
    this.dialogDetailedText = dialogDetailedText;
    this.dialogTitleText = dialogTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root view; addView then attaches it
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup, control leaves the block with id holding that view's id. If both
    // buttons are missing, confirmation_box_left_button is reported.
    missingId: {
      id = R.id.confirmation_box_divider;
      View confirmationBoxDivider = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBoxDivider == null) {
        break missingId;
      }

      id = R.id.confirmation_box_left_button;
      AppCompatButton confirmationBoxLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBoxLeftButton == null) {
        break missingId;
      }

      id = R.id.confirmation_box_right_button;
      AppCompatButton confirmationBoxRightButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBoxRightButton == null) {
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

      // The cast runs only after all five children are found, so a root of another type throws
      // ClassCastException only when no child is missing.
      return new DialogConfirmationBinding((ConstraintLayout) rootView, confirmationBoxDivider,
          confirmationBoxLeftButton, confirmationBoxRightButton, dialogDetailedText, dialogTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
