/*
 * Wraps the product detail layout in an object whose final fields hold each required view, so
 * callers reach them without repeated lookups. Either inflate overload inflates the layout and
 * hands its root to bind. bind looks up thirteen child views by id in a fixed order and passes
 * them, with the root, to the private constructor. If any lookup returns null, bind throws instead
 * of returning, so any binding that exists has every field non-null. Fields are assigned once in
 * the constructor and never reassigned.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.vallevex.multiflavortmpl.R;

/**
 * Instances come only from bind, because the constructor is private; getRoot returns the layout's
 * top ConstraintLayout.
 */
public final class FragmentMarketwindowProductDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is typed
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the matching id in bind. The lookup's generic
   * result is cast to the field's type, so a layout with a different widget class under that id
   * fails with a ClassCastException during bind.
   */
  @NonNull
  public final View dividerProductPrice;

  /**
   * The two guidelines are ConstraintLayout helpers, yet bind still requires them to be present
   * like any visible view.
   */
  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final MaterialButton marketwindowProductBuy;

  @NonNull
  public final ScrollView marketwindowProductContent;

  @NonNull
  public final TextView marketwindowProductDesc;

  @NonNull
  public final ImageView marketwindowProductImage;

  @NonNull
  public final TextView marketwindowProductInfo;

  @NonNull
  public final ImageView marketwindowProductMarketplaceImage;

  /**
   * Holds a MaterialCardView, not an ImageView, whatever the field name suggests; it is the view
   * under id marketwindow_product_marketplace_image_view.
   */
  @NonNull
  public final MaterialCardView marketwindowProductMarketplaceImageView;

  @NonNull
  public final TextView marketwindowProductMarketplaceName;

  @NonNull
  public final TextView marketwindowProductName;

  @NonNull
  public final TextView marketwindowProductPrice;

  private FragmentMarketwindowProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerProductPrice, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart, @NonNull MaterialButton marketwindowProductBuy,
      @NonNull ScrollView marketwindowProductContent, @NonNull TextView marketwindowProductDesc,
      @NonNull ImageView marketwindowProductImage, @NonNull TextView marketwindowProductInfo,
      @NonNull ImageView marketwindowProductMarketplaceImage,
      @NonNull MaterialCardView marketwindowProductMarketplaceImageView,
      @NonNull TextView marketwindowProductMarketplaceName,
      @NonNull TextView marketwindowProductName, @NonNull TextView marketwindowProductPrice) {
    // Only bind calls this, and only after every lookup has succeeded, so none of these arguments
    // is null.
    this.rootView = rootView;
    this.dividerProductPrice = dividerProductPrice;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.marketwindowProductBuy = marketwindowProductBuy;
    this.marketwindowProductContent = marketwindowProductContent;
    this.marketwindowProductDesc = marketwindowProductDesc;
    this.marketwindowProductImage = marketwindowProductImage;
    this.marketwindowProductInfo = marketwindowProductInfo;
    this.marketwindowProductMarketplaceImage = marketwindowProductMarketplaceImage;
    this.marketwindowProductMarketplaceImageView = marketwindowProductMarketplaceImageView;
    this.marketwindowProductMarketplaceName = marketwindowProductMarketplaceName;
    this.marketwindowProductName = marketwindowProductName;
    this.marketwindowProductPrice = marketwindowProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, so changes made through it show in the
    // displayed hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentMarketwindowProductDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketwindowProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than parent. Passing parent still lets the inflater build layout parameters for that
    // container, and attachment, when requested, happens just below.
    View root = inflater.inflate(R.layout.fragment_marketwindow_product_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMarketwindowProductDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id variable is set before each lookup, so when several views are missing the earliest
      // one is named. For example, with both marketwindow_product_name and
      // marketwindow_product_price absent, the message names marketwindow_product_name.
      id = R.id.divider_product_price;
      // findChildViewById searches the root's descendants, not the root itself, so an id placed on
      // the root element would read as missing.
      View dividerProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (dividerProductPrice == null) {
        break missingId;
      }

      id = R.id.guideline_vert_end;
      Guideline guidelineVertEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertEnd == null) {
        break missingId;
      }

      id = R.id.guideline_vert_start;
      Guideline guidelineVertStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStart == null) {
        break missingId;
      }

      id = R.id.marketwindow_product_buy;
      MaterialButton marketwindowProductBuy = ViewBindings.findChildViewById(rootView, id);
      if (marketwindowProductBuy == null) {
        break missingId;
      }

      id = R.id.marketwindow_product_content;
      ScrollView marketwindowProductContent = ViewBindings.findChildViewById(rootView, id);
      if (marketwindowProductContent == null) {
        break missingId;
      }

      id = R.id.marketwindow_product_desc;
      TextView marketwindowProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (marketwindowProductDesc == null) {
        break missingId;
      }

      id = R.id.marketwindow_product_image;
      ImageView marketwindowProductImage = ViewBindings.findChildViewById(rootView, id);
      if (marketwindowProductImage == null) {
        break missingId;
      }

      id = R.id.marketwindow_product_info;
      TextView marketwindowProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (marketwindowProductInfo == null) {
        break missingId;
      }

      id = R.id.marketwindow_product_marketplace_image;
      ImageView marketwindowProductMarketplaceImage = ViewBindings.findChildViewById(rootView, id);
      if (marketwindowProductMarketplaceImage == null) {
        break missingId;
      }

      id = R.id.marketwindow_product_marketplace_image_view;
      MaterialCardView marketwindowProductMarketplaceImageView = ViewBindings.findChildViewById(rootView, id);
      if (marketwindowProductMarketplaceImageView == null) {
        break missingId;
      }

      id = R.id.marketwindow_product_marketplace_name;
      TextView marketwindowProductMarketplaceName = ViewBindings.findChildViewById(rootView, id);
      if (marketwindowProductMarketplaceName == null) {
        break missingId;
      }

      id = R.id.marketwindow_product_name;
      TextView marketwindowProductName = ViewBindings.findChildViewById(rootView, id);
      if (marketwindowProductName == null) {
        break missingId;
      }

      id = R.id.marketwindow_product_price;
      TextView marketwindowProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketwindowProductPrice == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose root is not a ConstraintLayout
      // fails here with a ClassCastException, after every lookup has passed.
      return new FragmentMarketwindowProductDetailBinding((ConstraintLayout) rootView,
          dividerProductPrice, guidelineVertEnd, guidelineVertStart, marketwindowProductBuy,
          marketwindowProductContent, marketwindowProductDesc, marketwindowProductImage,
          marketwindowProductInfo, marketwindowProductMarketplaceImage,
          marketwindowProductMarketplaceImageView, marketwindowProductMarketplaceName,
          marketwindowProductName, marketwindowProductPrice);
    }
    // Turns the numeric id into its resource name so the message names the view, for example
    // "com.vallevex.multiflavortmpl:id/marketwindow_product_price".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is carried by a NullPointerException, and no binding object is ever created for
    // an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
