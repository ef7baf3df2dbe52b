/*
 * Gives typed access to the guests_list_item layout, a LinearLayout row with a RoundImageView and
 * a name text. Both inflate methods end in bind, which finds the image first and the name second
 * and throws a NullPointerException naming the first one missing. The root is cast to LinearLayout
 * only after both are found.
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

public final class GuestsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView name;

  private GuestsListItemBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView image,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached by hand when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.guests_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestsListItemBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.image;
      // The view under R.id.image must be a RoundImageView; since the generic result is assigned
      // to that type, any other class there fails with ClassCastException instead of the
      // missing-view message.
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      // Reached only when the image was found, so a row missing both views reports image.
      if (name == null) {
        break missingId;
      }

      // Returns a binding whose fields never change afterwards.
      return new GuestsListItemBinding((LinearLayout) rootView, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
