/*
 * Binds the issue_item_pending layout. bind walks the root's children in a fixed order: it wraps
 * the category and parent_layout includes in their own bindings and fetches the guideline,
 * horizontal scroll view and status button directly. It fails with the first absent id. The root
 * fills two fields, so getRoot and issueItemPendingLayout return the same ConstraintLayout, and a
 * change made through either affects one view.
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

public final class IssueItemPendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IssueItemCategoryButtonPetiteBinding category;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final HorizontalScrollView horScrollView;

  /**
   * Same object as rootView; bind takes it from the root itself and never searches the children
   * for it.
   */
  @NonNull
  public final ConstraintLayout issueItemPendingLayout;

  @NonNull
  public final ListItemIssueCommonBinding parentLayout;

  @NonNull
  public final MaterialButton status;

  /**
   * Private, so only bind creates instances, after it has confirmed each required view.
   */
  private IssueItemPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull IssueItemCategoryButtonPetiteBinding category, @NonNull Guideline guidelineVertStart,
      @NonNull HorizontalScrollView horScrollView,
      @NonNull ConstraintLayout issueItemPendingLayout,
      @NonNull ListItemIssueCommonBinding parentLayout, @NonNull MaterialButton status) {
    this.rootView = rootView;
    this.category = category;
    this.guidelineVertStart = guidelineVertStart;
    this.horScrollView = horScrollView;
    this.issueItemPendingLayout = issueItemPendingLayout;
    this.parentLayout = parentLayout;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueItemPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueItemPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent lends only layout parameters. The view is added below
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.issue_item_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueItemPendingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.category;
      View category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }
      // The category include is bound within its own subtree, so its inner views come from
      // IssueItemCategoryButtonPetiteBinding.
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

      // This cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only after category, guideline and scroll view were found, and a
      // missing one of those is reported first.
      ConstraintLayout rootView3 = (ConstraintLayout) rootView;

      id = R.id.parent_layout;
      View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      // ListItemIssueCommonBinding.bind receives just the included subtree, so the shared
      // list-item section resolves its views inside it.
      ListItemIssueCommonBinding binding_parentLayout = ListItemIssueCommonBinding.bind(parentLayout);

      id = R.id.status;
      MaterialButton status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // rootView3 is passed twice: as rootView and as issueItemPendingLayout.
      return new IssueItemPendingBinding(rootView3, binding_category, guidelineVertStart,
          horScrollView, rootView3, binding_parentLayout, status);
    }
    // The failing id is turned into its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
