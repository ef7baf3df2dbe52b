/*
 * Binds the resident add layout, a FrameLayout root with ten required descendants: three
 * TextInputEditTexts, three TextInputLayouts, a Spinner, a TextView, a LinearLayout and a
 * ConstraintLayout. Both inflate overloads build the tree and pass it to bind. bind resolves each
 * descendant by id in field order and returns a binding only when all ten exist; otherwise it
 * throws naming the first missing id.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallevex.multiflavortmpl.R;

public final class FragmentResidentAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText residentAddEmail;

  @NonNull
  public final TextInputLayout residentAddEmailLayout;

  @NonNull
  public final TextInputEditText residentAddEndDate;

  @NonNull
  public final TextInputLayout residentAddEndDateLayout;

  /**
   * Typed ConstraintLayout, so the view with id resident_add_progress_bar must be a
   * ConstraintLayout or a subclass, and no ProgressBar methods are reachable through this field.
   */
  @NonNull
  public final ConstraintLayout residentAddProgressBar;

  @NonNull
  public final Spinner residentAddRoleSpinner;

  @NonNull
  public final TextInputEditText residentAddStartDate;

  @NonNull
  public final TextInputLayout residentAddStartDateLayout;

  @NonNull
  public final LinearLayout residentAddTimeSpanContent;

  /**
   * Bound from id resident_detail_role_spinner_label, the only id here without the resident_add
   * prefix. A layout that uses any other id for this view makes bind throw.
   */
  @NonNull
  public final TextView residentDetailRoleSpinnerLabel;

  /**
   * Private; bind is the only caller and passes views it has already checked are non-null.
   */
  private FragmentResidentAddBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText residentAddEmail,
      @NonNull TextInputLayout residentAddEmailLayout,
      @NonNull TextInputEditText residentAddEndDate,
      @NonNull TextInputLayout residentAddEndDateLayout,
      @NonNull ConstraintLayout residentAddProgressBar, @NonNull Spinner residentAddRoleSpinner,
      @NonNull TextInputEditText residentAddStartDate,
      @NonNull TextInputLayout residentAddStartDateLayout,
      @NonNull LinearLayout residentAddTimeSpanContent,
      @NonNull TextView residentDetailRoleSpinnerLabel) {
    this.rootView = rootView;
    this.residentAddEmail = residentAddEmail;
    this.residentAddEmailLayout = residentAddEmailLayout;
    this.residentAddEndDate = residentAddEndDate;
    this.residentAddEndDateLayout = residentAddEndDateLayout;
    this.residentAddProgressBar = residentAddProgressBar;
    this.residentAddRoleSpinner = residentAddRoleSpinner;
    this.residentAddStartDate = residentAddStartDate;
    this.residentAddStartDateLayout = residentAddStartDateLayout;
    this.residentAddTimeSpanContent = residentAddTimeSpanContent;
    this.residentDetailRoleSpinnerLabel = residentDetailRoleSpinnerLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResidentAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, inflation gives the root no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResidentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching depends only on the attachToParent flag. The parent
    // still supplies layout params and must be non-null when addView runs.
    View root = inflater.inflate(R.layout.fragment_resident_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResidentAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the message code with id left at the failing id. Because lookups
    // run in field order, if resident_add_email and resident_add_role_spinner were both absent,
    // only resident_add_email would be reported.
    missingId: {
      id = R.id.resident_add_email;
      TextInputEditText residentAddEmail = ViewBindings.findChildViewById(rootView, id);
      if (residentAddEmail == null) {
        break missingId;
      }

      id = R.id.resident_add_email_layout;
      TextInputLayout residentAddEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (residentAddEmailLayout == null) {
        break missingId;
      }

      id = R.id.resident_add_end_date;
      TextInputEditText residentAddEndDate = ViewBindings.findChildViewById(rootView, id);
      if (residentAddEndDate == null) {
        break missingId;
      }

      id = R.id.resident_add_end_date_layout;
      TextInputLayout residentAddEndDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (residentAddEndDateLayout == null) {
        break missingId;
      }

      id = R.id.resident_add_progress_bar;
      // The generic lookup result is cast unchecked, so a view with this id of another type throws
      // ClassCastException at this assignment, before the null check.
      ConstraintLayout residentAddProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (residentAddProgressBar == null) {
        break missingId;
      }

      id = R.id.resident_add_role_spinner;
      Spinner residentAddRoleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (residentAddRoleSpinner == null) {
        break missingId;
      }

      id = R.id.resident_add_start_date;
      TextInputEditText residentAddStartDate = ViewBindings.findChildViewById(rootView, id);
      if (residentAddStartDate == null) {
        break missingId;
      }

      id = R.id.resident_add_start_date_layout;
      TextInputLayout residentAddStartDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (residentAddStartDateLayout == null) {
        break missingId;
      }

      id = R.id.resident_add_time_span_content;
      LinearLayout residentAddTimeSpanContent = ViewBindings.findChildViewById(rootView, id);
      if (residentAddTimeSpanContent == null) {
        break missingId;
      }

      id = R.id.resident_detail_role_spinner_label;
      TextView residentDetailRoleSpinnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (residentDetailRoleSpinnerLabel == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentResidentAddBinding((FrameLayout) rootView, residentAddEmail,
          residentAddEmailLayout, residentAddEndDate, residentAddEndDateLayout,
          residentAddProgressBar, residentAddRoleSpinner, residentAddStartDate,
          residentAddStartDateLayout, residentAddTimeSpanContent, residentDetailRoleSpinnerLabel);
    }
    // getResourceName turns the int id into its package:type/entry name, such as a name ending in
    // id/resident_add_end_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
