/*
 * Binds the custom_toolbar_community_switch layout, a CustomAppCompatToolbar root holding an
 * arrow-down image and a notification count text. Both inflate methods hand the new root to bind,
 * which looks up the two children in order and throws a NullPointerException naming the first
 * absent one. The root is exposed both through getRoot and as customToolbarCommunitySwitch.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.CustomAppCompatToolbar;

/**
 * A view binding of {@link com.vallevex.multiflavortmpl.R.layout#custom_toolbar_community_switch}
 * layout resource file.
 */
public final class CustomToolbarCommunitySwitchBinding implements ViewBinding {
  @NonNull
  private final CustomAppCompatToolbar rootView;

  @NonNull
  public final ImageView arrowDown;

  /**
   * Same object as rootView; the root carries this id.
   */
  @NonNull
  public final CustomAppCompatToolbar customToolbarCommunitySwitch;

  @NonNull
  public final TextView notificationCount;

  private CustomToolbarCommunitySwitchBinding(@NonNull CustomAppCompatToolbar rootView,
      @NonNull ImageView arrowDown,
      @NonNull CustomAppCompatToolbar customToolbarCommunitySwitch,
      @NonNull TextView notificationCount) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.customToolbarCommunitySwitch = customToolbarCommunitySwitch;
    this.notificationCount = notificationCount;
  }

  @Override
  @NonNull
  public CustomAppCompatToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarCommunitySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarCommunitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the manual addView keeps the toolbar as the returned
    // root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_toolbar_community_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarCommunitySwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      // Runs between the two lookups without touching id, so a wrong root type throws
      // ClassCastException rather than a missing-view error.
      CustomAppCompatToolbar customToolbarCommunitySwitch = (CustomAppCompatToolbar) rootView;

      id = R.id.notification_count;
      TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      return new CustomToolbarCommunitySwitchBinding((CustomAppCompatToolbar) rootView, arrowDown,
          customToolbarCommunitySwitch, notificationCount);
    }
    // Example: with arrow_down present and notification_count absent, id holds
    // R.id.notification_count when the block exits, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
