/*
 * Binds the report add layout: a FrameLayout root and sixteen required descendants made of
 * TextInputLayouts, TextInputEditTexts, ConstraintLayouts, ImageViews, ImageButtons, a TextView
 * and a LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves each descendant by id in field order and builds the binding only when all sixteen are
 * present. A missing id aborts the whole bind with a NullPointerException naming that id, so
 * callers never get a partly filled binding.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallevex.multiflavortmpl.R;

public final class FragmentReportAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout reportAddContent;

  @NonNull
  public final TextInputLayout reportAddDescriptionLayout;

  @NonNull
  public final TextInputEditText reportAddDescriptionText;

  @NonNull
  public final LinearLayout reportAddFooter;

  @NonNull
  public final ImageButton reportAddImageAddButton;

  @NonNull
  public final ConstraintLayout reportAddImageContent;

  @NonNull
  public final ImageView reportAddImageRemoveButton;

  @NonNull
  public final ImageView reportAddImageView;

  @NonNull
  public final ImageView reportAddIssueTypeImage;

  @NonNull
  public final ConstraintLayout reportAddIssueTypeLayout;

  @NonNull
  public final TextView reportAddIssueTypeText;

  @NonNull
  public final ImageButton reportAddLocationAddButton;

  @NonNull
  public final TextInputLayout reportAddLocationLayout;

  @NonNull
  public final TextInputEditText reportAddLocationText;

  @NonNull
  public final TextInputLayout reportAddTitleLayout;

  @NonNull
  public final TextInputEditText reportAddTitleText;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is set once to a
   * non-null view from the same tree.
   */
  private FragmentReportAddBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout reportAddContent,
      @NonNull TextInputLayout reportAddDescriptionLayout,
      @NonNull TextInputEditText reportAddDescriptionText, @NonNull LinearLayout reportAddFooter,
      @NonNull ImageButton reportAddImageAddButton,
      @NonNull ConstraintLayout reportAddImageContent,
      @NonNull ImageView reportAddImageRemoveButton, @NonNull ImageView reportAddImageView,
      @NonNull ImageView reportAddIssueTypeImage,
      @NonNull ConstraintLayout reportAddIssueTypeLayout,
      @NonNull TextView reportAddIssueTypeText, @NonNull ImageButton reportAddLocationAddButton,
      @NonNull TextInputLayout reportAddLocationLayout,
      @NonNull TextInputEditText reportAddLocationText,
      @NonNull TextInputLayout reportAddTitleLayout,
      @NonNull TextInputEditText reportAddTitleText) {
    this.rootView = rootView;
    this.reportAddContent = reportAddContent;
    this.reportAddDescriptionLayout = reportAddDescriptionLayout;
    this.reportAddDescriptionText = reportAddDescriptionText;
    this.reportAddFooter = reportAddFooter;
    this.reportAddImageAddButton = reportAddImageAddButton;
    this.reportAddImageContent = reportAddImageContent;
    this.reportAddImageRemoveButton = reportAddImageRemoveButton;
    this.reportAddImageView = reportAddImageView;
    this.reportAddIssueTypeImage = reportAddIssueTypeImage;
    this.reportAddIssueTypeLayout = reportAddIssueTypeLayout;
    this.reportAddIssueTypeText = reportAddIssueTypeText;
    this.reportAddLocationAddButton = reportAddLocationAddButton;
    this.reportAddLocationLayout = reportAddLocationLayout;
    this.reportAddLocationText = reportAddLocationText;
    this.reportAddTitleLayout = reportAddTitleLayout;
    this.reportAddTitleText = reportAddTitleText;
  }

  /**
   * Returns the same FrameLayout that bind cast the inflated root to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, inflation gives the root no layout params taken from a parent.
   */
  @NonNull
  public static FragmentReportAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is passed with attachToRoot false, so the parent turns the root's layout attributes
    // into params while attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_report_add, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return at its end and reaches the message lookup, with
    // id still holding the id that just failed.
    missingId: {
      // Lookups run in field order, and the first one that returns null decides the reported id;
      // later ids are not checked. If report_add_footer and report_add_title_text were both
      // absent, the message would name report_add_footer.
      id = R.id.report_add_content;
      ConstraintLayout reportAddContent = ViewBindings.findChildViewById(rootView, id);
      if (reportAddContent == null) {
        break missingId;
      }

      id = R.id.report_add_description_layout;
      TextInputLayout reportAddDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportAddDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.report_add_description_text;
      TextInputEditText reportAddDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (reportAddDescriptionText == null) {
        break missingId;
      }

      id = R.id.report_add_footer;
      LinearLayout reportAddFooter = ViewBindings.findChildViewById(rootView, id);
      if (reportAddFooter == null) {
        break missingId;
      }

      id = R.id.report_add_image_add_button;
      ImageButton reportAddImageAddButton = ViewBindings.findChildViewById(rootView, id);
      if (reportAddImageAddButton == null) {
        break missingId;
      }

      id = R.id.report_add_image_content;
      ConstraintLayout reportAddImageContent = ViewBindings.findChildViewById(rootView, id);
      if (reportAddImageContent == null) {
        break missingId;
      }

      id = R.id.report_add_image_remove_button;
      // This control is typed ImageView, so any ImageView subclass with this id satisfies the
      // lookup. A view of an unrelated type fails with ClassCastException at this assignment
      // instead of reaching the null check.
      ImageView reportAddImageRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (reportAddImageRemoveButton == null) {
        break missingId;
      }

      id = R.id.report_add_image_view;
      ImageView reportAddImageView = ViewBindings.findChildViewById(rootView, id);
      if (reportAddImageView == null) {
        break missingId;
      }

      id = R.id.report_add_issue_type_image;
      ImageView reportAddIssueTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (reportAddIssueTypeImage == null) {
        break missingId;
      }

      id = R.id.report_add_issue_type_layout;
      ConstraintLayout reportAddIssueTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportAddIssueTypeLayout == null) {
        break missingId;
      }

      id = R.id.report_add_issue_type_text;
      TextView reportAddIssueTypeText = ViewBindings.findChildViewById(rootView, id);
      if (reportAddIssueTypeText == null) {
        break missingId;
      }

      id = R.id.report_add_location_add_button;
      ImageButton reportAddLocationAddButton = ViewBindings.findChildViewById(rootView, id);
      if (reportAddLocationAddButton == null) {
        break missingId;
      }

      id = R.id.report_add_location_layout;
      TextInputLayout reportAddLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportAddLocationLayout == null) {
        break missingId;
      }

      id = R.id.report_add_location_text;
      TextInputEditText reportAddLocationText = ViewBindings.findChildViewById(rootView, id);
      if (reportAddLocationText == null) {
        break missingId;
      }

      id = R.id.report_add_title_layout;
      TextInputLayout reportAddTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportAddTitleLayout == null) {
        break missingId;
      }

      // This is the last of the sixteen lookups; getting past it means every field can be filled.
      id = R.id.report_add_title_text;
      TextInputEditText reportAddTitleText = ViewBindings.findChildViewById(rootView, id);
      if (reportAddTitleText == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a layout whose root is not a FrameLayout
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentReportAddBinding((FrameLayout) rootView, reportAddContent,
          reportAddDescriptionLayout, reportAddDescriptionText, reportAddFooter,
          reportAddImageAddButton, reportAddImageContent, reportAddImageRemoveButton,
          reportAddImageView, reportAddIssueTypeImage, reportAddIssueTypeLayout,
          reportAddIssueTypeText, reportAddLocationAddButton, reportAddLocationLayout,
          reportAddLocationText, reportAddTitleLayout, reportAddTitleText);
    }
    // getResourceName expands the int id into its package:type/entry form, such as a name ending
    // in id/report_add_location_text, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals that a required view is null; nothing in bind catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
