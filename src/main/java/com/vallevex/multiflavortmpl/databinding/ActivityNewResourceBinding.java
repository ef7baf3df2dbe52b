/*
 * Wraps the activity_new_resource layout: a nested toolbar binding, a FrameLayout placeholder and
 * the CoordinatorLayout root. The inflate overloads produce the root and pass it to bind. bind
 * finds the toolbar and then the placeholder by id, and throws for the first one absent.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ActivityNewResourceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomToolbarBinding addResourceToolbar;

  /**
   * Filled with the root view itself in bind, so it equals getRoot's result.
   */
  @NonNull
  public final CoordinatorLayout newResourceActivity;

  @NonNull
  public final FrameLayout newResourcePlaceholder;

  private ActivityNewResourceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomToolbarBinding addResourceToolbar,
      @NonNull CoordinatorLayout newResourceActivity,
      @NonNull FrameLayout newResourcePlaceholder) {
    this.rootView = rootView;
    this.addResourceToolbar = addResourceToolbar;
    this.newResourceActivity = newResourceActivity;
    this.newResourcePlaceholder = newResourcePlaceholder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without container layout params; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, which bind needs. With
    // attachToParent true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_new_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewResourceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.add_resource_toolbar;
      View addResourceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addResourceToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_addResourceToolbar = CustomToolbarBinding.bind(addResourceToolbar);

      // A root of another type throws ClassCastException here, after the toolbar was already
      // bound.
      CoordinatorLayout newResourceActivity = (CoordinatorLayout) rootView;

      id = R.id.new_resource_placeholder;
      FrameLayout newResourcePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (newResourcePlaceholder == null) {
        break missingId;
      }

      return new ActivityNewResourceBinding((CoordinatorLayout) rootView,
          binding_addResourceToolbar, newResourceActivity, newResourcePlaceholder);
    }
    // The message names the id of the first failed lookup, for example one ending in
    // id/new_resource_placeholder when the toolbar was found but the placeholder was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
