/*
 * Wraps a layout whose root is a MaterialCardView containing an ImageView and a ProgressBar,
 * exposing both as fields. Both inflate overloads end in bind, which looks up the two children and
 * casts the root. If either lookup fails, bind throws with the missing id's name.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.vallevex.multiflavortmpl.R;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ProgressBar fragmentImageProgressBar;

  @NonNull
  public final ImageView fragmentImageView;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentImageBinding(@NonNull MaterialCardView rootView,
      @NonNull ProgressBar fragmentImageProgressBar, @NonNull ImageView fragmentImageView) {
    this.rootView = rootView;
    this.fragmentImageProgressBar = fragmentImageProgressBar;
    this.fragmentImageView = fragmentImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the card itself; attaching is done afterwards
    // with addView.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_image_progressBar;
      ProgressBar fragmentImageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_image_view;
      ImageView fragmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type would be.
      return new FragmentImageBinding((MaterialCardView) rootView, fragmentImageProgressBar,
          fragmentImageView);
    }
    // If fragment_image_progressBar is missing, the second lookup never runs and the message names
    // that first id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
