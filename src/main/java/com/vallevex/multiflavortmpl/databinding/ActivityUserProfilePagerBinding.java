/*
 * Binds the activity_user_profile_pager layout to typed fields: a CoordinatorLayout root, also
 * exposed as myProfileActivity, with a collapsing toolbar, a FrameLayout pager container, a plain
 * divider view, a CustomTabLayout, an included toolbar wrapped in CustomToolbarBinding, and a
 * ViewPager2. inflate turns the layout into views and hands the root to bind. bind resolves six
 * children in field order and throws a NullPointerException naming the first absent id, so a
 * binding never holds a null field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.CustomTabLayout;

public final class ActivityUserProfilePagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final FrameLayout fragmentPagerContainer;

  /**
   * rootView itself, taken by cast in bind.
   */
  @NonNull
  public final CoordinatorLayout myProfileActivity;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View productListItemDivider;

  @NonNull
  public final CustomTabLayout profileTabs;

  @NonNull
  public final CustomToolbarBinding profileToolbar;

  @NonNull
  public final ViewPager2 profileViewpager;

  private ActivityUserProfilePagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull FrameLayout fragmentPagerContainer, @NonNull CoordinatorLayout myProfileActivity,
      @NonNull View productListItemDivider, @NonNull CustomTabLayout profileTabs,
      @NonNull CustomToolbarBinding profileToolbar, @NonNull ViewPager2 profileViewpager) {
    this.rootView = rootView;
    this.collapseToolbar = collapseToolbar;
    this.fragmentPagerContainer = fragmentPagerContainer;
    this.myProfileActivity = myProfileActivity;
    this.productListItemDivider = productListItemDivider;
    this.profileTabs = profileTabs;
    this.profileToolbar = profileToolbar;
    this.profileViewpager = profileViewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfilePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfilePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params. Attachment is done next and only when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_profile_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfilePagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it naming the failed view. With the tabs
    // missing, id is R.id.profile_tabs and the later lookups never run.
    missingId: {
      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_pager_container;
      FrameLayout fragmentPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPagerContainer == null) {
        break missingId;
      }

      // The cast runs after the first two lookups succeed. A non-CoordinatorLayout root throws
      // ClassCastException here.
      CoordinatorLayout myProfileActivity = (CoordinatorLayout) rootView;

      id = R.id.product_list_item_divider;
      View productListItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (productListItemDivider == null) {
        break missingId;
      }

      id = R.id.profile_tabs;
      CustomTabLayout profileTabs = ViewBindings.findChildViewById(rootView, id);
      if (profileTabs == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      View profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_profileToolbar = CustomToolbarBinding.bind(profileToolbar);

      id = R.id.profile_viewpager;
      // The generic lookup casts on assignment. A view with this id that is not a ViewPager2 gives
      // ClassCastException, not the missing-view message.
      ViewPager2 profileViewpager = ViewBindings.findChildViewById(rootView, id);
      if (profileViewpager == null) {
        break missingId;
      }

      return new ActivityUserProfilePagerBinding((CoordinatorLayout) rootView, collapseToolbar,
          fragmentPagerContainer, myProfileActivity, productListItemDivider, profileTabs,
          binding_profileToolbar, profileViewpager);
    }
    // getResourceName turns the int id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
