/*
 * Binds the card_voting layout: a MaterialCardView root holding one included layout,
 * feed_card_layout, which is wrapped in its own CardLayoutVotingBinding. inflate creates the tree
 * detached, adds it to the parent only when asked, and passes it to bind. bind looks up that
 * single child and throws a NullPointerException naming it if it is absent.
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

public final class CardVotingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CardLayoutVotingBinding feedCardLayout;

  /**
   * Same object as the root; bind fills both from casts of one view.
   */
  @NonNull
  public final MaterialCardView feedMaterialCard;

  private CardVotingBinding(@NonNull MaterialCardView rootView,
      @NonNull CardLayoutVotingBinding feedCardLayout,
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
  public static CardVotingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_voting, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardVotingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.feed_card_layout;
      View feedCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedCardLayout == null) {
        break missingId;
      }
      // The included layout is bound as a whole, so callers reach its inner views through
      // feedCardLayout rather than through fields here.
      CardLayoutVotingBinding binding_feedCardLayout = CardLayoutVotingBinding.bind(feedCardLayout);

      MaterialCardView feedMaterialCard = (MaterialCardView) rootView;

      return new CardVotingBinding((MaterialCardView) rootView, binding_feedCardLayout,
          feedMaterialCard);
    }
    // feed_card_layout is the only lookup, so the message always names it, ending in a name of the
    // form <package>:id/feed_card_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
