/*
 * Wraps the activity_product_detail layout: a nested toolbar binding, a FrameLayout placeholder
 * and the CoordinatorLayout root. The inflate overloads produce the root and pass it to bind. bind
 * finds the toolbar, wraps it in its own binding, then finds the placeholder, and throws for the
 * first one absent.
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

public final class ActivityProductDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomToolbarBinding customToolbarProductDetail;

  /**
   * Set to the root view in bind, so it equals getRoot's result.
   */
  @NonNull
  public final CoordinatorLayout productDetailActivity;

  @NonNull
  public final FrameLayout productDetailActivityPlaceholder;

  private ActivityProductDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomToolbarBinding customToolbarProductDetail,
      @NonNull CoordinatorLayout productDetailActivity,
      @NonNull FrameLayout productDetailActivityPlaceholder) {
    this.rootView = rootView;
    this.customToolbarProductDetail = customToolbarProductDetail;
    this.productDetailActivity = productDetailActivity;
    this.productDetailActivityPlaceholder = productDetailActivityPlaceholder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the layout root, not the parent, is returned to bind.
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.custom_toolbar_product_detail;
      View customToolbarProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarProductDetail == null) {
        break missingId;
      }
      CustomToolbarBinding binding_customToolbarProductDetail = CustomToolbarBinding.bind(customToolbarProductDetail);

      // A root of another type throws ClassCastException here.
      CoordinatorLayout productDetailActivity = (CoordinatorLayout) rootView;

      id = R.id.product_detail_activity_placeholder;
      FrameLayout productDetailActivityPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (productDetailActivityPlaceholder == null) {
        break missingId;
      }

      return new ActivityProductDetailBinding((CoordinatorLayout) rootView,
          binding_customToolbarProductDetail, productDetailActivity, productDetailActivityPlaceholder);
    }
    // The id left by the failed lookup names the view, for example one ending in
    // id/product_detail_activity_placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
