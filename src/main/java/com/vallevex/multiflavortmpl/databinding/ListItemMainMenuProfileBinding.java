/*
 * Binds the profile entry of the main menu, a LinearLayout with a RoundImageView for the picture
 * and two text views for the subtitle and user name. Both inflate overloads end in bind, which
 * resolves profile_image, profile_subtitle and user_name in that order. It throws a
 * NullPointerException naming the first missing id. The binding only holds these references and
 * sets no content on them.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.customviews.RoundImageView;

/**
 * View binding for R.layout.list_item_main_menu_profile, written by hand like the generated ones.
 */
public final class ListItemMainMenuProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundImageView from the commons library, so the layout's profile_image must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView profileImage;

  @NonNull
  public final TextView profileSubtitle;

  @NonNull
  public final TextView userName;

  private ListItemMainMenuProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView profileImage, @NonNull TextView profileSubtitle,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.profileSubtitle = profileSubtitle;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMainMenuProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMainMenuProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false returns the row and lets its root layout attributes resolve
    // against parent; addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_main_menu_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMainMenuProfileBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.profile_image;
      RoundImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_subtitle;
      TextView profileSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSubtitle == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ListItemMainMenuProfileBinding((LinearLayout) rootView, profileImage,
          profileSubtitle, userName);
    }
    // For example, a row lacking user_name reaches here with id set to R.id.user_name, and the
    // exception message ends with id/user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
