/*
 * Binds R.layout.activity_hyperion: two MaterialButtons, a toggle group, a fragment container, a
 * nested toolbar binding and the CoordinatorLayout root. The inflate overloads delegate to bind,
 * which looks up the five required descendants in a fixed order and stops at the first missing
 * one. The resulting object is immutable, and getRoot returns the same root that hyperionActivity
 * holds.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.vallevex.multiflavortmpl.R;

public final class ActivityHyperionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buildingsIcon;

  @NonNull
  public final MaterialButton floorIcon;

  @NonNull
  public final CoordinatorLayout hyperionActivity;

  /**
   * A FragmentContainerView, so fragments are placed here by the caller's fragment transactions;
   * this class only holds the reference.
   */
  @NonNull
  public final FragmentContainerView hyperionPlaceholder;

  @NonNull
  public final CustomToolbarBinding hyperionToolbar;

  /**
   * Looked up by its own id, separately from buildingsIcon and floorIcon. A layout that keeps the
   * buttons but drops the group still fails bind.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  private ActivityHyperionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buildingsIcon, @NonNull MaterialButton floorIcon,
      @NonNull CoordinatorLayout hyperionActivity,
      @NonNull FragmentContainerView hyperionPlaceholder,
      @NonNull CustomToolbarBinding hyperionToolbar,
      @NonNull MaterialButtonToggleGroup toggleGroup) {
    this.rootView = rootView;
    this.buildingsIcon = buildingsIcon;
    this.floorIcon = floorIcon;
    this.hyperionActivity = hyperionActivity;
    this.hyperionPlaceholder = hyperionPlaceholder;
    this.hyperionToolbar = hyperionToolbar;
    this.toggleGroup = toggleGroup;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHyperionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller usually passes getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHyperionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-appropriate layout params.
    // addView then attaches it only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hyperion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHyperionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buildings_icon;
      // Each lookup goes through the descendants of rootView, so every id checked here must be
      // present somewhere below the root.
      MaterialButton buildingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (buildingsIcon == null) {
        break missingId;
      }

      id = R.id.floor_icon;
      MaterialButton floorIcon = ViewBindings.findChildViewById(rootView, id);
      if (floorIcon == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root of the wrong type throws ClassCastException
      // only once both buttons have been found.
      CoordinatorLayout hyperionActivity = (CoordinatorLayout) rootView;

      id = R.id.hyperion_placeholder;
      FragmentContainerView hyperionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (hyperionPlaceholder == null) {
        break missingId;
      }

      id = R.id.hyperion_toolbar;
      View hyperionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (hyperionToolbar == null) {
        break missingId;
      }
      // A nested binding for the toolbar; its own required children are checked inside
      // CustomToolbarBinding.bind.
      CustomToolbarBinding binding_hyperionToolbar = CustomToolbarBinding.bind(hyperionToolbar);

      id = R.id.toggle_group;
      MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      return new ActivityHyperionBinding((CoordinatorLayout) rootView, buildingsIcon, floorIcon,
          hyperionActivity, hyperionPlaceholder, binding_hyperionToolbar, toggleGroup);
    }
    // If both hyperion_placeholder and toggle_group are missing, the placeholder is checked first,
    // so its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
