/*
 * Binds the product-detail layout, whose ScrollView root holds the product's name, description,
 * info, price, VAT, images, a list, a divider and two guidelines. inflate creates the tree from
 * the layout resource and passes it to bind, which resolves all twelve children by id in a fixed
 * order. It stops with a NullPointerException at the first absent one. The finished instance only
 * carries references, and callers fill the views through its fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.vallevex.multiflavortmpl.R;

public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView, so the layout's top element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as plain View, so bind accepts any view class found under divider_product_price.
   */
  @NonNull
  public final View dividerProductPrice;

  /**
   * Both guidelines are required like every other child: if either id is absent from the tree,
   * bind fails.
   */
  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final TextView merchantProductDesc;

  @NonNull
  public final ImageView merchantProductImage;

  @NonNull
  public final TextView merchantProductInfo;

  @NonNull
  public final RecyclerView merchantProductList;

  @NonNull
  public final ShapeableImageView merchantProductMarketplaceImage;

  @NonNull
  public final TextView merchantProductMarketplaceName;

  @NonNull
  public final TextView merchantProductName;

  @NonNull
  public final TextView merchantProductPrice;

  @NonNull
  public final TextView merchantProductVat;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentProductDetailBinding(@NonNull ScrollView rootView,
      @NonNull View dividerProductPrice, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart, @NonNull TextView merchantProductDesc,
      @NonNull ImageView merchantProductImage, @NonNull TextView merchantProductInfo,
      @NonNull RecyclerView merchantProductList,
      @NonNull ShapeableImageView merchantProductMarketplaceImage,
      @NonNull TextView merchantProductMarketplaceName, @NonNull TextView merchantProductName,
      @NonNull TextView merchantProductPrice, @NonNull TextView merchantProductVat) {
    this.rootView = rootView;
    this.dividerProductPrice = dividerProductPrice;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.merchantProductDesc = merchantProductDesc;
    this.merchantProductImage = merchantProductImage;
    this.merchantProductInfo = merchantProductInfo;
    this.merchantProductList = merchantProductList;
    this.merchantProductMarketplaceImage = merchantProductMarketplaceImage;
    this.merchantProductMarketplaceName = merchantProductMarketplaceName;
    this.merchantProductName = merchantProductName;
    this.merchantProductPrice = merchantProductPrice;
    this.merchantProductVat = merchantProductVat;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies context for layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    // parent is dereferenced on this path, so a caller passing true also passes a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, and id then still holds the id whose view was not
    // found.
    missingId: {
      id = R.id.divider_product_price;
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

      id = R.id.merchant_product_desc;
      TextView merchantProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (merchantProductDesc == null) {
        break missingId;
      }

      id = R.id.merchant_product_image;
      ImageView merchantProductImage = ViewBindings.findChildViewById(rootView, id);
      if (merchantProductImage == null) {
        break missingId;
      }

      id = R.id.merchant_product_info;
      TextView merchantProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (merchantProductInfo == null) {
        break missingId;
      }

      id = R.id.merchant_product_list;
      RecyclerView merchantProductList = ViewBindings.findChildViewById(rootView, id);
      if (merchantProductList == null) {
        break missingId;
      }

      id = R.id.merchant_product_marketplace_image;
      // If the view under this id is of another class, the assignment's cast throws
      // ClassCastException rather than taking the missing-id path.
      ShapeableImageView merchantProductMarketplaceImage = ViewBindings.findChildViewById(rootView, id);
      if (merchantProductMarketplaceImage == null) {
        break missingId;
      }

      id = R.id.merchant_product_marketplace_name;
      TextView merchantProductMarketplaceName = ViewBindings.findChildViewById(rootView, id);
      if (merchantProductMarketplaceName == null) {
        break missingId;
      }

      id = R.id.merchant_product_name;
      TextView merchantProductName = ViewBindings.findChildViewById(rootView, id);
      if (merchantProductName == null) {
        break missingId;
      }

      id = R.id.merchant_product_price;
      TextView merchantProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (merchantProductPrice == null) {
        break missingId;
      }

      id = R.id.merchant_product_vat;
      TextView merchantProductVat = ViewBindings.findChildViewById(rootView, id);
      if (merchantProductVat == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, after all lookups have
      // passed.
      return new FragmentProductDetailBinding((ScrollView) rootView, dividerProductPrice,
          guidelineVertEnd, guidelineVertStart, merchantProductDesc, merchantProductImage,
          merchantProductInfo, merchantProductList, merchantProductMarketplaceImage,
          merchantProductMarketplaceName, merchantProductName, merchantProductPrice,
          merchantProductVat);
    }
    // Only the first gap in lookup order is named: with both merchant_product_desc and
    // merchant_product_vat absent, the message names merchant_product_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
