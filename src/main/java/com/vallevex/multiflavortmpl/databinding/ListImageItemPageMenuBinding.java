/*
 * Binds a list item whose root FrameLayout holds a MaterialCardView with an image. bind finds the
 * image and the card by id and reuses the root as itemContainer. If either id is missing it throws
 * a NullPointerException naming it.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.vallevex.multiflavortmpl.R;

public final class ListImageItemPageMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView itemCardView;

  @NonNull
  public final FrameLayout itemContainer;

  private ListImageItemPageMenuBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull MaterialCardView itemCardView, @NonNull FrameLayout itemContainer) {
    this.rootView = rootView;
    this.image = image;
    this.itemCardView = itemCardView;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListImageItemPageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListImageItemPageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_image_item_page_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListImageItemPageMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image is searched first, so if both ids are absent the exception names image rather than
      // item_card_view.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_card_view;
      MaterialCardView itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
        break missingId;
      }

      // itemContainer is the root itself, so it and getRoot() return the same FrameLayout; this
      // cast runs only after both lookups succeed and throws ClassCastException for any other root
      // type.
      FrameLayout itemContainer = (FrameLayout) rootView;

      return new ListImageItemPageMenuBinding((FrameLayout) rootView, image, itemCardView,
          itemContainer);
    }
    // Example: "Missing required view with ID: com.vallevex.multiflavortmpl:id/item_card_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
