/*
 * Gives typed access to the card_marketplace_sell layout, a MaterialCardView root with one child,
 * feed_card_layout, bound through CardLayoutMarktetplaceSellBinding. Each inflate overload
 * produces the view and passes it to bind, which locates and wraps that child and then builds the
 * immutable holder. If the child is absent, bind throws a NullPointerException carrying the id's
 * resource name.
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

public final class CardMarketplaceSellBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CardLayoutMarktetplaceSellBinding feedCardLayout;

  /**
   * Aliases the root: bind stores the same cast rootView in both fields.
   */
  @NonNull
  public final MaterialCardView feedMaterialCard;

  private CardMarketplaceSellBinding(@NonNull MaterialCardView rootView,
      @NonNull CardLayoutMarktetplaceSellBinding feedCardLayout,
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
  public static CardMarketplaceSellBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither given a container's layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMarketplaceSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_marketplace_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMarketplaceSellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of this block with its id set for the error message.
    int id;
    missingId: {
      // feed_card_layout is the only id looked up, so it is the only one the error can report.
      id = R.id.feed_card_layout;
      View feedCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedCardLayout == null) {
        break missingId;
      }
      CardLayoutMarktetplaceSellBinding binding_feedCardLayout = CardLayoutMarktetplaceSellBinding.bind(feedCardLayout);

      // Throws ClassCastException if the root is not a MaterialCardView.
      MaterialCardView feedMaterialCard = (MaterialCardView) rootView;

      return new CardMarketplaceSellBinding((MaterialCardView) rootView, binding_feedCardLayout,
          feedMaterialCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
