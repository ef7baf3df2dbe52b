/*
 * Binds a marketplace row, a LinearLayout with a name, an image and a type label, to typed fields.
 * inflate creates list_item_marketplace, attaches it only when asked and hands it to bind. bind
 * looks up name, rounded_image_view and type in that order, then either builds the binding or
 * throws with the first missing id.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

/**
 * View binding for R.layout.list_item_marketplace, written by hand like the generated ones.
 */
public final class ListItemMarketplaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Held as a plain ImageView, so any ImageView subclass with this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final ImageView roundedImageView;

  @NonNull
  public final TextView type;

  private ListItemMarketplaceBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull ImageView roundedImageView, @NonNull TextView type) {
    this.rootView = rootView;
    this.name = name;
    this.roundedImageView = roundedImageView;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the row rather than parent; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_marketplace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMarketplaceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Lookups stop at the first null, so the later children are not searched once one is missing.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rounded_image_view;
      ImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new ListItemMarketplaceBinding((LinearLayout) rootView, name, roundedImageView, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
