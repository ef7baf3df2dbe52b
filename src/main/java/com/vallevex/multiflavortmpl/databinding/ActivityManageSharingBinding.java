/*
 * Wraps the activity_manage_sharing layout in a holder of typed references to its app bar,
 * floating action button, tab layout, ViewPager2 pager and a LinearLayout container. Either
 * inflate overload leads to bind, which checks each required child in order and stops at the first
 * one absent. The root, a CoordinatorLayout, is stored twice: privately for getRoot and publicly
 * as manageSharingActivity.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.CustomAppBarLayout;
import com.vallevex.multiflavortmpl.utils.view.customviews.CustomTabLayout;

public final class ActivityManageSharingBinding implements ViewBinding {
  /**
   * Reachable from outside only through getRoot, the ViewBinding accessor.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomAppBarLayout appbarManageSharing;

  @NonNull
  public final CoordinatorLayout manageSharingActivity;

  @NonNull
  public final FloatingActionButton manageSharingFab;

  @NonNull
  public final CustomTabLayout manageSharingTabs;

  @NonNull
  public final ViewPager2 manageSharingViewpager;

  @NonNull
  public final LinearLayout myResourcesFragmentContainer;

  private ActivityManageSharingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomAppBarLayout appbarManageSharing,
      @NonNull CoordinatorLayout manageSharingActivity, @NonNull FloatingActionButton manageSharingFab,
      @NonNull CustomTabLayout manageSharingTabs, @NonNull ViewPager2 manageSharingViewpager,
      @NonNull LinearLayout myResourcesFragmentContainer) {
    this.rootView = rootView;
    this.appbarManageSharing = appbarManageSharing;
    this.manageSharingActivity = manageSharingActivity;
    this.manageSharingFab = manageSharingFab;
    this.manageSharingTabs = manageSharingTabs;
    this.manageSharingViewpager = manageSharingViewpager;
    this.myResourcesFragmentContainer = myResourcesFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned view is the layout root, not the parent.
    // Attaching happens just below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_manage_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageSharingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Each lookup sets id before searching, so whichever lookup fails leaves its own id for the
    // error message below.
    missingId: {
      id = R.id.appbar_manage_sharing;
      CustomAppBarLayout appbarManageSharing = ViewBindings.findChildViewById(rootView, id);
      if (appbarManageSharing == null) {
        break missingId;
      }

      // The root is taken as is. If the layout root is some other view type, this cast throws
      // ClassCastException before the remaining lookups run.
      CoordinatorLayout manageSharingActivity = (CoordinatorLayout) rootView;

      id = R.id.manage_sharing_fab;
      FloatingActionButton manageSharingFab = ViewBindings.findChildViewById(rootView, id);
      if (manageSharingFab == null) {
        break missingId;
      }

      id = R.id.manage_sharing_tabs;
      CustomTabLayout manageSharingTabs = ViewBindings.findChildViewById(rootView, id);
      if (manageSharingTabs == null) {
        break missingId;
      }

      id = R.id.manage_sharing_viewpager;
      ViewPager2 manageSharingViewpager = ViewBindings.findChildViewById(rootView, id);
      if (manageSharingViewpager == null) {
        break missingId;
      }

      id = R.id.my_resources_fragment_container;
      LinearLayout myResourcesFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (myResourcesFragmentContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast again for the private
      // field.
      return new ActivityManageSharingBinding((CoordinatorLayout) rootView, appbarManageSharing,
          manageSharingActivity, manageSharingFab, manageSharingTabs, manageSharingViewpager,
          myResourcesFragmentContainer);
    }
    // For a missing tab layout, for example, id is R.id.manage_sharing_tabs and the message ends
    // with a name of the form package:id/manage_sharing_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
