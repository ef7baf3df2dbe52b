/*
 * Holds typed references to the views of the list_item_sharing layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from the layout resource
 * and passes it to bind. bind can also be called directly on a root that is already inflated; it
 * looks up each required child by id and builds the holder. The root and privateItem refer to the
 * same ConstraintLayout. If any child is missing, bind throws a NullPointerException naming that
 * resource id, so the layout and this class must change together.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.MaterialButtonLightStark;

public final class ListItemSharingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonLightStark bookingBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView price;

  /**
   * This is the root view itself, not a child, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout privateItem;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vat;

  private ListItemSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonLightStark bookingBtn, @NonNull TextView description,
      @NonNull ShapeableImageView image, @NonNull TextView price,
      @NonNull ConstraintLayout privateItem, @NonNull TextView title, @NonNull TextView vat) {
    this.rootView = rootView;
    this.bookingBtn = bookingBtn;
    this.description = description;
    this.image = image;
    this.price = price;
    this.privateItem = privateItem;
    this.title = title;
    this.vat = vat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given. The parent only supplies layout
    // params, and this way the returned root is the item view and not the parent. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.list_item_sharing, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSharingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. When a lookup fails and breaks out of the
    // labeled block, id still names the view that was not found.
    missingId: {
      id = R.id.booking_btn;
      MaterialButtonLightStark bookingBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookingBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // No lookup here: the field is the root cast to ConstraintLayout, so it cannot be missing. A
      // root of any other type throws ClassCastException.
      ConstraintLayout privateItem = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vat;
      TextView vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      return new ListItemSharingBinding((ConstraintLayout) rootView, bookingBtn, description,
          image, price, privateItem, title, vat);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
