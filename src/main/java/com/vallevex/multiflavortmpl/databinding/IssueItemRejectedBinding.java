/*
 * Binds the issue_item_rejected layout. bind collects, in a fixed order, a category include and a
 * parent_layout include, each wrapped in its own binding, plus a guideline, a horizontal scroll
 * view and a status button. It stops at the first absent id and throws an error naming it. The
 * root ConstraintLayout is stored twice, as rootView and issueItemRejectedLayout, so both refer to
 * one view. inflate always finishes in bind, so every path returns a complete holder or throws.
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

public final class IssueItemRejectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IssueItemCategoryButtonPetiteBinding category;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final HorizontalScrollView horScrollView;

  /**
   * Same instance as rootView; it comes from the root itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout issueItemRejectedLayout;

  @NonNull
  public final ListItemIssueCommonBinding parentLayout;

  @NonNull
  public final MaterialButton status;

  /**
   * Private, so only bind can build an instance, once all lookups have passed.
   */
  private IssueItemRejectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull IssueItemCategoryButtonPetiteBinding category, @NonNull Guideline guidelineVertStart,
      @NonNull HorizontalScrollView horScrollView,
      @NonNull ConstraintLayout issueItemRejectedLayout,
      @NonNull ListItemIssueCommonBinding parentLayout, @NonNull MaterialButton status) {
    this.rootView = rootView;
    this.category = category;
    this.guidelineVertStart = guidelineVertStart;
    this.horScrollView = horScrollView;
    this.issueItemRejectedLayout = issueItemRejectedLayout;
    this.parentLayout = parentLayout;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueItemRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueItemRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching is done explicitly below.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.issue_item_rejected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueItemRejectedBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.category;
      View category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }
      // Only the included view is handed over, so IssueItemCategoryButtonPetiteBinding resolves
      // its children inside that subtree.
      IssueItemCategoryButtonPetiteBinding binding_category = IssueItemCategoryButtonPetiteBinding.bind(category);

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

      // Because the cast happens mid-sequence, a non-ConstraintLayout root raises
      // ClassCastException only if the three earlier lookups succeeded; otherwise the missing-view
      // error comes first.
      ConstraintLayout rootView3 = (ConstraintLayout) rootView;

      id = R.id.parent_layout;
      View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      // The shared list-item section gets its own binding built from just this subtree.
      ListItemIssueCommonBinding binding_parentLayout = ListItemIssueCommonBinding.bind(parentLayout);

      id = R.id.status;
      MaterialButton status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // rootView3 fills both the rootView and issueItemRejectedLayout parameters.
      return new IssueItemRejectedBinding(rootView3, binding_category, guidelineVertStart,
          horScrollView, rootView3, binding_parentLayout, status);
    }
    // The numeric id is converted to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
