/*
 * Exposes the two children of the menu header layout, a TextView and an ImageView, from a
 * ConstraintLayout root. inflate creates the tree from R.layout.menu_header_layout and hands its
 * root to bind. bind looks up both children by id and builds the binding only if each is found;
 * otherwise it throws with the name of the missing id.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

/**
 * Immutable once built: the fields are final and point at the views that existed when bind ran.
 */
public final class MenuHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView menuBuildingName;

  @NonNull
  public final ImageView menuLogo;

  private MenuHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView menuBuildingName, @NonNull ImageView menuLogo) {
    this.rootView = rootView;
    this.menuBuildingName = menuBuildingName;
    this.menuLogo = menuLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root itself, so the cast in bind
    // works even when a parent is given.
    View root = inflater.inflate(R.layout.menu_header_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains both ids, or this method throws.
   */
  @NonNull
  public static MenuHeaderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // Lookups run in order menu_building_name, then menu_logo. If both are missing, only
    // menu_building_name is reported.
    missingId: {
      id = R.id.menu_building_name;
      TextView menuBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (menuBuildingName == null) {
        break missingId;
      }

      id = R.id.menu_logo;
      ImageView menuLogo = ViewBindings.findChildViewById(rootView, id);
      if (menuLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though both children
      // were found.
      return new MenuHeaderLayoutBinding((ConstraintLayout) rootView, menuBuildingName, menuLogo);
    }
    // id holds the failed lookup's id; for example, a missing logo gives a message ending in
    // id/menu_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
