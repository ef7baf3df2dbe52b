/*
 * Wraps one inflated product list item, a CardView root holding twenty-two named child views, in
 * an object with a typed public field for each. Control runs from either inflate overload, which
 * inflates the list_item_product layout and optionally adds it to a parent, into bind. bind looks
 * each id up in a fixed order and either builds the binding through the private constructor or
 * stops at the first id it cannot find and throws a NullPointerException naming it. Nothing is
 * shared between instances and nothing changes after construction; callers only read the fields
 * and getRoot.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.vallevex.multiflavortmpl.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding keeps referring to the same view objects for as long as it is held.
 */
public final class ListItemProductBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CardView so callers need
   * no cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is assigned once from bind's lookup of the matching product_list_item_ id
   * and is non-null once the object exists, because bind throws instead of constructing when any
   * lookup fails.
   */
  @NonNull
  public final LinearLayout productListItemActionContent;

  @NonNull
  public final LinearLayout productListItemAmountContent;

  @NonNull
  public final TextView productListItemBasketActionText;

  @NonNull
  public final MaterialButton productListItemBuy;

  @NonNull
  public final LinearLayout productListItemBuyButtonContent;

  @NonNull
  public final TextView productListItemCount;

  @NonNull
  public final FrameLayout productListItemDecrease;

  @NonNull
  public final ImageView productListItemDecreaseImage;

  @NonNull
  public final TextView productListItemDescription;

  @NonNull
  public final LinearLayout productListItemDescriptionLayout;

  /**
   * Typed as plain View, so bind accepts a view of any class under product_list_item_divider.
   */
  @NonNull
  public final View productListItemDivider;

  @NonNull
  public final ShapeableImageView productListItemImage;

  @NonNull
  public final FrameLayout productListItemIncrease;

  @NonNull
  public final ImageView productListItemIncreaseImage;

  @NonNull
  public final LinearLayout productListItemOptions;

  @NonNull
  public final MaterialButton productListItemOutOfStock;

  @NonNull
  public final TextView productListItemPrice;

  @NonNull
  public final TextView productListItemPriceTotal;

  @NonNull
  public final TextView productListItemPriceVat;

  @NonNull
  public final MaterialButton productListItemRemove;

  @NonNull
  public final TextView productListItemTitle;

  @NonNull
  public final TextView productListItemVariants;

  /**
   * Performs no checks of its own; it relies on bind having found every view, and its parameters
   * follow the field order.
   */
  private ListItemProductBinding(@NonNull CardView rootView,
      @NonNull LinearLayout productListItemActionContent,
      @NonNull LinearLayout productListItemAmountContent,
      @NonNull TextView productListItemBasketActionText, @NonNull MaterialButton productListItemBuy,
      @NonNull LinearLayout productListItemBuyButtonContent,
      @NonNull TextView productListItemCount, @NonNull FrameLayout productListItemDecrease,
      @NonNull ImageView productListItemDecreaseImage,
      @NonNull TextView productListItemDescription,
      @NonNull LinearLayout productListItemDescriptionLayout, @NonNull View productListItemDivider,
      @NonNull ShapeableImageView productListItemImage, @NonNull FrameLayout productListItemIncrease,
      @NonNull ImageView productListItemIncreaseImage,
      @NonNull LinearLayout productListItemOptions,
      @NonNull MaterialButton productListItemOutOfStock, @NonNull TextView productListItemPrice,
      @NonNull TextView productListItemPriceTotal, @NonNull TextView productListItemPriceVat,
      @NonNull MaterialButton productListItemRemove, @NonNull TextView productListItemTitle,
      @NonNull TextView productListItemVariants) {
    this.rootView = rootView;
    this.productListItemActionContent = productListItemActionContent;
    this.productListItemAmountContent = productListItemAmountContent;
    this.productListItemBasketActionText = productListItemBasketActionText;
    this.productListItemBuy = productListItemBuy;
    this.productListItemBuyButtonContent = productListItemBuyButtonContent;
    this.productListItemCount = productListItemCount;
    this.productListItemDecrease = productListItemDecrease;
    this.productListItemDecreaseImage = productListItemDecreaseImage;
    this.productListItemDescription = productListItemDescription;
    this.productListItemDescriptionLayout = productListItemDescriptionLayout;
    this.productListItemDivider = productListItemDivider;
    this.productListItemImage = productListItemImage;
    this.productListItemIncrease = productListItemIncrease;
    this.productListItemIncreaseImage = productListItemIncreaseImage;
    this.productListItemOptions = productListItemOptions;
    this.productListItemOutOfStock = productListItemOutOfStock;
    this.productListItemPrice = productListItemPrice;
    this.productListItemPriceTotal = productListItemPriceTotal;
    this.productListItemPriceVat = productListItemPriceVat;
    this.productListItemRemove = productListItemRemove;
    this.productListItemTitle = productListItemTitle;
    this.productListItemVariants = productListItemVariants;
  }

  /**
   * Returns the same view that was passed to bind, so after inflate it is the inflated layout
   * itself rather than any parent it was added to.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so the root's
    // layout_ attributes are not turned into LayoutParams; use the three-argument overload when
    // the item will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: the parent, when given, is used only to create
    // matching layout parameters, and the inflater then returns the item itself rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.list_item_product, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView is called on null and
    // a NullPointerException is thrown before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the item has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ListItemProductBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the last id tried.
    int id;
    // Every break leaves this block and lands on the throw below; the only other way out is the
    // return at its end. The label and the String variable after the block share the name
    // missingId, which Java allows because labels and variables live in separate namespaces.
    missingId: {
      // Each id is stored before its lookup so that a break leaves id holding the one that failed.
      // The fixed order decides the report when several views are absent: if both
      // product_list_item_count and product_list_item_price are missing, the sixth lookup breaks
      // with id set to the count id and the price is never looked up.
      id = R.id.product_list_item_action_content;
      // findChildViewById searches the views beneath rootView; its generic result is cast to the
      // declared type on assignment, so a view with this id but of another class fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout productListItemActionContent = ViewBindings.findChildViewById(rootView, id);
      if (productListItemActionContent == null) {
        break missingId;
      }

      id = R.id.product_list_item_amount_content;
      LinearLayout productListItemAmountContent = ViewBindings.findChildViewById(rootView, id);
      if (productListItemAmountContent == null) {
        break missingId;
      }

      id = R.id.product_list_item_basket_action_text;
      TextView productListItemBasketActionText = ViewBindings.findChildViewById(rootView, id);
      if (productListItemBasketActionText == null) {
        break missingId;
      }

      id = R.id.product_list_item_buy;
      MaterialButton productListItemBuy = ViewBindings.findChildViewById(rootView, id);
      if (productListItemBuy == null) {
        break missingId;
      }

      id = R.id.product_list_item_buy_button_content;
      LinearLayout productListItemBuyButtonContent = ViewBindings.findChildViewById(rootView, id);
      if (productListItemBuyButtonContent == null) {
        break missingId;
      }

      id = R.id.product_list_item_count;
      TextView productListItemCount = ViewBindings.findChildViewById(rootView, id);
      if (productListItemCount == null) {
        break missingId;
      }

      id = R.id.product_list_item_decrease;
      FrameLayout productListItemDecrease = ViewBindings.findChildViewById(rootView, id);
      if (productListItemDecrease == null) {
        break missingId;
      }

      id = R.id.product_list_item_decrease_image;
      ImageView productListItemDecreaseImage = ViewBindings.findChildViewById(rootView, id);
      if (productListItemDecreaseImage == null) {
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

      id = R.id.product_list_item_divider;
      View productListItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (productListItemDivider == null) {
        break missingId;
      }

      id = R.id.product_list_item_image;
      ShapeableImageView productListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (productListItemImage == null) {
        break missingId;
      }

      id = R.id.product_list_item_increase;
      FrameLayout productListItemIncrease = ViewBindings.findChildViewById(rootView, id);
      if (productListItemIncrease == null) {
        break missingId;
      }

      id = R.id.product_list_item_increase_image;
      ImageView productListItemIncreaseImage = ViewBindings.findChildViewById(rootView, id);
      if (productListItemIncreaseImage == null) {
        break missingId;
      }

      id = R.id.product_list_item_options;
      LinearLayout productListItemOptions = ViewBindings.findChildViewById(rootView, id);
      if (productListItemOptions == null) {
        break missingId;
      }

      id = R.id.product_list_item_out_of_stock;
      MaterialButton productListItemOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (productListItemOutOfStock == null) {
        break missingId;
      }

      id = R.id.product_list_item_price;
      TextView productListItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (productListItemPrice == null) {
        break missingId;
      }

      id = R.id.product_list_item_price_total;
      TextView productListItemPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (productListItemPriceTotal == null) {
        break missingId;
      }

      id = R.id.product_list_item_price_vat;
      TextView productListItemPriceVat = ViewBindings.findChildViewById(rootView, id);
      if (productListItemPriceVat == null) {
        break missingId;
      }

      id = R.id.product_list_item_remove;
      MaterialButton productListItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (productListItemRemove == null) {
        break missingId;
      }

      id = R.id.product_list_item_title;
      TextView productListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (productListItemTitle == null) {
        break missingId;
      }

      id = R.id.product_list_item_variants;
      TextView productListItemVariants = ViewBindings.findChildViewById(rootView, id);
      if (productListItemVariants == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The cast to CardView happens last, so a
      // missing child is reported before a root of the wrong type, which then fails with
      // ClassCastException.
      return new ListItemProductBinding((CardView) rootView, productListItemActionContent,
          productListItemAmountContent, productListItemBasketActionText, productListItemBuy,
          productListItemBuyButtonContent, productListItemCount, productListItemDecrease,
          productListItemDecreaseImage, productListItemDescription, productListItemDescriptionLayout,
          productListItemDivider, productListItemImage, productListItemIncrease,
          productListItemIncreaseImage, productListItemOptions, productListItemOutOfStock,
          productListItemPrice, productListItemPriceTotal, productListItemPriceVat,
          productListItemRemove, productListItemTitle, productListItemVariants);
    }
    // Turns the numeric id into its full resource name for the message, in the form
    // "com.vallevex.multiflavortmpl:id/product_list_item_price".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of inflate and bind never hold a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
