/*
 * Wraps the activity_marketplace_search layout in a holder with a FrameLayout placeholder, a
 * nested toolbar binding and the CoordinatorLayout root. Both inflate overloads end in bind. bind
 * finds the placeholder and the toolbar by id, wraps the toolbar view in its own binding, and
 * fails on the first one missing.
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

public final class ActivityMarketplaceSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout marketplaceSearchActivityPlaceholder;

  @NonNull
  public final CustomToolbarBinding marketplaceToolbar;

  /**
   * Set from the root view in bind, not by id, so it is the same object as getRoot's result.
   */
  @NonNull
  public final CoordinatorLayout productDetailActivity;

  private ActivityMarketplaceSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout marketplaceSearchActivityPlaceholder,
      @NonNull CustomToolbarBinding marketplaceToolbar,
      @NonNull CoordinatorLayout productDetailActivity) {
    this.rootView = rootView;
    this.marketplaceSearchActivityPlaceholder = marketplaceSearchActivityPlaceholder;
    this.marketplaceToolbar = marketplaceToolbar;
    this.productDetailActivity = productDetailActivity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketplaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketplaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params, then added by hand so bind
    // receives the layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_marketplace_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketplaceSearchBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.marketplace_search_activity_placeholder;
      FrameLayout marketplaceSearchActivityPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceSearchActivityPlaceholder == null) {
        break missingId;
      }

      id = R.id.marketplace_toolbar;
      View marketplaceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceToolbar == null) {
        break missingId;
      }
      // The toolbar's nested binding is made only from a view that was found, so an absent toolbar
      // is reported with the marketplace_toolbar id.
      CustomToolbarBinding binding_marketplaceToolbar = CustomToolbarBinding.bind(marketplaceToolbar);

      CoordinatorLayout productDetailActivity = (CoordinatorLayout) rootView;

      return new ActivityMarketplaceSearchBinding((CoordinatorLayout) rootView,
          marketplaceSearchActivityPlaceholder, binding_marketplaceToolbar, productDetailActivity);
    }
    // Runs only after a break. If both children were missing, only the placeholder's name appears,
    // since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
