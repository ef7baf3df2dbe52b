/*
 * Binds the done-issue list item: a category button, a status button, a horizontal scroll view, a
 * start guideline, and the common section, under a ConstraintLayout root. bind looks up the
 * children in order and wraps category and parent_layout in their own bindings. The first id that
 * cannot be found is named in the exception it throws.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.vallevex.multiflavortmpl.R;

public final class IssueItemDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding whose root is the category MaterialButton.
   */
  @NonNull
  public final IssueItemCategoryButtonPetiteBinding category;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final HorizontalScrollView horScrollView;

  /**
   * This is the same view as rootView, and bind takes it by casting the root.
   */
  @NonNull
  public final ConstraintLayout issueItemDoneLayout;

  /**
   * A nested binding built from the parent_layout child. Its inner views are checked when it is
   * created.
   */
  @NonNull
  public final ListItemIssueCommonBinding parentLayout;

  @NonNull
  public final MaterialButton status;

  private IssueItemDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull IssueItemCategoryButtonPetiteBinding category,
      @NonNull Guideline guidelineVertStart, @NonNull HorizontalScrollView horScrollView,
      @NonNull ConstraintLayout issueItemDoneLayout, @NonNull ListItemIssueCommonBinding parentLayout,
      @NonNull MaterialButton status) {
    this.rootView = rootView;
    this.category = category;
    this.guidelineVertStart = guidelineVertStart;
    this.horScrollView = horScrollView;
    this.issueItemDoneLayout = issueItemDoneLayout;
    this.parentLayout = parentLayout;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueItemDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueItemDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.issue_item_done, parent, false);
    // A true attachToParent with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueItemDoneBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      // Order of lookups: category, start guideline, scroll view, parent layout, status. A missing
      // category is reported even if later views are also missing.
      id = R.id.category;
      View category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }
      // Any failure from the nested bind propagates from this line, before the guideline lookup
      // below.
      IssueItemCategoryButtonPetiteBinding categoryBinding = IssueItemCategoryButtonPetiteBinding.bind(category);

      id = R.id.guideline_vert_start;
      Guideline guidelineVertStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStart == null) {
        break missingId;
      }

      id = R.id.hor_scroll_view;
      HorizontalScrollView horScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horScrollView == null) {
        break missingId;
      }
      // A non-ConstraintLayout root throws ClassCastException here, not the missing-view
      // exception.
      ConstraintLayout issueItemDoneLayout = (ConstraintLayout) rootView;

      id = R.id.parent_layout;
      View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      // Missing views inside the common section are reported by that class's bind, not by the
      // message below.
      ListItemIssueCommonBinding parentLayoutBinding = ListItemIssueCommonBinding.bind(parentLayout);

      id = R.id.status;
      MaterialButton status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new IssueItemDoneBinding((ConstraintLayout) rootView, categoryBinding,
          guidelineVertStart, horScrollView, issueItemDoneLayout, parentLayoutBinding, status);
    }
    // The numeric id is converted to its resource name for the message. For example, if status is
    // the only view missing, the message names status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
