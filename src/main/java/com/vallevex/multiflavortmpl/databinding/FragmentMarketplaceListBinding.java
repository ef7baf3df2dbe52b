/*
 * Gives typed access to the views of the fragment_marketplace_list layout, whose root is a
 * SwipeRefreshLayout. The inflate overloads build that layout and pass its root to bind. bind
 * finds each required child by resource ID, takes the swipe layout directly from the root, and
 * hands everything to the private constructor. The search bar, search view and banner pager fields
 * use the app's own view classes, so the layout must declare those classes for these IDs. A failed
 * lookup makes bind throw instead of returning a partial binding.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.MultiViewPager;
import com.vallevex.multiflavortmpl.utils.view.customviews.CustomSearchBar;
import com.vallevex.multiflavortmpl.utils.view.customviews.EmptySubmitSearchView;

/**
 * All fields are final and non-null once built. marketplaceListSwipeLayout and the private
 * rootView refer to the same object.
 */
public final class FragmentMarketplaceListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout marketplaceConstraintLayout;

  @NonNull
  public final ChipGroup marketplaceListCategoryChipGroup;

  @NonNull
  public final TextView marketplaceListEmptyText;

  @NonNull
  public final RecyclerView marketplaceListGridView;

  @NonNull
  public final LinearLayout marketplaceListPromotionBannerDotsLayout;

  /**
   * Declared as the app's MultiViewPager, so a view of another class under this ID fails at the
   * assignment inside bind.
   */
  @NonNull
  public final MultiViewPager marketplaceListPromotionBannerViewPager;

  @NonNull
  public final CustomSearchBar marketplaceListSearchLayout;

  @NonNull
  public final EmptySubmitSearchView marketplaceListSearchView;

  /**
   * The same instance that getRoot returns, because the swipe layout is the root of the layout;
   * either reference can be used.
   */
  @NonNull
  public final SwipeRefreshLayout marketplaceListSwipeLayout;

  @NonNull
  public final NestedScrollView rentalsNestedScrollView;

  /**
   * Private, so it is reached only from bind after every lookup has succeeded; it copies
   * references and checks nothing.
   */
  private FragmentMarketplaceListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout marketplaceConstraintLayout,
      @NonNull ChipGroup marketplaceListCategoryChipGroup,
      @NonNull TextView marketplaceListEmptyText, @NonNull RecyclerView marketplaceListGridView,
      @NonNull LinearLayout marketplaceListPromotionBannerDotsLayout,
      @NonNull MultiViewPager marketplaceListPromotionBannerViewPager,
      @NonNull CustomSearchBar marketplaceListSearchLayout,
      @NonNull EmptySubmitSearchView marketplaceListSearchView,
      @NonNull SwipeRefreshLayout marketplaceListSwipeLayout,
      @NonNull NestedScrollView rentalsNestedScrollView) {
    this.rootView = rootView;
    this.marketplaceConstraintLayout = marketplaceConstraintLayout;
    this.marketplaceListCategoryChipGroup = marketplaceListCategoryChipGroup;
    this.marketplaceListEmptyText = marketplaceListEmptyText;
    this.marketplaceListGridView = marketplaceListGridView;
    this.marketplaceListPromotionBannerDotsLayout = marketplaceListPromotionBannerDotsLayout;
    this.marketplaceListPromotionBannerViewPager = marketplaceListPromotionBannerViewPager;
    this.marketplaceListSearchLayout = marketplaceListSearchLayout;
    this.marketplaceListSearchView = marketplaceListSearchView;
    this.marketplaceListSwipeLayout = marketplaceListSwipeLayout;
    this.rentalsNestedScrollView = rentalsNestedScrollView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the returned view is the layout's root, which bind casts to
    // SwipeRefreshLayout; attaching, when requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_marketplace_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before looking it up, so breaking out of this block leaves
    // id holding the first ID that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.marketplace_constraint_layout;
      ConstraintLayout marketplaceConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceConstraintLayout == null) {
        break missingId;
      }

      id = R.id.marketplace_list_category_chip_group;
      ChipGroup marketplaceListCategoryChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceListCategoryChipGroup == null) {
        break missingId;
      }

      id = R.id.marketplace_list_empty_text;
      TextView marketplaceListEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceListEmptyText == null) {
        break missingId;
      }

      id = R.id.marketplace_list_grid_view;
      RecyclerView marketplaceListGridView = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceListGridView == null) {
        break missingId;
      }

      id = R.id.marketplace_list_promotion_banner_dots_layout;
      LinearLayout marketplaceListPromotionBannerDotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceListPromotionBannerDotsLayout == null) {
        break missingId;
      }

      id = R.id.marketplace_list_promotion_banner_view_pager;
      MultiViewPager marketplaceListPromotionBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceListPromotionBannerViewPager == null) {
        break missingId;
      }

      id = R.id.marketplace_list_search_layout;
      CustomSearchBar marketplaceListSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceListSearchLayout == null) {
        break missingId;
      }

      id = R.id.marketplace_list_search_view;
      EmptySubmitSearchView marketplaceListSearchView = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceListSearchView == null) {
        break missingId;
      }

      // The swipe layout is the root itself, so it is taken by cast instead of being searched for,
      // because findChildViewById looks only below rootView. id is not updated on this step, which
      // does not matter because this step cannot fail by breaking out of the block.
      SwipeRefreshLayout marketplaceListSwipeLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rentals_nestedScrollView;
      NestedScrollView rentalsNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rentalsNestedScrollView == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded; the cast repeats the one used for
      // marketplaceListSwipeLayout, so both fields end up holding the same object.
      return new FragmentMarketplaceListBinding((SwipeRefreshLayout) rootView,
          marketplaceConstraintLayout, marketplaceListCategoryChipGroup, marketplaceListEmptyText,
          marketplaceListGridView, marketplaceListPromotionBannerDotsLayout,
          marketplaceListPromotionBannerViewPager, marketplaceListSearchLayout,
          marketplaceListSearchView, marketplaceListSwipeLayout, rentalsNestedScrollView);
    }
    // Looks up the resource name for the ID that failed, so the exception names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends here, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
