/*
 * Binds the consumption card layout, which has a MaterialCardView root, a barrier, three
 * guidelines and four nested sub-layouts. inflate passes its root to bind. bind looks up each
 * child in alphabetical id order and wraps every sub-layout child in its own binding as soon as it
 * is found. It fills feedMaterialCard from the root itself. If any required child is missing, bind
 * throws instead of returning.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.vallevex.multiflavortmpl.R;

public final class CardConsumptionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier barrierMainAreaBottom;

  /**
   * Built by CardAuthorBinding.bind from the card_author child, so that child must be a
   * ConstraintLayout holding the five views of the author card.
   */
  @NonNull
  public final CardAuthorBinding cardAuthor;

  @NonNull
  public final CardRichMediaBinding cardRichMedia;

  @NonNull
  public final CardSupportingTextBinding cardSupportingText;

  @NonNull
  public final FeedCardConsumptionLayoutBinding feedConsumptionElement;

  /**
   * The same object as rootView; bind uses the root for both fields.
   */
  @NonNull
  public final MaterialCardView feedMaterialCard;

  @NonNull
  public final Guideline guidelineHorTop;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  /**
   * Private; bind calls this only once all nine of its lookups and nested binds have completed.
   */
  private CardConsumptionBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrierMainAreaBottom, @NonNull CardAuthorBinding cardAuthor,
      @NonNull CardRichMediaBinding cardRichMedia,
      @NonNull CardSupportingTextBinding cardSupportingText,
      @NonNull FeedCardConsumptionLayoutBinding feedConsumptionElement,
      @NonNull MaterialCardView feedMaterialCard, @NonNull Guideline guidelineHorTop,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart) {
    this.rootView = rootView;
    this.barrierMainAreaBottom = barrierMainAreaBottom;
    this.cardAuthor = cardAuthor;
    this.cardRichMedia = cardRichMedia;
    this.cardSupportingText = cardSupportingText;
    this.feedConsumptionElement = feedConsumptionElement;
    this.feedMaterialCard = feedMaterialCard;
    this.guidelineHorTop = guidelineHorTop;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container applies the layout params from the card XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the card root comes back for bind; attaching, if asked for, happens
    // through addView below.
    View root = inflater.inflate(R.layout.card_consumption, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardConsumptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The nested binds run between lookups, so a failure inside one of them ends the method
      // before the later ids, such as the guidelines, are checked.
      id = R.id.barrier_main_area_bottom;
      Barrier barrierMainAreaBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierMainAreaBottom == null) {
        break missingId;
      }

      id = R.id.card_author;
      View cardAuthor = ViewBindings.findChildViewById(rootView, id);
      if (cardAuthor == null) {
        break missingId;
      }
      // CardAuthorBinding.bind throws its own NullPointerException when a view inside card_author
      // is missing. A missing-view error can therefore come from here, naming an inner id such as
      // card_author_name rather than one of this card's ids.
      CardAuthorBinding binding_cardAuthor = CardAuthorBinding.bind(cardAuthor);

      id = R.id.card_rich_media;
      View cardRichMedia = ViewBindings.findChildViewById(rootView, id);
      if (cardRichMedia == null) {
        break missingId;
      }
      CardRichMediaBinding binding_cardRichMedia = CardRichMediaBinding.bind(cardRichMedia);

      id = R.id.card_supporting_text;
      View cardSupportingText = ViewBindings.findChildViewById(rootView, id);
      if (cardSupportingText == null) {
        break missingId;
      }
      CardSupportingTextBinding binding_cardSupportingText = CardSupportingTextBinding.bind(cardSupportingText);

      id = R.id.feed_consumption_element;
      View feedConsumptionElement = ViewBindings.findChildViewById(rootView, id);
      if (feedConsumptionElement == null) {
        break missingId;
      }
      FeedCardConsumptionLayoutBinding binding_feedConsumptionElement = FeedCardConsumptionLayoutBinding.bind(feedConsumptionElement);

      // The root itself fills this field with no lookup, so no id is assigned and no check is
      // made; the cast needs the root to be a MaterialCardView.
      MaterialCardView feedMaterialCard = (MaterialCardView) rootView;

      // The guideline lookups come last. For example, with only guideline_vert_end missing, all
      // four nested bindings have already been built before the throw.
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

      return new CardConsumptionBinding((MaterialCardView) rootView, barrierMainAreaBottom,
          binding_cardAuthor, binding_cardRichMedia, binding_cardSupportingText,
          binding_feedConsumptionElement, feedMaterialCard, guidelineHorTop, guidelineVertEnd,
          guidelineVertStart);
    }
    // id holds the last id assigned before the break, and getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
