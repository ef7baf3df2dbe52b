/*
 * Binds the fragment_transaction_confirmation layout, whose root is a ScrollView, to typed fields.
 * Both inflate methods end in bind, which looks up eight child views in order and throws, naming
 * the first id it cannot find. The transactionConfirmationFragment field is not looked up like the
 * others: it is the root itself, so it and getRoot return the same object.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.vallevex.multiflavortmpl.R;

public final class FragmentTransactionConfirmationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A ConstraintLayout Group is a helper, not a container; changing its visibility changes the
   * visibility of the views it references.
   */
  @NonNull
  public final Group confirmationGroup;

  @NonNull
  public final TextView confirmationText;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final Guideline guidelineHorBottom;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView; it is never searched for, because findChildViewById does not match
   * the root.
   */
  @NonNull
  public final ScrollView transactionConfirmationFragment;

  /**
   * Private, so instances come only from bind once all eight lookups have succeeded.
   */
  private FragmentTransactionConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull Group confirmationGroup, @NonNull TextView confirmationText,
      @NonNull MaterialButton deleteButton, @NonNull Guideline guidelineHorBottom,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart,
      @NonNull ImageView image, @NonNull ProgressBar progressBar,
      @NonNull ScrollView transactionConfirmationFragment) {
    this.rootView = rootView;
    this.confirmationGroup = confirmationGroup;
    this.confirmationText = confirmationText;
    this.deleteButton = deleteButton;
    this.guidelineHorBottom = guidelineHorBottom;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.image = image;
    this.progressBar = progressBar;
    this.transactionConfirmationFragment = transactionConfirmationFragment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_transaction_confirmation, parent, false);
    // Attaching happens manually; passing true requires a non-null parent, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A null lookup breaks to the throw below with id naming that view; later lookups are then not
    // attempted.
    missingId: {
      id = R.id.confirmation_group;
      Group confirmationGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmationGroup == null) {
        break missingId;
      }

      id = R.id.confirmation_text;
      TextView confirmationText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationText == null) {
        break missingId;
      }

      id = R.id.delete_button;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.guideline_hor_bottom;
      Guideline guidelineHorBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorBottom == null) {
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

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Cast instead of looked up, because ViewBindings.findChildViewById only searches the root's
      // descendants; a root that is not a ScrollView throws ClassCastException here.
      ScrollView transactionConfirmationFragment = (ScrollView) rootView;

      return new FragmentTransactionConfirmationBinding((ScrollView) rootView, confirmationGroup,
          confirmationText, deleteButton, guidelineHorBottom, guidelineVertEnd, guidelineVertStart,
          image, progressBar, transactionConfirmationFragment);
    }
    // Turns the failing id into its qualified resource name, for example one ending in
    // :id/delete_button, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
