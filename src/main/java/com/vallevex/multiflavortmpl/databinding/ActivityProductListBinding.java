/*
 * Binds the activity_product_list layout to typed fields: a CoordinatorLayout root, an included
 * toolbar wrapped in CustomToolbarBinding, and a FrameLayout placeholder. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each required child by id and throws
 * one NullPointerException naming the first id it cannot find, so a binding only exists with every
 * field set.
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

public final class ActivityProductListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomToolbarBinding customToolbarProductList;

  @NonNull
  public final FrameLayout productListFragmentPlaceholder;

  private ActivityProductListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomToolbarBinding customToolbarProductList,
      @NonNull FrameLayout productListFragmentPlaceholder) {
    this.rootView = rootView;
    this.customToolbarProductList = customToolbarProductList;
    this.productListFragmentPlaceholder = productListFragmentPlaceholder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done by hand below, and only when asked.
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to that lookup's id. For example, a
    // missing placeholder leaves id as R.id.product_list_fragment_placeholder for the message
    // below.
    missingId: {
      id = R.id.custom_toolbar_product_list;
      View customToolbarProductList = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarProductList == null) {
        break missingId;
      }
      CustomToolbarBinding binding_customToolbarProductList = CustomToolbarBinding.bind(customToolbarProductList);

      id = R.id.product_list_fragment_placeholder;
      FrameLayout productListFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (productListFragmentPlaceholder == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityProductListBinding((CoordinatorLayout) rootView,
          binding_customToolbarProductList, productListFragmentPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
