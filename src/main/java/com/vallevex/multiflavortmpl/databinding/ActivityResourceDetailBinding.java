/*
 * Binds the activity_resource_detail layout: a CoordinatorLayout root, a FrameLayout placeholder
 * and an included toolbar exposed as a CustomToolbarBinding. inflate builds the tree, and bind
 * resolves the two children in that order. It throws a NullPointerException with the resource name
 * of the first id not found, so callers never see a partly filled binding.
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

public final class ActivityResourceDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout resourceDetailActivityPlaceholder;

  @NonNull
  public final CustomToolbarBinding resourceDetailToolbar;

  private ActivityResourceDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout resourceDetailActivityPlaceholder,
      @NonNull CustomToolbarBinding resourceDetailToolbar) {
    this.rootView = rootView;
    this.resourceDetailActivityPlaceholder = resourceDetailActivityPlaceholder;
    this.resourceDetailToolbar = resourceDetailToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_resource_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.resource_detail_activity_placeholder;
      FrameLayout resourceDetailActivityPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (resourceDetailActivityPlaceholder == null) {
        break missingId;
      }

      id = R.id.resource_detail_toolbar;
      // This is checked only after the placeholder is found, so with both views missing the error
      // names the placeholder id, not the toolbar id.
      View resourceDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (resourceDetailToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_resourceDetailToolbar = CustomToolbarBinding.bind(resourceDetailToolbar);

      // Fails with ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityResourceDetailBinding((CoordinatorLayout) rootView,
          resourceDetailActivityPlaceholder, binding_resourceDetailToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
