/*
 * Binds a MarketPlaceListFragment's view fields to views found by ID under a root View, checking
 * each view's type, and clears them again in unbind. The constructor needs the fragment's layout
 * to exist already. unbind works once per binding; a second call throws IllegalStateException
 * because the target reference is already null.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.MultiViewPager;
import com.vallevex.multiflavortmpl.utils.view.customviews.CustomSearchBar;
import com.vallevex.multiflavortmpl.utils.view.customviews.EmptySubmitSearchView;

public class MarketPlaceListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what marks the binding as cleared.
   */
  private MarketPlaceListFragment target;

  @UiThread
  public MarketPlaceListFragment_ViewBinding(MarketPlaceListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the ID is
    // missing or the view has another type, so a layout mismatch fails here instead of later.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.marketplace_list_swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.marketplace_constraint_layout, "field 'mConstraintLayout'", ConstraintLayout.class);
    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.marketplace_list_search_layout, "field 'mSearchBar'", CustomSearchBar.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.marketplace_list_search_view, "field 'mSearchView'", EmptySubmitSearchView.class);
    target.mServicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.marketplace_list_grid_view, "field 'mServicesRecyclerView'", RecyclerView.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.marketplace_list_empty_text, "field 'mEmptyText'", TextView.class);
    target.mPromotionBannerViewPager = Utils.findRequiredViewAsType(source, R.id.marketplace_list_promotion_banner_view_pager, "field 'mPromotionBannerViewPager'", MultiViewPager.class);
    target.mPromotionBannerDotsLayout = Utils.findRequiredViewAsType(source, R.id.marketplace_list_promotion_banner_dots_layout, "field 'mPromotionBannerDotsLayout'", LinearLayout.class);
    target.mCategoryChipGroup = Utils.findRequiredViewAsType(source, R.id.marketplace_list_category_chip_group, "field 'mCategoryChipGroup'", ChipGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and the field nulled before the fragment's fields are
    // cleared, so the guard above trips on any later call.
    MarketPlaceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to its views. The view hierarchy can then
    // be released while the fragment object itself lives on.
    target.mSwipeRefreshLayout = null;
    target.mConstraintLayout = null;
    target.mSearchBar = null;
    target.mSearchView = null;
    target.mServicesRecyclerView = null;
    target.mEmptyText = null;
    target.mPromotionBannerViewPager = null;
    target.mPromotionBannerDotsLayout = null;
    target.mCategoryChipGroup = null;
  }
}
