/*
 * Holds typed references to the views of the resident detail layout, so callers reach them as
 * fields instead of repeated lookups by id. The inflate methods build the view tree from
 * R.layout.fragment_resident_detail and pass it to bind. bind finds each required child, wraps the
 * six included sub-layouts in ComponentInputFieldListNoEditBinding objects and hands everything to
 * the private constructor. Either a fully populated instance comes back or bind throws, naming the
 * first id it could not find, so no field of a returned binding is null. getRoot exposes the
 * ScrollView root for placing on screen.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallevex.multiflavortmpl.R;

/**
 * Instances can only be made through bind, since the constructor is private; all fields are final,
 * so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentResidentDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the concrete ScrollView type rather
   * than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Not a View but the binding of an included sub-layout; email, lantmateriet, objectId, phone and
   * swish use the same wrapper type, so their inner views are reached through these objects.
   */
  @NonNull
  public final ComponentInputFieldListNoEditBinding address;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final ComponentInputFieldListNoEditBinding email;

  @NonNull
  public final TextInputEditText endDate;

  @NonNull
  public final TextInputLayout endDateLayout;

  /**
   * Guidelines only anchor constraints, yet they are checked like any other view, so removing one
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline guidelineHorizontalCenter;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView initials;

  @NonNull
  public final ComponentInputFieldListNoEditBinding lantmateriet;

  @NonNull
  public final TextView name;

  @NonNull
  public final ComponentInputFieldListNoEditBinding objectId;

  @NonNull
  public final ComponentInputFieldListNoEditBinding phone;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout residentDetailContent;

  @NonNull
  public final Spinner roleSpinner;

  @NonNull
  public final TextView spinnerLabel;

  @NonNull
  public final TextInputEditText startDate;

  @NonNull
  public final TextInputLayout startDateLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ComponentInputFieldListNoEditBinding swish;

  @NonNull
  public final ConstraintLayout timeSpanContent;

  @NonNull
  public final TextView title;

  /**
   * Only assigns fields; bind has already null-checked every argument before calling this, so no
   * validation is repeated.
   */
  private FragmentResidentDetailBinding(@NonNull ScrollView rootView,
      @NonNull ComponentInputFieldListNoEditBinding address, @NonNull TextView deleteButton,
      @NonNull ComponentInputFieldListNoEditBinding email, @NonNull TextInputEditText endDate,
      @NonNull TextInputLayout endDateLayout, @NonNull Guideline endGuideline,
      @NonNull Guideline guidelineHorizontalCenter, @NonNull ImageView image,
      @NonNull TextView initials, @NonNull ComponentInputFieldListNoEditBinding lantmateriet,
      @NonNull TextView name, @NonNull ComponentInputFieldListNoEditBinding objectId,
      @NonNull ComponentInputFieldListNoEditBinding phone, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout residentDetailContent, @NonNull Spinner roleSpinner,
      @NonNull TextView spinnerLabel, @NonNull TextInputEditText startDate,
      @NonNull TextInputLayout startDateLayout, @NonNull Guideline startGuideline,
      @NonNull ComponentInputFieldListNoEditBinding swish, @NonNull ConstraintLayout timeSpanContent,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.deleteButton = deleteButton;
    this.email = email;
    this.endDate = endDate;
    this.endDateLayout = endDateLayout;
    this.endGuideline = endGuideline;
    this.guidelineHorizontalCenter = guidelineHorizontalCenter;
    this.image = image;
    this.initials = initials;
    this.lantmateriet = lantmateriet;
    this.name = name;
    this.objectId = objectId;
    this.phone = phone;
    this.progressBar = progressBar;
    this.residentDetailContent = residentDetailContent;
    this.roleSpinner = roleSpinner;
    this.spinnerLabel = spinnerLabel;
    this.startDate = startDate;
    this.startDateLayout = startDateLayout;
    this.startGuideline = startGuideline;
    this.swish = swish;
    this.timeSpanContent = timeSpanContent;
    this.title = title;
  }

  /**
   * Returns the same ScrollView passed to the constructor, the view to attach to the screen or
   * return from onCreateView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResidentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout attributes on the root tag are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResidentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it; attaching is
    // hard-coded off here and, when requested, done by addView below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_resident_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the root has already been added to
    // the parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentResidentDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is set before every lookup so that on a break it still holds the id that failed; for
      // example, if address is found but delete_button is not, the exception names delete_button.
      id = R.id.address;
      View address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }
      // The included root is wrapped as soon as it is found, before the later ids are checked, and
      // the wrapper, not the raw View, is what the constructor receives.
      ComponentInputFieldListNoEditBinding binding_address = ComponentInputFieldListNoEditBinding.bind(address);

      id = R.id.delete_button;
      // findChildViewById returns a generic type, so a view with this id that is not a TextView
      // fails with ClassCastException at this assignment rather than with the missing-view
      // message.
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.email;
      View email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }
      ComponentInputFieldListNoEditBinding binding_email = ComponentInputFieldListNoEditBinding.bind(email);

      id = R.id.end_date;
      TextInputEditText endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_layout;
      TextInputLayout endDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_center;
      Guideline guidelineHorizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalCenter == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.lantmateriet;
      View lantmateriet = ViewBindings.findChildViewById(rootView, id);
      if (lantmateriet == null) {
        break missingId;
      }
      ComponentInputFieldListNoEditBinding binding_lantmateriet = ComponentInputFieldListNoEditBinding.bind(lantmateriet);

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.object_id;
      View objectId = ViewBindings.findChildViewById(rootView, id);
      if (objectId == null) {
        break missingId;
      }
      ComponentInputFieldListNoEditBinding binding_objectId = ComponentInputFieldListNoEditBinding.bind(objectId);

      id = R.id.phone;
      View phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }
      ComponentInputFieldListNoEditBinding binding_phone = ComponentInputFieldListNoEditBinding.bind(phone);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resident_detail_content;
      ConstraintLayout residentDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (residentDetailContent == null) {
        break missingId;
      }

      id = R.id.role_spinner;
      Spinner roleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (roleSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_label;
      TextView spinnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLabel == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextInputEditText startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_date_layout;
      TextInputLayout startDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateLayout == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.swish;
      View swish = ViewBindings.findChildViewById(rootView, id);
      if (swish == null) {
        break missingId;
      }
      ComponentInputFieldListNoEditBinding binding_swish = ComponentInputFieldListNoEditBinding.bind(swish);

      id = R.id.time_span_content;
      ConstraintLayout timeSpanContent = ViewBindings.findChildViewById(rootView, id);
      if (timeSpanContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All lookups succeeded; the cast assumes the inflated root is a ScrollView, and any other
      // root type throws ClassCastException here.
      return new FragmentResidentDetailBinding((ScrollView) rootView, binding_address, deleteButton,
          binding_email, endDate, endDateLayout, endGuideline, guidelineHorizontalCenter, image,
          initials, binding_lantmateriet, name, binding_objectId, binding_phone, progressBar,
          residentDetailContent, roleSpinner, spinnerLabel, startDate, startDateLayout,
          startGuideline, binding_swish, timeSpanContent, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees that callers never receive a binding with an
    // absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
