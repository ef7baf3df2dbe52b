/*
 * Binds the marketplace detail layout, whose root is a NestedScrollView. It holds references to a
 * main content LinearLayout, an included header layout, a tab layout and a ViewPager2. inflate
 * inflates the layout and passes the root to bind. bind looks up each child by id in order and
 * throws naming the first one missing. The included header is handed to
 * MarketplaceHeaderLayoutBinding, so marketplaceDetailHeaderLayout is that binding, not a raw
 * view. nestedScrollView is not looked up at all but taken from the root.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.vallevex.multiflavortmpl.R;

/**
 * View binding for R.layout.fragment_marketplace_detail, written by hand like the generated ones.
 */
public final class FragmentMarketplaceDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final MarketplaceHeaderLayoutBinding marketplaceDetailHeaderLayout;

  @NonNull
  public final TabLayout marketplaceDetailTabLayout;

  @NonNull
  public final ViewPager2 marketplaceDetailViewPager2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Private, so instances come only from bind after all lookups succeed.
   */
  private FragmentMarketplaceDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout mainContent,
      @NonNull MarketplaceHeaderLayoutBinding marketplaceDetailHeaderLayout,
      @NonNull TabLayout marketplaceDetailTabLayout,
      @NonNull ViewPager2 marketplaceDetailViewPager2, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.marketplaceDetailHeaderLayout = marketplaceDetailHeaderLayout;
    this.marketplaceDetailTabLayout = marketplaceDetailTabLayout;
    this.marketplaceDetailViewPager2 = marketplaceDetailViewPager2;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_marketplace_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      // id is set before each lookup; if main_content exists but the header does not, the message
      // names marketplace_detail_header_layout.
      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.marketplace_detail_header_layout;
      // Kept as a plain View because its type and children are left to the header's own binding
      // class.
      View marketplaceDetailHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceDetailHeaderLayout == null) {
        break missingId;
      }
      // The header's binding runs before the tab and pager lookups, so it runs even when a later
      // view is missing.
      MarketplaceHeaderLayoutBinding binding_marketplaceDetailHeaderLayout = MarketplaceHeaderLayoutBinding.bind(marketplaceDetailHeaderLayout);

      id = R.id.marketplace_detail_tab_layout;
      TabLayout marketplaceDetailTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceDetailTabLayout == null) {
        break missingId;
      }

      id = R.id.marketplace_detail_view_pager2;
      // The pager is the last lookup; once it is found, nothing else can make bind throw the
      // missing-view error.
      ViewPager2 marketplaceDetailViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceDetailViewPager2 == null) {
        break missingId;
      }

      // This view is the root itself, and findChildViewById only searches below the root, so it is
      // taken by casting instead of looked up. nestedScrollView and getRoot() therefore return the
      // same object.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      // Both casts of rootView throw ClassCastException if the layout's root is not a
      // NestedScrollView.
      return new FragmentMarketplaceDetailBinding((NestedScrollView) rootView, mainContent,
          binding_marketplaceDetailHeaderLayout, marketplaceDetailTabLayout,
          marketplaceDetailViewPager2, nestedScrollView);
    }
    // Reached only by a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
