/*
 * Wraps the inflated card layout for items on sale so its required child views are reached through
 * typed final fields. Inflating and binding can happen in one step, or bind can be called on a
 * root the caller already has; either way bind finds every required child by id and throws on the
 * first one missing. Compared with the free card, this layout adds a price text and three
 * MaterialButtons, which are held as plain views without nested bindings. An instance holds only
 * view references, so each call to bind gives a new instance over the same views.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.vallevex.multiflavortmpl.R;

/**
 * A view binding for a card layout to be used in the marketplace for items on sale.
 */
public final class CardLayoutMarktetplaceSellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierHeaderBottom;

  @NonNull
  public final Barrier barrierSecondaryViewBottom;

  /**
   * Nested binding that bind builds from the child view with id card_action_area. The author, rich
   * media, secondary title, supporting text and title sections are wrapped the same way.
   */
  @NonNull
  public final CardActionAreaBinding cardActionArea;

  @NonNull
  public final CardAuthorBinding cardAuthor;

  /**
   * Held directly as a MaterialButton, like cardSoldButton and cardSwishButton, with no nested
   * binding around it.
   */
  @NonNull
  public final MaterialButton cardBookedButton;

  /**
   * Same object as rootView, because bind assigns the root itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout cardContentLayout;

  /**
   * Plain TextView found by the id card_price. bind does not set any value on it.
   */
  @NonNull
  public final TextView cardPrice;

  @NonNull
  public final CardRichMediaBinding cardRichMedia;

  @NonNull
  public final CardSecondaryTitleLayoutBinding cardSecondaryTitle;

  @NonNull
  public final MaterialButton cardSoldButton;

  @NonNull
  public final CardSupportingTextBinding cardSupportingText;

  @NonNull
  public final MaterialButton cardSwishButton;

  @NonNull
  public final CardTitleLayoutBinding cardTitle;

  @NonNull
  public final Guideline guidelineHorTop;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  /**
   * Private, so bind is the only way to create an instance, and each of the 17 arguments has
   * passed its null check first.
   */
  private CardLayoutMarktetplaceSellBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHeaderBottom, @NonNull Barrier barrierSecondaryViewBottom,
      @NonNull CardActionAreaBinding cardActionArea, @NonNull CardAuthorBinding cardAuthor,
      @NonNull MaterialButton cardBookedButton, @NonNull ConstraintLayout cardContentLayout,
      @NonNull TextView cardPrice, @NonNull CardRichMediaBinding cardRichMedia,
      @NonNull CardSecondaryTitleLayoutBinding cardSecondaryTitle,
      @NonNull MaterialButton cardSoldButton, @NonNull CardSupportingTextBinding cardSupportingText,
      @NonNull MaterialButton cardSwishButton, @NonNull CardTitleLayoutBinding cardTitle,
      @NonNull Guideline guidelineHorTop, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart) {
    this.rootView = rootView;
    this.barrierHeaderBottom = barrierHeaderBottom;
    this.barrierSecondaryViewBottom = barrierSecondaryViewBottom;
    this.cardActionArea = cardActionArea;
    this.cardAuthor = cardAuthor;
    this.cardBookedButton = cardBookedButton;
    this.cardContentLayout = cardContentLayout;
    this.cardPrice = cardPrice;
    this.cardRichMedia = cardRichMedia;
    this.cardSecondaryTitle = cardSecondaryTitle;
    this.cardSoldButton = cardSoldButton;
    this.cardSupportingText = cardSupportingText;
    this.cardSwishButton = cardSwishButton;
    this.cardTitle = cardTitle;
    this.guidelineHorTop = guidelineHorTop;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutMarktetplaceSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutMarktetplaceSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params. Attaching is left to the branch
    // below.
    View root = inflater.inflate(R.layout.card_layout_marktetplace_sell, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception is thrown with the root
    // already inside the parent.
    return bind(root);
  }

  /**
   * Runs 15 lookups in a fixed order and stops at the first that returns null. For example, if
   * every lookup up to card_secondary_title resolves but card_sold_button does not, id holds
   * R.id.card_sold_button and the exception names it. By that point, nested bindings for the
   * action area, author, rich media and secondary title have already been created.
   */
  @NonNull
  public static CardLayoutMarktetplaceSellBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.barrier_header_bottom;
      Barrier barrierHeaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeaderBottom == null) {
        break missingId;
      }

      id = R.id.barrier_secondary_view_bottom;
      Barrier barrierSecondaryViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierSecondaryViewBottom == null) {
        break missingId;
      }

      id = R.id.card_action_area;
      View cardActionArea = ViewBindings.findChildViewById(rootView, id);
      if (cardActionArea == null) {
        break missingId;
      }
      CardActionAreaBinding binding_cardActionArea = CardActionAreaBinding.bind(cardActionArea);

      id = R.id.card_author;
      View cardAuthor = ViewBindings.findChildViewById(rootView, id);
      if (cardAuthor == null) {
        break missingId;
      }
      CardAuthorBinding binding_cardAuthor = CardAuthorBinding.bind(cardAuthor);

      id = R.id.card_booked_button;
      // The found view is cast to MaterialButton on assignment. A view with this id but of another
      // type throws a ClassCastException here instead of breaking out of the block.
      MaterialButton cardBookedButton = ViewBindings.findChildViewById(rootView, id);
      if (cardBookedButton == null) {
        break missingId;
      }

      // No lookup is done here: the root is cast and reused. A root that is not a ConstraintLayout
      // fails at this cast.
      ConstraintLayout cardContentLayout = (ConstraintLayout) rootView;

      id = R.id.card_price;
      // A view with this id that is not a TextView fails on assignment with a ClassCastException,
      // not with the missing-view message.
      TextView cardPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice == null) {
        break missingId;
      }

      id = R.id.card_rich_media;
      View cardRichMedia = ViewBindings.findChildViewById(rootView, id);
      if (cardRichMedia == null) {
        break missingId;
      }
      CardRichMediaBinding binding_cardRichMedia = CardRichMediaBinding.bind(cardRichMedia);

      id = R.id.card_secondary_title;
      View cardSecondaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSecondaryTitle == null) {
        break missingId;
      }
      CardSecondaryTitleLayoutBinding binding_cardSecondaryTitle = CardSecondaryTitleLayoutBinding.bind(cardSecondaryTitle);

      id = R.id.card_sold_button;
      MaterialButton cardSoldButton = ViewBindings.findChildViewById(rootView, id);
      if (cardSoldButton == null) {
        break missingId;
      }

      id = R.id.card_supporting_text;
      View cardSupportingText = ViewBindings.findChildViewById(rootView, id);
      if (cardSupportingText == null) {
        break missingId;
      }
      CardSupportingTextBinding binding_cardSupportingText = CardSupportingTextBinding.bind(cardSupportingText);

      id = R.id.card_swish_button;
      MaterialButton cardSwishButton = ViewBindings.findChildViewById(rootView, id);
      if (cardSwishButton == null) {
        break missingId;
      }

      id = R.id.card_title;
      View cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }
      CardTitleLayoutBinding binding_cardTitle = CardTitleLayoutBinding.bind(cardTitle);

      id = R.id.guideline_hor_top;
      Guideline guidelineHorTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorTop == null) {
        break missingId;
      }

      id = R.id.guideline_vert_end;
      Guideline guidelineVertEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertEnd == null) {
        break missingId;
      }

      id = R.id.guideline_vert_start;
      Guideline guidelineVertStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStart == null) {
        break missingId;
      }

      // Reached only when all 15 lookups succeeded. The root is cast again for the rootView field.
      return new CardLayoutMarktetplaceSellBinding((ConstraintLayout) rootView, barrierHeaderBottom,
          barrierSecondaryViewBottom, binding_cardActionArea, binding_cardAuthor,
          cardBookedButton, cardContentLayout, cardPrice, binding_cardRichMedia,
          binding_cardSecondaryTitle, cardSoldButton, binding_cardSupportingText, cardSwishButton,
          binding_cardTitle, guidelineHorTop, guidelineVertEnd, guidelineVertStart);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
