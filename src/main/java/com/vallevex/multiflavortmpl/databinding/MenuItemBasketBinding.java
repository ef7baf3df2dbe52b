/*
 * Binds the basket menu item layout, a RelativeLayout root holding a count TextView and an icon
 * ImageView. inflate creates the tree from R.layout.menu_item_basket and passes the root to bind.
 * bind resolves both children by id and either returns a binding holding them or throws naming the
 * first id it could not find.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class MenuItemBasketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView basketCount;

  @NonNull
  public final ImageView basketIcon;

  private MenuItemBasketBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView basketCount, @NonNull ImageView basketIcon) {
    this.rootView = rootView;
    this.basketCount = basketCount;
    this.basketIcon = basketIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the RelativeLayout root; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.menu_item_basket, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing basket_count and basket_icon among its
   * descendants.
   */
  @NonNull
  public static MenuItemBasketBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // basket_count is checked before basket_icon, so when both are absent the message names
    // basket_count.
    missingId: {
      id = R.id.basket_count;
      TextView basketCount = ViewBindings.findChildViewById(rootView, id);
      if (basketCount == null) {
        break missingId;
      }

      id = R.id.basket_icon;
      ImageView basketIcon = ViewBindings.findChildViewById(rootView, id);
      if (basketIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is of another type.
      return new MenuItemBasketBinding((RelativeLayout) rootView, basketCount, basketIcon);
    }
    // For example, if only the icon is absent, id still equals R.id.basket_icon and the message
    // ends in id/basket_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
