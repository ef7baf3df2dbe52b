/*
 * Binds the activity_book_resource layout, whose CoordinatorLayout root holds a FrameLayout
 * placeholder and an included toolbar. bind checks the placeholder first and then the toolbar,
 * breaking to a NullPointerException that names the first missing id. The toolbar view is then
 * wrapped in its own CustomToolbarBinding. The root is also exposed as bookResourceActivity, so
 * that field and getRoot() return the same view.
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

public final class ActivityBookResourceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout bookResourceActivity;

  @NonNull
  public final FrameLayout bookResourceActivityPlaceholder;

  @NonNull
  public final CustomToolbarBinding customToolbarBookResource;

  private ActivityBookResourceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bookResourceActivity,
      @NonNull FrameLayout bookResourceActivityPlaceholder,
      @NonNull CustomToolbarBinding customToolbarBookResource) {
    this.rootView = rootView;
    this.bookResourceActivity = bookResourceActivity;
    this.bookResourceActivityPlaceholder = bookResourceActivityPlaceholder;
    this.customToolbarBookResource = customToolbarBookResource;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the layout's root for bind. A true flag with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_book_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookResourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as this field itself, so no lookup or null check is needed. A root of any
      // other type throws ClassCastException here.
      CoordinatorLayout bookResourceActivity = (CoordinatorLayout) rootView;

      id = R.id.book_resource_activity_placeholder;
      FrameLayout bookResourceActivityPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (bookResourceActivityPlaceholder == null) {
        break missingId;
      }

      id = R.id.custom_toolbar_book_resource;
      // Typed as a plain View because the binding keeps the nested CustomToolbarBinding, not the
      // view itself.
      View customToolbarBookResource = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarBookResource == null) {
        break missingId;
      }
      // Runs only after the null check, so bind receives a real view. Anything it throws passes
      // through and is not turned into this class's missing-id error.
      CustomToolbarBinding binding_customToolbarBookResource = CustomToolbarBinding.bind(customToolbarBookResource);

      return new ActivityBookResourceBinding((CoordinatorLayout) rootView, bookResourceActivity,
          bookResourceActivityPlaceholder, binding_customToolbarBookResource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
