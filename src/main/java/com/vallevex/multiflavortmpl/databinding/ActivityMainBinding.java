/*
 * Wraps the activity_main layout, whose root must be a CoordinatorLayout, in a holder of typed
 * references to its required children. Both inflate overloads inflate the layout and hand its root
 * to bind. bind looks up each child by id in a fixed order and either builds the holder or throws.
 * The toolbar child is kept as its own nested binding, not as a plain view.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.BottomNavigationViewIndicator;
import com.vallevex.multiflavortmpl.utils.view.customviews.CustomAppBarLayout;
import com.vallevex.multiflavortmpl.utils.view.customviews.ListenableBottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomAppBarLayout appbarMain;

  @NonNull
  public final ListenableBottomNavigationView bottomNavView;

  @NonNull
  public final BottomNavigationViewIndicator bottomNavViewIndicator;

  /**
   * Not looked up by id: bind passes the root view here too, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout layoutMain;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomToolbarCommunitySwitchBinding toolbar;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomAppBarLayout appbarMain, @NonNull ListenableBottomNavigationView bottomNavView,
      @NonNull BottomNavigationViewIndicator bottomNavViewIndicator,
      @NonNull CoordinatorLayout layoutMain, @NonNull FragmentContainerView navHostFragment,
      @NonNull ProgressBar progressBar, @NonNull CustomToolbarCommunitySwitchBinding toolbar) {
    this.rootView = rootView;
    this.appbarMain = appbarMain;
    this.bottomNavView = bottomNavView;
    this.bottomNavViewIndicator = bottomNavViewIndicator;
    this.layoutMain = layoutMain;
    this.navHostFragment = navHostFragment;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached, so the caller
    // adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root, which bind needs, while the
    // parent only supplies layout params. Attaching is then done by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.appbar_main;
      CustomAppBarLayout appbarMain = ViewBindings.findChildViewById(rootView, id);
      if (appbarMain == null) {
        break missingId;
      }

      id = R.id.bottom_nav_view;
      ListenableBottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.bottom_nav_view_indicator;
      BottomNavigationViewIndicator bottomNavViewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavViewIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      CoordinatorLayout layoutMain = (CoordinatorLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built only after its view was found, so a missing toolbar is
      // reported with the toolbar id.
      CustomToolbarCommunitySwitchBinding binding_toolbar = CustomToolbarCommunitySwitchBinding.bind(toolbar);

      return new ActivityMainBinding((CoordinatorLayout) rootView, appbarMain, bottomNavView,
          bottomNavViewIndicator, layoutMain, navHostFragment, progressBar, binding_toolbar);
    }
    // Reached only by a break, with id holding the first failed lookup. getResourceName gives a
    // name of the form package:id/entry, for example one ending in id/progress_bar when that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
