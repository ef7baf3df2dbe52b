/*
 * Binds the card author layout to typed fields. That layout is a ConstraintLayout with a round
 * author image, name and detail labels, a more icon and a barrier beside that icon. bind checks
 * the five children in alphabetical id order and either builds the holder or throws, naming the
 * first missing id. The consumption card binding reuses this class for its nested card_author
 * child.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.customviews.RoundImageView;

public final class CardAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardAuthorDetail;

  /**
   * The lookup result is cast to RoundImageView on assignment, so the view with this id must be
   * that class or a subclass of it.
   */
  @NonNull
  public final RoundImageView cardAuthorImage;

  @NonNull
  public final ImageView cardAuthorMore;

  @NonNull
  public final TextView cardAuthorName;

  @NonNull
  public final Barrier iconMoreLeftBarrier;

  /**
   * Private; only bind creates instances, and it does so after finding all five children.
   */
  private CardAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardAuthorDetail, @NonNull RoundImageView cardAuthorImage,
      @NonNull ImageView cardAuthorMore, @NonNull TextView cardAuthorName,
      @NonNull Barrier iconMoreLeftBarrier) {
    this.rootView = rootView;
    this.cardAuthorDetail = cardAuthorDetail;
    this.cardAuthorImage = cardAuthorImage;
    this.cardAuthorMore = cardAuthorMore;
    this.cardAuthorName = cardAuthorName;
    this.iconMoreLeftBarrier = iconMoreLeftBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML layout params of the root are not applied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the author root, and not parent, is what goes to bind.
    View root = inflater.inflate(R.layout.card_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAuthorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If several ids are missing, only the first one in this order is reported;
      // card_author_detail is checked before all the others.
      id = R.id.card_author_detail;
      TextView cardAuthorDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardAuthorDetail == null) {
        break missingId;
      }

      id = R.id.card_author_image;
      RoundImageView cardAuthorImage = ViewBindings.findChildViewById(rootView, id);
      if (cardAuthorImage == null) {
        break missingId;
      }

      id = R.id.card_author_more;
      ImageView cardAuthorMore = ViewBindings.findChildViewById(rootView, id);
      if (cardAuthorMore == null) {
        break missingId;
      }

      id = R.id.card_author_name;
      TextView cardAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (cardAuthorName == null) {
        break missingId;
      }

      id = R.id.icon_more_left_barrier;
      Barrier iconMoreLeftBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iconMoreLeftBarrier == null) {
        break missingId;
      }

      return new CardAuthorBinding((ConstraintLayout) rootView, cardAuthorDetail, cardAuthorImage,
          cardAuthorMore, cardAuthorName, iconMoreLeftBarrier);
    }
    // id holds the id whose lookup failed, and getResourceName turns it into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
