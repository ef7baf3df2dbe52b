/*
 * Wraps the profile pager layout's ConstraintLayout root and four required child views in one
 * object with final typed fields. Both inflate overloads build the view tree and pass it to bind.
 * bind looks each child up by id in a fixed order and returns a filled binding, or throws naming
 * the first id it could not find.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentProfilePagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button changeImage;

  @NonNull
  public final TextView initials;

  @NonNull
  public final ImageView profilePicture;

  @NonNull
  public final ImageButton removeImage;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it has
   * already checked are non-null.
   */
  private FragmentProfilePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changeImage, @NonNull TextView initials, @NonNull ImageView profilePicture,
      @NonNull ImageButton removeImage) {
    this.rootView = rootView;
    this.changeImage = changeImage;
    this.initials = initials;
    this.profilePicture = profilePicture;
    this.removeImage = removeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false even when a parent is given, so the parent only supplies
   * layout params and addView does the attaching. parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static FragmentProfilePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks past the return to the throw below, with id still holding the id that
    // failed. If initials and remove_image were both absent, only initials would be reported.
    missingId: {
      id = R.id.change_image;
      Button changeImage = ViewBindings.findChildViewById(rootView, id);
      if (changeImage == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      ImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.remove_image;
      ImageButton removeImage = ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentProfilePagerBinding((ConstraintLayout) rootView, changeImage, initials,
          profilePicture, removeImage);
    }
    // getResourceName gives the full package:type/entry form, such as a name ending in
    // id/initials.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
