/*
 * Holds the views of the fragment_basket screen, whose root is a SwipeRefreshLayout exposed both
 * through getRoot and as basketSwipeContainer. Under it are two ConstraintLayouts, a LinearLayout,
 * a RecyclerView and a Button. bind resolves these five children in order and throws a
 * NullPointerException naming the first missing id. When all are found it returns an instance with
 * every field set.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentBasketBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout basketContent;

  @NonNull
  public final LinearLayout basketEmptyContent;

  @NonNull
  public final RecyclerView basketProductList;

  @NonNull
  public final Button basketProductListGoToPaymentOptions;

  @NonNull
  public final ConstraintLayout basketProgressBarLayout;

  @NonNull
  public final SwipeRefreshLayout basketSwipeContainer;

  /**
   * Only bind calls this; rootView and basketSwipeContainer are passed the same view.
   */
  private FragmentBasketBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout basketContent, @NonNull LinearLayout basketEmptyContent,
      @NonNull RecyclerView basketProductList,
      @NonNull Button basketProductListGoToPaymentOptions,
      @NonNull ConstraintLayout basketProgressBarLayout,
      @NonNull SwipeRefreshLayout basketSwipeContainer) {
    this.rootView = rootView;
    this.basketContent = basketContent;
    this.basketEmptyContent = basketEmptyContent;
    this.basketProductList = basketProductList;
    this.basketProductListGoToPaymentOptions = basketProductListGoToPaymentOptions;
    this.basketProgressBarLayout = basketProgressBarLayout;
    this.basketSwipeContainer = basketSwipeContainer;
  }

  /**
   * Narrows ViewBinding's View return type to SwipeRefreshLayout, so callers can use refresh
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, which bind needs, is returned rather
    // than the parent; addView attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the failing id in it for the error
      // message.
      id = R.id.basket_content;
      ConstraintLayout basketContent = ViewBindings.findChildViewById(rootView, id);
      if (basketContent == null) {
        break missingId;
      }

      id = R.id.basket_empty_content;
      LinearLayout basketEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (basketEmptyContent == null) {
        break missingId;
      }

      id = R.id.basket_product_list;
      // The RecyclerView is only found here; this binding sets no adapter or layout manager on it.
      RecyclerView basketProductList = ViewBindings.findChildViewById(rootView, id);
      if (basketProductList == null) {
        break missingId;
      }

      id = R.id.basket_product_list_go_to_payment_options;
      Button basketProductListGoToPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (basketProductListGoToPaymentOptions == null) {
        break missingId;
      }

      id = R.id.basket_progress_bar_layout;
      ConstraintLayout basketProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketProgressBarLayout == null) {
        break missingId;
      }

      // Taken from the root after the five lookups, so a root of the wrong type throws
      // ClassCastException only when every child was found; a missing child is reported first.
      SwipeRefreshLayout basketSwipeContainer = (SwipeRefreshLayout) rootView;

      return new FragmentBasketBinding((SwipeRefreshLayout) rootView, basketContent,
          basketEmptyContent, basketProductList, basketProductListGoToPaymentOptions,
          basketProgressBarLayout, basketSwipeContainer);
    }
    // For example, if basket_progress_bar_layout is missing, the first four lookups pass, id holds
    // R.id.basket_progress_bar_layout, and the message ends with "id/basket_progress_bar_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
