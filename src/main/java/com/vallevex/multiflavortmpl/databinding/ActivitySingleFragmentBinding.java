/*
 * Binds the activity_single_fragment layout: a CoordinatorLayout root, also exposed as
 * singleFragmentActivity, holding a CustomAppBarLayout, an included toolbar wrapped in
 * CustomToolbarBinding, and a FrameLayout fragment container. inflate turns the layout into views
 * and hands the root to bind. bind finds the app bar, toolbar and container in that order and
 * throws a NullPointerException with the resource name of the first one absent.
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
import com.vallevex.multiflavortmpl.utils.view.customviews.CustomAppBarLayout;

public final class ActivitySingleFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomAppBarLayout appbarSingleFragment;

  @NonNull
  public final CustomToolbarBinding customToolbarSingleFragment;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Refers to rootView itself, set by cast in bind.
   */
  @NonNull
  public final CoordinatorLayout singleFragmentActivity;

  private ActivitySingleFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomAppBarLayout appbarSingleFragment,
      @NonNull CustomToolbarBinding customToolbarSingleFragment,
      @NonNull FrameLayout fragmentContainer, @NonNull CoordinatorLayout singleFragmentActivity) {
    this.rootView = rootView;
    this.appbarSingleFragment = appbarSingleFragment;
    this.customToolbarSingleFragment = customToolbarSingleFragment;
    this.fragmentContainer = fragmentContainer;
    this.singleFragmentActivity = singleFragmentActivity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; addView below attaches the root. A null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_single_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar_single_fragment;
      // The lookup is typed by the assignment. A view with this id that is not a
      // CustomAppBarLayout gives ClassCastException rather than the missing-view message.
      CustomAppBarLayout appbarSingleFragment = ViewBindings.findChildViewById(rootView, id);
      if (appbarSingleFragment == null) {
        break missingId;
      }

      id = R.id.custom_toolbar_single_fragment;
      View customToolbarSingleFragment = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarSingleFragment == null) {
        break missingId;
      }
      CustomToolbarBinding binding_customToolbarSingleFragment = CustomToolbarBinding.bind(customToolbarSingleFragment);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast runs after all three lookups succeed. A root that is not a CoordinatorLayout
      // throws ClassCastException here.
      CoordinatorLayout singleFragmentActivity = (CoordinatorLayout) rootView;

      return new ActivitySingleFragmentBinding((CoordinatorLayout) rootView, appbarSingleFragment,
          binding_customToolbarSingleFragment, fragmentContainer, singleFragmentActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
