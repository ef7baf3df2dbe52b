/*
 * Binds the confirmed-issue list item: a category button, a completion-date button, a status
 * button, a horizontal scroll view, a guideline, and a shared common section. bind resolves the
 * children of the ConstraintLayout root in a fixed order. Two of those children are wrapped in
 * their own bindings: category through IssueItemCategoryButtonPetiteBinding and parent_layout
 * through ListItemIssueCommonBinding. The first missing id ends binding with an exception that
 * names it.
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

public final class IssueItemConfirmedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding, not a bare view, so callers reach the button through
   * category.category.
   */
  @NonNull
  public final IssueItemCategoryButtonPetiteBinding category;

  @NonNull
  public final MaterialButton completionDate;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final HorizontalScrollView horScrollView;

  /**
   * This is the root ConstraintLayout itself, shared with rootView.
   */
  @NonNull
  public final ConstraintLayout issueItemConfirmedLayout;

  /**
   * Holds a nested binding for the included common section. Its own children are resolved by that
   * class's bind.
   */
  @NonNull
  public final ListItemIssueCommonBinding parentLayout;

  @NonNull
  public final MaterialButton status;

  private IssueItemConfirmedBinding(@NonNull ConstraintLayout rootView,
      @NonNull IssueItemCategoryButtonPetiteBinding category,
      @NonNull MaterialButton completionDate, @NonNull Guideline guidelineVertStart,
      @NonNull HorizontalScrollView horScrollView,
      @NonNull ConstraintLayout issueItemConfirmedLayout,
      @NonNull ListItemIssueCommonBinding parentLayout, @NonNull MaterialButton status) {
    this.rootView = rootView;
    this.category = category;
    this.completionDate = completionDate;
    this.guidelineVertStart = guidelineVertStart;
    this.horScrollView = horScrollView;
    this.issueItemConfirmedLayout = issueItemConfirmedLayout;
    this.parentLayout = parentLayout;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueItemConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueItemConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The item root is what bind receives.
    View root = inflater.inflate(R.layout.issue_item_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueItemConfirmedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    // Lookups run as category, completion date, start guideline, scroll view, parent layout,
    // status. Only the first missing one is reported.
    missingId: {
      id = R.id.category;
      View category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Anything it throws surfaces here, ahead
      // of any later missing-view check.
      IssueItemCategoryButtonPetiteBinding categoryBinding = IssueItemCategoryButtonPetiteBinding.bind(category);

      id = R.id.completion_date;
      MaterialButton completionDate = ViewBindings.findChildViewById(rootView, id);
      if (completionDate == null) {
        break missingId;
      }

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
      // This cast takes no lookup, but it fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout issueItemConfirmedLayout = (ConstraintLayout) rootView;

      id = R.id.parent_layout;
      View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      // Nested lookups inside parent_layout happen here, so a view missing inside it fails from
      // that bind rather than from this method's message.
      ListItemIssueCommonBinding parentLayoutBinding = ListItemIssueCommonBinding.bind(parentLayout);

      id = R.id.status;
      MaterialButton status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new IssueItemConfirmedBinding((ConstraintLayout) rootView, categoryBinding,
          completionDate, guidelineVertStart, horScrollView, issueItemConfirmedLayout,
          parentLayoutBinding, status);
    }
    // For example, if category and completion_date are found but guideline_vert_start is not, the
    // message names guideline_vert_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
