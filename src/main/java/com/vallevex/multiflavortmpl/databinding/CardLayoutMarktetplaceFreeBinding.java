/*
 * Wraps one inflated card layout so its required child views can be reached through typed final
 * fields instead of repeated lookups. Callers either inflate the layout and bind it in one step,
 * or call bind on a root they already have. Both paths end in bind, which finds each required
 * child by id, wraps each card section in its own binding object, and throws if any child is
 * absent. An instance holds only view references, so each call to bind gives a new instance over
 * the same views.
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

/**
 * A view binding for a card layout to be used in the marketplace.
 */
public final class CardLayoutMarktetplaceFreeBinding implements ViewBinding {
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
   * Same object as rootView, because bind assigns the root itself here rather than looking up a
   * child.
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

  /**
   * Private, so bind is the only way to create an instance, and each argument has passed its null
   * check before it arrives here.
   */
  private CardLayoutMarktetplaceFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHeaderBottom, @NonNull Barrier barrierSecondaryViewBottom,
      @NonNull CardActionAreaBinding cardActionArea, @NonNull CardAuthorBinding cardAuthor,
      @NonNull ConstraintLayout cardContentLayout, @NonNull CardRichMediaBinding cardRichMedia,
      @NonNull CardSecondaryTitleLayoutBinding cardSecondaryTitle,
      @NonNull CardSupportingTextBinding cardSupportingText,
      @NonNull CardTitleLayoutBinding cardTitle, @NonNull Guideline guidelineHorTop,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart) {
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
  public static CardLayoutMarktetplaceFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutMarktetplaceFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params from the
    // parent without attaching it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.card_layout_marktetplace_free, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Looks up the 11 required children in a fixed order and stops at the first one not found. For
   * example, if both barriers and card_action_area resolve but card_author does not, id still
   * holds R.id.card_author and the exception names that resource. Nested bindings are created as
   * soon as their view is found, so earlier sections have been bound before a later lookup fails.
   */
  @NonNull
  public static CardLayoutMarktetplaceFreeBinding bind(@NonNull View rootView) {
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

      // No lookup is done here: the root is cast and reused. This step can throw a
      // ClassCastException but never breaks out of the block.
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

      // Reached only when every lookup succeeded. The root is cast again for the rootView field.
      return new CardLayoutMarktetplaceFreeBinding((ConstraintLayout) rootView, barrierHeaderBottom,
          barrierSecondaryViewBottom, binding_cardActionArea, binding_cardAuthor,
          cardContentLayout, binding_cardRichMedia, binding_cardSecondaryTitle,
          binding_cardSupportingText, binding_cardTitle, guidelineHorTop, guidelineVertEnd,
          guidelineVertStart);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
