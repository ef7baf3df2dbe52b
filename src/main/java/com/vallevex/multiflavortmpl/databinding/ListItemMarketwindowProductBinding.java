/*
 * Holds typed references to the views of the list_item_marketwindow_product layout: a LinearLayout
 * root with a buy button, an image inside a card, a title, a price, a description block, a divider
 * and two guidelines. Callers either inflate the layout through one of the inflate overloads,
 * which end in bind, or pass an already inflated root straight to bind. bind looks up every child
 * by id and stops at the first one it cannot find, throwing a NullPointerException that names that
 * id, so a returned binding has every field set. The fields are final and set only by the private
 * constructor, so a binding keeps pointing at the same views for its whole life.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.vallevex.multiflavortmpl.R;

/**
 * Instances come only from bind, since the constructor is private; adding a view to the layout
 * here means adding a field, a constructor parameter and a lookup step in bind, all kept in
 * matching order.
 */
public final class ListItemMarketwindowProductBinding implements ViewBinding {
  /**
   * The view bind was given, narrowed to LinearLayout; every public field below was found
   * somewhere beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final MaterialButton productListItemBuy;

  @NonNull
  public final TextView productListItemDescription;

  @NonNull
  public final LinearLayout productListItemDescriptionLayout;

  @NonNull
  public final View productListItemDivider;

  @NonNull
  public final ImageView productListItemImage;

  @NonNull
  public final MaterialCardView productListItemImageView;

  @NonNull
  public final TextView productListItemPrice;

  @NonNull
  public final TextView productListItemTitle;

  private ListItemMarketwindowProductBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart,
      @NonNull MaterialButton productListItemBuy, @NonNull TextView productListItemDescription,
      @NonNull LinearLayout productListItemDescriptionLayout, @NonNull View productListItemDivider,
      @NonNull ImageView productListItemImage, @NonNull MaterialCardView productListItemImageView,
      @NonNull TextView productListItemPrice, @NonNull TextView productListItemTitle) {
    this.rootView = rootView;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.productListItemBuy = productListItemBuy;
    this.productListItemDescription = productListItemDescription;
    this.productListItemDescriptionLayout = productListItemDescriptionLayout;
    this.productListItemDivider = productListItemDivider;
    this.productListItemImage = productListItemImage;
    this.productListItemImageView = productListItemImageView;
    this.productListItemPrice = productListItemPrice;
    this.productListItemTitle = productListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMarketwindowProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMarketwindowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params; attachToRoot
    // stays false so the inflater returns the layout's own root rather than parent, and attaching,
    // if asked for, happens by hand below.
    View root = inflater.inflate(R.layout.list_item_marketwindow_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already in parent before bind checks it, so a
    // missing id throws with the view left attached.
    return bind(root);
  }

  @NonNull
  public static ListItemMarketwindowProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A break leaves this block with id still holding the id that failed, skipping the return and
    // falling through to the throw; the binding is returned only when all ten lookups succeed.
    missingId: {
      id = R.id.guideline_vert_end;
      // findChildViewById is generic and its result is assigned straight to the declared type, so
      // a view with this id but an unrelated class fails with ClassCastException here instead of
      // reaching the null check.
      Guideline guidelineVertEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertEnd == null) {
        break missingId;
      }

      id = R.id.guideline_vert_start;
      Guideline guidelineVertStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStart == null) {
        break missingId;
      }

      id = R.id.product_list_item_buy;
      MaterialButton productListItemBuy = ViewBindings.findChildViewById(rootView, id);
      if (productListItemBuy == null) {
        break missingId;
      }

      id = R.id.product_list_item_description;
      TextView productListItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (productListItemDescription == null) {
        break missingId;
      }

      id = R.id.product_list_item_description_layout;
      LinearLayout productListItemDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (productListItemDescriptionLayout == null) {
        break missingId;
      }

      // Example: if the layout lacked product_list_item_divider, the first five lookups succeed,
      // id is left equal to R.id.product_list_item_divider, the break skips the remaining four
      // lookups, and the message reads "Missing required view with ID: " followed by a name of the
      // form package:id/product_list_item_divider.
      id = R.id.product_list_item_divider;
      View productListItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (productListItemDivider == null) {
        break missingId;
      }

      id = R.id.product_list_item_image;
      ImageView productListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (productListItemImage == null) {
        break missingId;
      }

      id = R.id.product_list_item_image_view;
      MaterialCardView productListItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (productListItemImageView == null) {
        break missingId;
      }

      id = R.id.product_list_item_price;
      TextView productListItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (productListItemPrice == null) {
        break missingId;
      }

      id = R.id.product_list_item_title;
      TextView productListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (productListItemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // every lookup has already passed.
      return new ListItemMarketwindowProductBinding((LinearLayout) rootView, guidelineVertEnd,
          guidelineVertStart, productListItemBuy, productListItemDescription,
          productListItemDescriptionLayout, productListItemDivider, productListItemImage,
          productListItemImageView, productListItemPrice, productListItemTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; only the first missing view in lookup order is reported, even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
