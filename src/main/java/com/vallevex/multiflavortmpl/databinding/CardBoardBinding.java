/*
 * Binds the card board layout, whose root is a MaterialCardView. The root is exposed both through
 * getRoot and as feedMaterialCard, and the single feed_card_layout child is wrapped in its own
 * CardLayoutSimpleBinding. bind performs just one id lookup, so that id is the only one its error
 * can name.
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

public final class CardBoardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CardLayoutSimpleBinding feedCardLayout;

  /**
   * Points at the same MaterialCardView as rootView; bind fills both fields from the one root.
   */
  @NonNull
  public final MaterialCardView feedMaterialCard;

  private CardBoardBinding(@NonNull MaterialCardView rootView,
      @NonNull CardLayoutSimpleBinding feedCardLayout,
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
  public static CardBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the card root as the return value, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.card_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBoardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the only lookup, so a missing feed_card_layout is the only way this method reaches
      // its throw.
      id = R.id.feed_card_layout;
      View feedCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedCardLayout == null) {
        break missingId;
      }
      CardLayoutSimpleBinding binding_feedCardLayout = CardLayoutSimpleBinding.bind(feedCardLayout);

      // The root itself fills this field without any lookup, so there is no null check for it; the
      // cast needs the root to be a MaterialCardView.
      MaterialCardView feedMaterialCard = (MaterialCardView) rootView;

      return new CardBoardBinding((MaterialCardView) rootView, binding_feedCardLayout,
          feedMaterialCard);
    }
    // id can only be feed_card_layout here, since that is the single value assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
