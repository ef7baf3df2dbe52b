/*
 * Binds the list_item_order layout, whose ConstraintLayout root holds an image and four text views
 * for title, subtitle, price and payment. The inflate overloads inflate the layout and hand the
 * root to bind, which can also be given a root found elsewhere, as ListItemOrderHolderBinding does
 * for a nested row. Unlike the other children the root is not looked up: bind casts it at once and
 * stores it twice, as the private root and as the public listItemOrder field, so both refer to the
 * same object. The five children are found by id, and a missing one raises a NullPointerException
 * naming it.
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

public final class ListItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set from the cast at the top of bind rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout listItemOrder;

  @NonNull
  public final ImageView orderListItemImage;

  @NonNull
  public final TextView orderListItemPayment;

  @NonNull
  public final TextView orderListItemPrice;

  @NonNull
  public final TextView orderListItemSubtitle;

  @NonNull
  public final TextView orderListItemTitle;

  private ListItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout listItemOrder, @NonNull ImageView orderListItemImage,
      @NonNull TextView orderListItemPayment, @NonNull TextView orderListItemPrice,
      @NonNull TextView orderListItemSubtitle, @NonNull TextView orderListItemTitle) {
    this.rootView = rootView;
    this.listItemOrder = listItemOrder;
    this.orderListItemImage = orderListItemImage;
    this.orderListItemPayment = orderListItemPayment;
    this.orderListItemPrice = orderListItemPrice;
    this.orderListItemSubtitle = orderListItemSubtitle;
    this.orderListItemTitle = orderListItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.list_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderBinding bind(@NonNull View rootView) {
    // The root view itself is the list_item_order layout.
    ConstraintLayout listItemOrder = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing-view check.
    int id;
    missingId: {
      // Example: if only order_list_item_price were missing, the image and payment lookups pass,
      // id becomes R.id.order_list_item_price, and the break skips the subtitle and title lookups
      // so the throw names order_list_item_price.
      id = R.id.order_list_item_image;
      ImageView orderListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (orderListItemImage == null) {
        break missingId;
      }

      id = R.id.order_list_item_payment;
      TextView orderListItemPayment = ViewBindings.findChildViewById(rootView, id);
      if (orderListItemPayment == null) {
        break missingId;
      }

      id = R.id.order_list_item_price;
      TextView orderListItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderListItemPrice == null) {
        break missingId;
      }

      id = R.id.order_list_item_subtitle;
      TextView orderListItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (orderListItemSubtitle == null) {
        break missingId;
      }

      id = R.id.order_list_item_title;
      TextView orderListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderListItemTitle == null) {
        break missingId;
      }

      // rootView and listItemOrder are the same view; this second cast repeats the first and
      // cannot fail once that one succeeded.
      return new ListItemOrderBinding((ConstraintLayout) rootView, listItemOrder,
          orderListItemImage, orderListItemPayment, orderListItemPrice, orderListItemSubtitle,
          orderListItemTitle);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
