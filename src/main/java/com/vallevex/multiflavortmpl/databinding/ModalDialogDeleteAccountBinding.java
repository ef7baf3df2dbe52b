/*
 * Binds the views of the modal_dialog_delete_account layout, whose root is a MaterialCardView.
 * bind looks up eight child ids in order: button, content, delete_text, exit, icon, message,
 * text_input_layout, title. modalCard is taken from the root itself between the message and
 * text_input_layout steps. bind either returns a holder with all nine view references or throws an
 * exception naming the first id it could not find.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.MaterialButtonLightStark;

public final class ModalDialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The button uses the app's MaterialButtonLightStark type, so the view with this id in the
   * layout must be that class or a subclass of it.
   */
  @NonNull
  public final MaterialButtonLightStark button;

  @NonNull
  public final ConstraintLayout content;

  /**
   * deleteText and textInputLayout are looked up separately by their own ids. Each must be present
   * for bind to succeed.
   */
  @NonNull
  public final TextInputEditText deleteText;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * modalCard is the same object that getRoot returns.
   */
  @NonNull
  public final MaterialCardView modalCard;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView title;

  private ModalDialogDeleteAccountBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButtonLightStark button, @NonNull ConstraintLayout content,
      @NonNull TextInputEditText deleteText, @NonNull ImageView exit, @NonNull ImageView icon,
      @NonNull TextView message, @NonNull MaterialCardView modalCard,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.deleteText = deleteText;
    this.exit = exit;
    this.icon = icon;
    this.message = message;
    this.modalCard = modalCard;
    this.textInputLayout = textInputLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalDialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalDialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does. A null parent with attachToParent set
    // to true fails at that call.
    View root = inflater.inflate(R.layout.modal_dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalDialogDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Breaking out of this block skips the return, so only a failed lookup can reach the throw
    // after it.
    missingId: {
      id = R.id.button;
      MaterialButtonLightStark button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete_text;
      TextInputEditText deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so there is no null check and id is not updated. A
      // root that is not a MaterialCardView throws ClassCastException here.
      MaterialCardView modalCard = (MaterialCardView) rootView;

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and modalCard receive the same cast root, so the holder references one card
      // through two fields.
      return new ModalDialogDeleteAccountBinding((MaterialCardView) rootView, button, content,
          deleteText, exit, icon, message, modalCard, textInputLayout, title);
    }
    // For example, if delete_text and title are both absent, the delete_text check fails first.
    // The message then names delete_text only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
