/*
 * Wraps the card_layout_marktetplace_buy layout in a typed holder exposing its barriers,
 * guidelines and the bindings of its included card sections. Unlike the event cards it has a
 * barrier_secondary_view_bottom barrier instead of barrier_title_bottom and no location address
 * text. inflate creates the view tree and passes its root to bind, which finds each required child
 * by ID and binds included layouts through their own bind methods. The first missing ID aborts
 * binding with a NullPointerException that names it, so no partly filled instance is returned.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class CardLayoutMarktetplaceBuyBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; comes from casting the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierHeaderBottom;

  /**
   * Barrier looked up by ID barrier_secondary_view_bottom; this card has no barrier_title_bottom.
   */
  @NonNull
  public final Barrier barrierSecondaryViewBottom;

  @NonNull
  public final CardActionAreaBinding cardActionArea;

  @NonNull
  public final CardAuthorBinding cardAuthor;

  /**
   * Points to the same object as rootView, since bind assigns the cast root view to it.
   */
  @NonNull
  public final ConstraintLayout cardContentLayout;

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

  private CardLayoutMarktetplaceBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHeaderBottom, @NonNull Barrier barrierSecondaryViewBottom,
      @NonNull CardActionAreaBinding cardActionArea, @NonNull CardAuthorBinding cardAuthor,
      @NonNull ConstraintLayout cardContentLayout, @NonNull CardRichMediaBinding cardRichMedia,
      @NonNull CardSecondaryTitleLayoutBinding cardSecondaryTitle,
      @NonNull CardSupportingTextBinding cardSupportingText,
      @NonNull CardTitleLayoutBinding cardTitle, @NonNull Guideline guidelineHorTop,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart) {
    // The constructor only stores references; bind has done all lookups and null checks before
    // calling it.
    this.rootView = rootView;
    this.barrierHeaderBottom = barrierHeaderBottom;
    this.barrierSecondaryViewBottom = barrierSecondaryViewBottom;
    this.cardActionArea = cardActionArea;
    this.cardAuthor = cardAuthor;
    this.cardContentLayout = cardContentLayout;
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
  public static CardLayoutMarktetplaceBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutMarktetplaceBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, while attach false makes inflate
    // return the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.card_layout_marktetplace_buy, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutMarktetplaceBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching, so a break out of this labeled block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.barrier_header_bottom;
      Barrier barrierHeaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeaderBottom == null) {
        break missingId;
      }

      // Example: if this barrier is absent while barrier_header_bottom is present, id equals
      // R.id.barrier_secondary_view_bottom at the break and the exception names it.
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
      // An included layout is bound at once, so a view missing inside it fails in its own bind
      // call before later IDs here are checked.
      CardActionAreaBinding binding_cardActionArea = CardActionAreaBinding.bind(cardActionArea);

      id = R.id.card_author;
      View cardAuthor = ViewBindings.findChildViewById(rootView, id);
      if (cardAuthor == null) {
        break missingId;
      }
      CardAuthorBinding binding_cardAuthor = CardAuthorBinding.bind(cardAuthor);

      // Cast of the root itself, with no lookup and no change to id; a root of another type fails
      // with ClassCastException.
      ConstraintLayout cardContentLayout = (ConstraintLayout) rootView;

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

      // Reached only when no lookup broke out, so all constructor arguments are non-null.
      return new CardLayoutMarktetplaceBuyBinding((ConstraintLayout) rootView, barrierHeaderBottom,
          barrierSecondaryViewBottom, binding_cardActionArea, binding_cardAuthor, cardContentLayout,
          binding_cardRichMedia, binding_cardSecondaryTitle, binding_cardSupportingText,
          binding_cardTitle, guidelineHorTop, guidelineVertEnd, guidelineVertStart);
    }
    // Converts the integer left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
