/*
 * Wraps a layout whose root is a single MaterialButton and exposes that button as category. Both
 * inflate overloads inflate the layout and hand its root to bind. bind has no child lookups: it
 * checks for null and casts the root.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.vallevex.multiflavortmpl.R;

public final class IssueItemCategoryButtonParagraphIconBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * This is the same MaterialButton object as rootView. The layout has no children to resolve.
   */
  @NonNull
  public final MaterialButton category;

  private IssueItemCategoryButtonParagraphIconBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton category) {
    this.rootView = rootView;
    this.category = category;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueItemCategoryButtonParagraphIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueItemCategoryButtonParagraphIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.issue_item_category_button_paragraph_icon, parent, false);
    // The parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueItemCategoryButtonParagraphIconBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail at once with the parameter name. No lookup runs
    // here that would otherwise catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialButton throws ClassCastException here.
    MaterialButton category = (MaterialButton) rootView;
    return new IssueItemCategoryButtonParagraphIconBinding((MaterialButton) rootView, category);
  }
}
