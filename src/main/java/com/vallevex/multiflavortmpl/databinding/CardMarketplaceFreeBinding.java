/*
 * Gives typed access to the card_marketplace_free layout: a MaterialCardView root containing the
 * child feed_card_layout, which is wrapped by CardLayoutMarktetplaceFreeBinding. inflate creates
 * the view and then calls bind. bind finds and wraps the child and returns a holder whose fields
 * are all set, or throws a NullPointerException naming the missing id.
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

public final class CardMarketplaceFreeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CardLayoutMarktetplaceFreeBinding feedCardLayout;

  /**
   * The same MaterialCardView instance as rootView, cast a second time in bind.
   */
  @NonNull
  public final MaterialCardView feedMaterialCard;

  private CardMarketplaceFreeBinding(@NonNull MaterialCardView rootView,
      @NonNull CardLayoutMarktetplaceFreeBinding feedCardLayout,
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
  public static CardMarketplaceFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMarketplaceFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params but never attached by the
    // inflater; attaching happens below when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.card_marketplace_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMarketplaceFreeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of this block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.feed_card_layout;
      View feedCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedCardLayout == null) {
        break missingId;
      }
      CardLayoutMarktetplaceFreeBinding binding_feedCardLayout = CardLayoutMarktetplaceFreeBinding.bind(feedCardLayout);

      // A root that is not a MaterialCardView throws ClassCastException here, after the child has
      // already been found and bound.
      MaterialCardView feedMaterialCard = (MaterialCardView) rootView;

      return new CardMarketplaceFreeBinding((MaterialCardView) rootView, binding_feedCardLayout,
          feedMaterialCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
