/*
 * Holds typed references to the views of one home-screen menu item: an icon, a name text and the
 * ConstraintLayout that is the item's root. Both inflate overloads end in bind, which looks up
 * each required child by id and builds the binding only when all of them are found. If one is
 * absent, bind throws an exception that names the first missing id.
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

public final class HomeScreenItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mainMenuItemIcon;

  /**
   * This is the same object as rootView. The item's root plays this role, so bind casts the root
   * instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout mainMenuItemLayout;

  @NonNull
  public final TextView mainMenuItemName;

  private HomeScreenItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mainMenuItemIcon, @NonNull ConstraintLayout mainMenuItemLayout,
      @NonNull TextView mainMenuItemName) {
    this.rootView = rootView;
    this.mainMenuItemIcon = mainMenuItemIcon;
    this.mainMenuItemLayout = mainMenuItemLayout;
    this.mainMenuItemName = mainMenuItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout params written in the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, because inflating with attach set to true would return the parent
    // rather than the item root that bind needs.
    View root = inflater.inflate(R.layout.home_screen_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.main_menu_item_icon;
      ImageView mainMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuItemIcon == null) {
        break missingId;
      }

      // No lookup is done here. If the root is not a ConstraintLayout, the cast throws
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout mainMenuItemLayout = (ConstraintLayout) rootView;

      id = R.id.main_menu_item_name;
      TextView mainMenuItemName = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuItemName == null) {
        break missingId;
      }

      return new HomeScreenItemBinding((ConstraintLayout) rootView, mainMenuItemIcon,
          mainMenuItemLayout, mainMenuItemName);
    }
    // This line is reached only through break, with id holding the lookup that failed. For
    // example, if the icon is found but the name text is not, the message names
    // main_menu_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
