/*
 * Wraps the card_layout_event_detail layout in a typed holder: the same card parts as the event
 * card plus a bound guest attendance section. inflate builds the view tree and passes its root to
 * bind, which is also public for views inflated elsewhere. bind finds each required child by ID,
 * in the order of the constructor's parameters, and turns included layouts into nested bindings by
 * calling their bind methods. A lookup that comes back null stops everything with a
 * NullPointerException naming that ID; otherwise the private constructor receives all fifteen
 * references.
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

import com.vallevex.multiflavortmpl.R;

public final class CardLayoutEventDetailBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, filled by casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierHeaderBottom;

  @NonNull
  public final Barrier barrierTitleBottom;

  @NonNull
  public final CardActionAreaBinding cardActionArea;

  @NonNull
  public final CardAuthorBinding cardAuthor;

  /**
   * Holds the same instance as rootView; bind does not search for it.
   */
  @NonNull
  public final ConstraintLayout cardContentLayout;

  /**
   * Binding of the view with ID card_guest_attend_area, made by CardEventGuestsAttendBinding.bind;
   * the basic event card has no such section.
   */
  @NonNull
  public final CardEventGuestsAttendBinding cardGuestAttendArea;

  @NonNull
  public final TextView cardLocationAddress;

  @NonNull
  public final CardRichMediaBinding cardRichMedia;

  @NonNull
  public final CardSecondaryTitleLayoutBinding cardSecondaryTitle;

  @NonNull
  public final CardSupportingTextBinding cardSupportingText;

  @NonNull
  public final CardTitleLayoutBinding cardTitle;

  @NonNull
  public final Guideline guidelineHorTop;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  private CardLayoutEventDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHeaderBottom, @NonNull Barrier barrierTitleBottom,
      @NonNull CardActionAreaBinding cardActionArea, @NonNull CardAuthorBinding cardAuthor,
      @NonNull ConstraintLayout cardContentLayout,
      @NonNull CardEventGuestsAttendBinding cardGuestAttendArea,
      @NonNull TextView cardLocationAddress, @NonNull CardRichMediaBinding cardRichMedia,
      @NonNull CardSecondaryTitleLayoutBinding cardSecondaryTitle,
      @NonNull CardSupportingTextBinding cardSupportingText,
      @NonNull CardTitleLayoutBinding cardTitle, @NonNull Guideline guidelineHorTop,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart) {
    // Plain assignment of references that bind has already found and checked.
    this.rootView = rootView;
    this.barrierHeaderBottom = barrierHeaderBottom;
    this.barrierTitleBottom = barrierTitleBottom;
    this.cardActionArea = cardActionArea;
    this.cardAuthor = cardAuthor;
    this.cardContentLayout = cardContentLayout;
    this.cardGuestAttendArea = cardGuestAttendArea;
    this.cardLocationAddress = cardLocationAddress;
    this.cardRichMedia = cardRichMedia;
    this.cardSecondaryTitle = cardSecondaryTitle;
    this.cardSupportingText = cardSupportingText;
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
  public static CardLayoutEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated; attach stays false so the
    // returned root is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.card_layout_event_detail, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutEventDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id first, so when a null result breaks out of this labeled
    // block, id holds exactly the ID that was missing.
    missingId: {
      id = R.id.barrier_header_bottom;
      Barrier barrierHeaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeaderBottom == null) {
        break missingId;
      }

      id = R.id.barrier_title_bottom;
      Barrier barrierTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitleBottom == null) {
        break missingId;
      }

      id = R.id.card_action_area;
      // findChildViewById returns null when no view under the root has this ID, which triggers the
      // break.
      View cardActionArea = ViewBindings.findChildViewById(rootView, id);
      if (cardActionArea == null) {
        break missingId;
      }
      // Nested bind calls run in the middle of the sequence, so a child missing inside an included
      // layout fails here before later IDs of this layout are checked.
      CardActionAreaBinding binding_cardActionArea = CardActionAreaBinding.bind(cardActionArea);

      id = R.id.card_author;
      View cardAuthor = ViewBindings.findChildViewById(rootView, id);
      if (cardAuthor == null) {
        break missingId;
      }
      CardAuthorBinding binding_cardAuthor = CardAuthorBinding.bind(cardAuthor);

      // No lookup and no change to id; if the root is not a ConstraintLayout this cast throws
      // ClassCastException, not the NullPointerException below.
      ConstraintLayout cardContentLayout = (ConstraintLayout) rootView;

      // Example: with every earlier view present and card_guest_attend_area absent, the block
      // exits here and the message names card_guest_attend_area.
      id = R.id.card_guest_attend_area;
      View cardGuestAttendArea = ViewBindings.findChildViewById(rootView, id);
      if (cardGuestAttendArea == null) {
        break missingId;
      }
      // The guest attendance section is bound like the other included layouts, so its own missing
      // children surface as exceptions from its bind.
      CardEventGuestsAttendBinding binding_cardGuestAttendArea = CardEventGuestsAttendBinding.bind(cardGuestAttendArea);

      id = R.id.card_location_address;
      TextView cardLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardLocationAddress == null) {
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

      id = R.id.card_supporting_text;
      View cardSupportingText = ViewBindings.findChildViewById(rootView, id);
      if (cardSupportingText == null) {
        break missingId;
      }
      CardSupportingTextBinding binding_cardSupportingText = CardSupportingTextBinding.bind(cardSupportingText);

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

      // Only reached when no lookup broke out, so every argument passed here is non-null.
      return new CardLayoutEventDetailBinding((ConstraintLayout) rootView, barrierHeaderBottom,
          barrierTitleBottom, binding_cardActionArea, binding_cardAuthor, cardContentLayout,
          binding_cardGuestAttendArea, cardLocationAddress, binding_cardRichMedia,
          binding_cardSecondaryTitle, binding_cardSupportingText, binding_cardTitle, guidelineHorTop,
          guidelineVertEnd, guidelineVertStart);
    }
    // Resolves the integer in id to its full resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
