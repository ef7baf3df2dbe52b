/*
 * Gives typed access to the views of the dialog_content_cancel_booking layout, which has a
 * checkbox with its label and a group, text views and five guidelines. inflate reads the layout
 * and passes the tree to bind. bind resolves each child by ID in a fixed order and builds the
 * binding through the private constructor only when all eleven are found. The root must be a
 * ConstraintLayout. On the first absent ID, bind throws with that ID's resource name instead of
 * returning.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.vallevex.multiflavortmpl.R;

/**
 * Every field is non-null once constructed, because bind returns only after each lookup has
 * succeeded.
 */
public final class DialogContentCancelBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility applies to each view it references, so one
   * call can show or hide several views together. Which views those are is set in the layout.
   */
  @NonNull
  public final Group checkboxRemoveGuestsGroup;

  @NonNull
  public final MaterialCheckBox contentCheckbox;

  @NonNull
  public final TextView contentRefundAmount;

  @NonNull
  public final TextView contentResource;

  @NonNull
  public final TextView contentTextCheckbox;

  @NonNull
  public final TextView contentTime;

  @NonNull
  public final Guideline guidelineHorTop;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertEndLong;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final Guideline guidelineVertStartLong;

  /**
   * Private and reachable only from bind; stores the references as given without checks.
   */
  private DialogContentCancelBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group checkboxRemoveGuestsGroup, @NonNull MaterialCheckBox contentCheckbox,
      @NonNull TextView contentRefundAmount, @NonNull TextView contentResource,
      @NonNull TextView contentTextCheckbox, @NonNull TextView contentTime,
      @NonNull Guideline guidelineHorTop, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertEndLong, @NonNull Guideline guidelineVertStart,
      @NonNull Guideline guidelineVertStartLong) {
    this.rootView = rootView;
    this.checkboxRemoveGuestsGroup = checkboxRemoveGuestsGroup;
    this.contentCheckbox = contentCheckbox;
    this.contentRefundAmount = contentRefundAmount;
    this.contentResource = contentResource;
    this.contentTextCheckbox = contentTextCheckbox;
    this.contentTime = contentTime;
    this.guidelineHorTop = guidelineHorTop;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertEndLong = guidelineVertEndLong;
    this.guidelineVertStart = guidelineVertStart;
    this.guidelineVertStartLong = guidelineVertStartLong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentCancelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, even when attaching,
    // which bind requires.
    View root = inflater.inflate(R.layout.dialog_content_cancel_booking, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentCancelBookingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // id is written before each lookup, so a break leaves it holding the first missing view's ID;
    // later views are not checked.
    missingId: {
      id = R.id.checkbox_remove_guests_group;
      Group checkboxRemoveGuestsGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRemoveGuestsGroup == null) {
        break missingId;
      }

      id = R.id.content_checkbox;
      MaterialCheckBox contentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (contentCheckbox == null) {
        break missingId;
      }

      id = R.id.content_refund_amount;
      TextView contentRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (contentRefundAmount == null) {
        break missingId;
      }

      id = R.id.content_resource;
      TextView contentResource = ViewBindings.findChildViewById(rootView, id);
      if (contentResource == null) {
        break missingId;
      }

      id = R.id.content_text_checkbox;
      TextView contentTextCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (contentTextCheckbox == null) {
        break missingId;
      }

      id = R.id.content_time;
      TextView contentTime = ViewBindings.findChildViewById(rootView, id);
      if (contentTime == null) {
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

      id = R.id.guideline_vert_end_long;
      Guideline guidelineVertEndLong = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertEndLong == null) {
        break missingId;
      }

      id = R.id.guideline_vert_start;
      Guideline guidelineVertStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStart == null) {
        break missingId;
      }

      id = R.id.guideline_vert_start_long;
      Guideline guidelineVertStartLong = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStartLong == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root; any other root type throws a
      // ClassCastException here even though every child was found.
      return new DialogContentCancelBookingBinding((ConstraintLayout) rootView,
          checkboxRemoveGuestsGroup, contentCheckbox, contentRefundAmount, contentResource,
          contentTextCheckbox, contentTime, guidelineHorTop, guidelineVertEnd, guidelineVertEndLong,
          guidelineVertStart, guidelineVertStartLong);
    }
    // Converts the numeric ID to its package:id/entry_name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
