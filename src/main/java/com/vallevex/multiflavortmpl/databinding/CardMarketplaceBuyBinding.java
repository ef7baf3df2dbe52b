/*
 * Gives typed access to the card_marketplace_buy layout, whose root is a MaterialCardView holding
 * one child, feed_card_layout, that is bound through CardLayoutMarktetplaceBuyBinding. The inflate
 * overloads build the view and pass it to bind, which looks up the child, wraps it and returns an
 * immutable holder, or throws a NullPointerException naming the missing id.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.vallevex.multiflavortmpl.R;

public final class CardMarketplaceBuyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CardLayoutMarktetplaceBuyBinding feedCardLayout;

  /**
   * Refers to the same MaterialCardView as the root; bind casts rootView once for each field.
   */
  @NonNull
  public final MaterialCardView feedMaterialCard;

  private CardMarketplaceBuyBinding(@NonNull MaterialCardView rootView,
      @NonNull CardLayoutMarktetplaceBuyBinding feedCardLayout,
      @NonNull MaterialCardView feedMaterialCard) {
    this.rootView = rootView;
    this.feedCardLayout = feedCardLayout;
    this.feedMaterialCard = feedMaterialCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMarketplaceBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMarketplaceBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.card_marketplace_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMarketplaceBuyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of this block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.feed_card_layout;
      View feedCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedCardLayout == null) {
        break missingId;
      }
      CardLayoutMarktetplaceBuyBinding binding_feedCardLayout = CardLayoutMarktetplaceBuyBinding.bind(feedCardLayout);

      // A root that is not a MaterialCardView makes this cast throw ClassCastException, even
      // though the child lookup succeeded.
      MaterialCardView feedMaterialCard = (MaterialCardView) rootView;

      return new CardMarketplaceBuyBinding((MaterialCardView) rootView, binding_feedCardLayout,
          feedMaterialCard);
    }
    // The id is turned into its resource name, so the message shows the id by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
