/*
 * Gives typed access to the card_simple layout: a MaterialCardView root with one required child,
 * feed_card_layout, wrapped by CardLayoutSimpleBinding. Both inflate overloads end in bind, which
 * finds the child, wraps it and returns the holder, or throws a NullPointerException naming the id
 * when the child is absent.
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

public final class CardSimpleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CardLayoutSimpleBinding feedCardLayout;

  /**
   * Not a separate view: it holds the same MaterialCardView reference as rootView.
   */
  @NonNull
  public final MaterialCardView feedMaterialCard;

  private CardSimpleBinding(@NonNull MaterialCardView rootView,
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
  public static CardSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSimpleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of this block with its id set for the error message.
    int id;
    missingId: {
      // Only this one child is required, so it is the only id the error message below can name.
      id = R.id.feed_card_layout;
      View feedCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedCardLayout == null) {
        break missingId;
      }
      CardLayoutSimpleBinding binding_feedCardLayout = CardLayoutSimpleBinding.bind(feedCardLayout);

      // The cast throws ClassCastException for a root that is not a MaterialCardView.
      MaterialCardView feedMaterialCard = (MaterialCardView) rootView;

      return new CardSimpleBinding((MaterialCardView) rootView, binding_feedCardLayout,
          feedMaterialCard);
    }
    // getResourceName gives the id's full resource name, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
