/*
 * Holds typed references to the views of the dialog_confirmation_with_checkbox layout so callers
 * can set texts, listeners and state without their own lookups. Either inflate overload reads the
 * layout and hands the new tree to bind, which finds every required child by ID and passes them
 * all to the private constructor. bind can also be called directly on a tree inflated elsewhere.
 * Fields are set once and never reassigned, so a binding stays tied to the single view tree it was
 * built from. If any expected child is absent, bind throws instead of returning a partly filled
 * binding.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.vallevex.multiflavortmpl.R;

/**
 * Instances come only from bind, directly or through inflate, and bind returns only after every
 * lookup found a view, so each public field is non-null for the life of the binding.
 */
public final class DialogConfirmationWithCheckboxBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind casts the given view to ConstraintLayout, so
   * a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout dialogBookingConfirmation;

  @NonNull
  public final Button dialogBookingConfirmationBook;

  @NonNull
  public final MaterialCheckBox dialogBookingConfirmationCheckbox;

  @NonNull
  public final LinearLayout dialogBookingConfirmationCheckboxLayout;

  @NonNull
  public final TextView dialogBookingConfirmationCheckboxText;

  @NonNull
  public final ImageView dialogBookingConfirmationCloseButton;

  @NonNull
  public final TextView dialogBookingConfirmationDate;

  @NonNull
  public final ImageView dialogBookingConfirmationIcon;

  @NonNull
  public final TextView dialogBookingConfirmationPrice;

  @NonNull
  public final TextView dialogBookingConfirmationResource;

  @NonNull
  public final TextView dialogBookingConfirmationStartTimePassed;

  @NonNull
  public final TextView dialogBookingConfirmationTitle;

  /**
   * The three guidelines are ConstraintLayout anchors that other views are positioned against;
   * they are still required, and a layout without them makes bind throw.
   */
  @NonNull
  public final Guideline guidelineHorBottom;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  /**
   * Private, so bind is the only way in; it only stores references and checks nothing, relying on
   * bind's null checks.
   */
  private DialogConfirmationWithCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogBookingConfirmation,
      @NonNull Button dialogBookingConfirmationBook,
      @NonNull MaterialCheckBox dialogBookingConfirmationCheckbox,
      @NonNull LinearLayout dialogBookingConfirmationCheckboxLayout,
      @NonNull TextView dialogBookingConfirmationCheckboxText,
      @NonNull ImageView dialogBookingConfirmationCloseButton,
      @NonNull TextView dialogBookingConfirmationDate,
      @NonNull ImageView dialogBookingConfirmationIcon,
      @NonNull TextView dialogBookingConfirmationPrice,
      @NonNull TextView dialogBookingConfirmationResource,
      @NonNull TextView dialogBookingConfirmationStartTimePassed,
      @NonNull TextView dialogBookingConfirmationTitle, @NonNull Guideline guidelineHorBottom,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart) {
    this.rootView = rootView;
    this.dialogBookingConfirmation = dialogBookingConfirmation;
    this.dialogBookingConfirmationBook = dialogBookingConfirmationBook;
    this.dialogBookingConfirmationCheckbox = dialogBookingConfirmationCheckbox;
    this.dialogBookingConfirmationCheckboxLayout = dialogBookingConfirmationCheckboxLayout;
    this.dialogBookingConfirmationCheckboxText = dialogBookingConfirmationCheckboxText;
    this.dialogBookingConfirmationCloseButton = dialogBookingConfirmationCloseButton;
    this.dialogBookingConfirmationDate = dialogBookingConfirmationDate;
    this.dialogBookingConfirmationIcon = dialogBookingConfirmationIcon;
    this.dialogBookingConfirmationPrice = dialogBookingConfirmationPrice;
    this.dialogBookingConfirmationResource = dialogBookingConfirmationResource;
    this.dialogBookingConfirmationStartTimePassed = dialogBookingConfirmationStartTimePassed;
    this.dialogBookingConfirmationTitle = dialogBookingConfirmationTitle;
    this.guidelineHorBottom = guidelineHorBottom;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationWithCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationWithCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attaching is requested, so it returns
    // the layout's own root rather than the parent, which is what bind needs. A given parent still
    // supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.dialog_confirmation_with_checkbox, parent, false);
    // Attaching is done here by hand, so a true flag needs a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationWithCheckboxBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each step stores its ID in id before the lookup, so after a break id names the view that was
    // not found. Lookups stop at the first miss, so only one ID is reported even if several are
    // absent.
    missingId: {
      ConstraintLayout dialogBookingConfirmation = (ConstraintLayout) rootView;

      // findChildViewById searches the tree under rootView and returns null when no view has this
      // ID. The result is cast to the declared type, so a view of another class fails here with a
      // ClassCastException.
      id = R.id.dialog_booking_confirmation_book;
      Button dialogBookingConfirmationBook = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookingConfirmationBook == null) {
        break missingId;
      }

      id = R.id.dialog_booking_confirmation_checkbox;
      MaterialCheckBox dialogBookingConfirmationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookingConfirmationCheckbox == null) {
        break missingId;
      }

      id = R.id.dialog_booking_confirmation_checkbox_layout;
      LinearLayout dialogBookingConfirmationCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookingConfirmationCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.dialog_booking_confirmation_checkbox_text;
      TextView dialogBookingConfirmationCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookingConfirmationCheckboxText == null) {
        break missingId;
      }

      id = R.id.dialog_booking_confirmation_close_button;
      ImageView dialogBookingConfirmationCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookingConfirmationCloseButton == null) {
        break missingId;
      }

      id = R.id.dialog_booking_confirmation_date;
      TextView dialogBookingConfirmationDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookingConfirmationDate == null) {
        break missingId;
      }

      id = R.id.dialog_booking_confirmation_icon;
      ImageView dialogBookingConfirmationIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookingConfirmationIcon == null) {
        break missingId;
      }

      id = R.id.dialog_booking_confirmation_price;
      TextView dialogBookingConfirmationPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookingConfirmationPrice == null) {
        break missingId;
      }

      id = R.id.dialog_booking_confirmation_resource;
      TextView dialogBookingConfirmationResource = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookingConfirmationResource == null) {
        break missingId;
      }

      id = R.id.dialog_booking_confirmation_start_time_passed;
      TextView dialogBookingConfirmationStartTimePassed = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookingConfirmationStartTimePassed == null) {
        break missingId;
      }

      id = R.id.dialog_booking_confirmation_title;
      TextView dialogBookingConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookingConfirmationTitle == null) {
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

      // Reached only when all fourteen lookups succeeded. The root is cast again and also passed
      // as dialogBookingConfirmation, so both arguments are the same view.
      return new DialogConfirmationWithCheckboxBinding((ConstraintLayout) rootView,
          dialogBookingConfirmation, dialogBookingConfirmationBook,
          dialogBookingConfirmationCheckbox, dialogBookingConfirmationCheckboxLayout,
          dialogBookingConfirmationCheckboxText, dialogBookingConfirmationCloseButton,
          dialogBookingConfirmationDate, dialogBookingConfirmationIcon,
          dialogBookingConfirmationPrice, dialogBookingConfirmationResource,
          dialogBookingConfirmationStartTimePassed, dialogBookingConfirmationTitle,
          guidelineHorBottom, guidelineVertEnd, guidelineVertStart);
    }
    // Turns the numeric ID of the first missing view into its full resource name, in the form
    // package:id/entry_name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
