/*
 * Gives typed access to the fragment_user_pager layout, a ConstraintLayout root with an initials
 * text and a profile picture image. Both inflate methods end in bind, which looks up initials
 * first and profile_picture second and throws a NullPointerException naming the first one that is
 * absent. The fields are final, so the binding is fixed once built.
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

public final class FragmentUserPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView initials;

  @NonNull
  public final ImageView profilePicture;

  private FragmentUserPagerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView initials,
      @NonNull ImageView profilePicture) {
    this.rootView = rootView;
    this.initials = initials;
    this.profilePicture = profilePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root, not the parent, reaches bind; it is added to the parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPagerBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to the view that was not found.
    int id;
    // If both views are missing, only initials is reported because its lookup runs first.
    missingId: {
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

      // The root cast happens only after both lookups, so a missing child is reported before a
      // wrong root type.
      return new FragmentUserPagerBinding((ConstraintLayout) rootView, initials, profilePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
