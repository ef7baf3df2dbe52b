/*
 * Collects the views of R.layout.activity_guest_daypass into typed final fields, so callers reach
 * each one without calling findViewById again. Callers either use an inflate overload, which
 * inflates the layout and passes its root to bind, or call bind on a tree already inflated from
 * that layout. bind checks six required views in a fixed order and throws on the first one that is
 * absent. Once built, the fields never change, and getRoot returns the CoordinatorLayout at the
 * top of the tree.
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

public final class ActivityGuestDaypassBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomAppBarLayout appbarGuestDaypass;

  @NonNull
  public final CustomToolbarBinding daypassToolbar;

  @NonNull
  public final CoordinatorLayout guestDaypassActivity;

  @NonNull
  public final FloatingActionButton guestDaypassFab;

  @NonNull
  public final LinearLayout guestDaypassFragmentContainer;

  @NonNull
  public final CustomTabLayout guestDaypassTabs;

  @NonNull
  public final ViewPager2 guestDaypassViewpager;

  private ActivityGuestDaypassBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomAppBarLayout appbarGuestDaypass, @NonNull CustomToolbarBinding daypassToolbar,
      @NonNull CoordinatorLayout guestDaypassActivity,
      @NonNull FloatingActionButton guestDaypassFab,
      @NonNull LinearLayout guestDaypassFragmentContainer, @NonNull CustomTabLayout guestDaypassTabs,
      @NonNull ViewPager2 guestDaypassViewpager) {
    this.rootView = rootView;
    this.appbarGuestDaypass = appbarGuestDaypass;
    this.daypassToolbar = daypassToolbar;
    this.guestDaypassActivity = guestDaypassActivity;
    this.guestDaypassFab = guestDaypassFab;
    this.guestDaypassFragmentContainer = guestDaypassFragmentContainer;
    this.guestDaypassTabs = guestDaypassTabs;
    this.guestDaypassViewpager = guestDaypassViewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestDaypassBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, and the root is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestDaypassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater size the root's layout params
    // for that parent without adding it; adding happens only through addView below. For that
    // reason, attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_guest_daypass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestDaypassBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar_guest_daypass;
      // findChildViewById searches below rootView, so each of these ids must belong to a
      // descendant and not to the root itself.
      CustomAppBarLayout appbarGuestDaypass = ViewBindings.findChildViewById(rootView, id);
      if (appbarGuestDaypass == null) {
        break missingId;
      }

      id = R.id.daypass_toolbar;
      View daypassToolbar = ViewBindings.findChildViewById(rootView, id);
      if (daypassToolbar == null) {
        break missingId;
      }
      // Only the toolbar's root is looked up here; its inner views are resolved by
      // CustomToolbarBinding.bind.
      CustomToolbarBinding binding_daypassToolbar = CustomToolbarBinding.bind(daypassToolbar);

      // The root itself stands for this field, so it is cast rather than searched. A root that is
      // not a CoordinatorLayout fails here with ClassCastException, but only after the app bar and
      // toolbar checks have passed.
      CoordinatorLayout guestDaypassActivity = (CoordinatorLayout) rootView;

      id = R.id.guest_daypass_fab;
      FloatingActionButton guestDaypassFab = ViewBindings.findChildViewById(rootView, id);
      if (guestDaypassFab == null) {
        break missingId;
      }

      id = R.id.guest_daypass_fragment_container;
      LinearLayout guestDaypassFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (guestDaypassFragmentContainer == null) {
        break missingId;
      }

      id = R.id.guest_daypass_tabs;
      CustomTabLayout guestDaypassTabs = ViewBindings.findChildViewById(rootView, id);
      if (guestDaypassTabs == null) {
        break missingId;
      }

      id = R.id.guest_daypass_viewpager;
      ViewPager2 guestDaypassViewpager = ViewBindings.findChildViewById(rootView, id);
      if (guestDaypassViewpager == null) {
        break missingId;
      }

      return new ActivityGuestDaypassBinding((CoordinatorLayout) rootView, appbarGuestDaypass,
          binding_daypassToolbar, guestDaypassActivity, guestDaypassFab,
          guestDaypassFragmentContainer, guestDaypassTabs, guestDaypassViewpager);
    }
    // If both the fab and the tabs are missing, id still holds R.id.guest_daypass_fab when the
    // block is left, so the message names that one. getResourceName returns the full
    // "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
