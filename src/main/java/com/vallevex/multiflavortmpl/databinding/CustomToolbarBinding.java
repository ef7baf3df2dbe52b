/*
 * Binds the custom_toolbar layout, whose root is itself a CustomAppCompatToolbar with no child
 * views bound, so rootView and customToolbar are the same object.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.CustomAppCompatToolbar;

/**
 * A view binding of {@link com.vallevex.multiflavortmpl.R.layout#custom_toolbar} layout
 * resource file.
 */
public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final CustomAppCompatToolbar rootView;

  @NonNull
  public final CustomAppCompatToolbar customToolbar;

  private CustomToolbarBinding(@NonNull CustomAppCompatToolbar rootView,
      @NonNull CustomAppCompatToolbar customToolbar) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
  }

  @Override
  @NonNull
  public CustomAppCompatToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching, then attaches by hand if
    // asked, so the toolbar itself is returned.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java and there are no child lookups here, so without this check a
    // null root would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    CustomAppCompatToolbar customToolbar = (CustomAppCompatToolbar) rootView;

    return new CustomToolbarBinding((CustomAppCompatToolbar) rootView, customToolbar);
  }
}
