/*
 * Binds the card_event layout to a MaterialCardView root and wraps its included feed_card_layout
 * child in a CardLayoutEventBinding, so views inside the card are reached through that nested
 * object.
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

public final class CardEventBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CardLayoutEventBinding feedCardLayout;

  /**
   * Holds the very same card as rootView; both come from casting the same rootView in bind.
   */
  @NonNull
  public final MaterialCardView feedMaterialCard;

  private CardEventBinding(@NonNull MaterialCardView rootView,
      @NonNull CardLayoutEventBinding feedCardLayout,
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
  public static CardEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the view is attached separately, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.card_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEventBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.feed_card_layout;
      View feedCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedCardLayout == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so CardLayoutEventBinding.bind
      // always gets the found view.
      CardLayoutEventBinding binding_feedCardLayout = CardLayoutEventBinding.bind(feedCardLayout);

      MaterialCardView feedMaterialCard = (MaterialCardView) rootView;

      return new CardEventBinding((MaterialCardView) rootView, binding_feedCardLayout,
          feedMaterialCard);
    }
    // The only id that can be held here is feed_card_layout, from the single lookup above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
