/*
 * Binds the views of the modal_dialog_acknowledge_booking_request layout. The layout's
 * ConstraintLayout root holds a description text, three guidelines, an icon and an OK button.
 * inflate builds the tree and passes the root to bind. bind looks up the six child ids in a fixed
 * order: description, guideline_hor_top, guideline_vert_end, guideline_vert_start, icon,
 * ok_button. It either returns a holder with all of them or throws an exception naming the first
 * id it could not find.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ModalDialogAcknowledgeBookingRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * One horizontal and two vertical guidelines are exposed. Although they have no visible content,
   * bind fails if any of them is missing from the layout.
   */
  @NonNull
  public final Guideline guidelineHorTop;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final ImageView icon;

  /**
   * The OK button is exposed as a plain Button, so any Button subclass in the layout with this id
   * satisfies the binding.
   */
  @NonNull
  public final Button okButton;

  private ModalDialogAcknowledgeBookingRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull Guideline guidelineHorTop,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart,
      @NonNull ImageView icon, @NonNull Button okButton) {
    this.rootView = rootView;
    this.description = description;
    this.guidelineHorTop = guidelineHorTop;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.icon = icon;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalDialogAcknowledgeBookingRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalDialogAcknowledgeBookingRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView below does that. Passing
    // attachToParent as true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.modal_dialog_acknowledge_booking_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalDialogAcknowledgeBookingRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Breaking out of this block skips the return, so only a failed lookup can reach the throw
    // after it.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline_hor_top;
      Guideline guidelineHorTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorTop == null) {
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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ModalDialogAcknowledgeBookingRequestBinding((ConstraintLayout) rootView,
          description, guidelineHorTop, guidelineVertEnd, guidelineVertStart, icon, okButton);
    }
    // For example, with guideline_hor_top and ok_button both absent, the guideline check fails
    // first. The message then names guideline_hor_top only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
