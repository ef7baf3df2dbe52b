/*
 * Binds the card_emergency layout, whose root is a MaterialCardView, and exposes its included
 * feed_card_layout child as a CardLayoutEmergencyBinding, so callers reach the inner views through
 * that nested binding.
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

public final class CardEmergencyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CardLayoutEmergencyBinding feedCardLayout;

  /**
   * The same object as rootView, kept as a separately named field alongside getRoot.
   */
  @NonNull
  public final MaterialCardView feedMaterialCard;

  private CardEmergencyBinding(@NonNull MaterialCardView rootView,
      @NonNull CardLayoutEmergencyBinding feedCardLayout,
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
  public static CardEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_emergency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEmergencyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Only one child is looked up, so any failure reports the resource name of feed_card_layout.
    missingId: {
      id = R.id.feed_card_layout;
      View feedCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedCardLayout == null) {
        break missingId;
      }
      CardLayoutEmergencyBinding binding_feedCardLayout = CardLayoutEmergencyBinding.bind(feedCardLayout);

      // Cast instead of searched, since the root is the card itself; a root of another type throws
      // ClassCastException.
      MaterialCardView feedMaterialCard = (MaterialCardView) rootView;

      return new CardEmergencyBinding((MaterialCardView) rootView, binding_feedCardLayout,
          feedMaterialCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
