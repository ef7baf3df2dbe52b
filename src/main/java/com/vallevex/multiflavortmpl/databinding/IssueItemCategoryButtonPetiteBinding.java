/*
 * Binds a layout made of one MaterialButton and exposes it as category. IssueItemConfirmedBinding
 * and IssueItemDoneBinding call this bind on their category child, so that child must itself be a
 * MaterialButton. The inflate overloads inflate the layout and delegate to bind.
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

public final class IssueItemCategoryButtonPetiteBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * Refers to the same button as rootView.
   */
  @NonNull
  public final MaterialButton category;

  private IssueItemCategoryButtonPetiteBinding(@NonNull MaterialButton rootView,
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
  public static IssueItemCategoryButtonPetiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the button's XML layout params stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueItemCategoryButtonPetiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.issue_item_category_button_petite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueItemCategoryButtonPetiteBinding bind(@NonNull View rootView) {
    // A null root throws here, naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // When this is reached through the parent bindings, a category child of another View type
    // fails here with ClassCastException.
    MaterialButton category = (MaterialButton) rootView;
    return new IssueItemCategoryButtonPetiteBinding((MaterialButton) rootView, category);
  }
}
