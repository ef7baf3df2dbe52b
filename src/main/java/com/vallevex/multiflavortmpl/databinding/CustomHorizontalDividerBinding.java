/*
 * Binds the custom_horizontal_divider layout, a ConstraintLayout root with a single required View
 * forming the divider, which bind finds after either inflate method creates the layout.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

/**
 * A view binding of {@link com.vallevex.multiflavortmpl.R.layout#custom_horizontal_divider} layout
 * resource file.
 */
public final class CustomHorizontalDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View, so only View methods such as background or visibility apply without a cast.
   */
  @NonNull
  public final View customDividerView;

  private CustomHorizontalDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View customDividerView) {
    this.rootView = rootView;
    this.customDividerView = customDividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching happens afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_horizontal_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHorizontalDividerBinding bind(@NonNull View rootView) {
    // Lookup for the only child; when it is absent, the resource name of custom_divider_view goes
    // into the NullPointerException message.
    View customDividerView = ViewBindings.findChildViewById(rootView, R.id.custom_divider_view);
    if (customDividerView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.custom_divider_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new CustomHorizontalDividerBinding((ConstraintLayout) rootView, customDividerView);
  }
}
