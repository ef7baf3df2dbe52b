/*
 * Binds the card_layout_emergency layout, a ConstraintLayout with five included sections (action
 * area, author, rich media, supporting text and title) and three guidelines. Each include is
 * exposed as its own nested binding, so callers reach the inner views through those objects. bind
 * resolves the includes and the guidelines in order, building each nested binding as soon as its
 * view is found. It throws with the resource name of the first missing id. The root is also
 * exposed as cardContentLayout.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class CardLayoutEmergencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the action-area include; its views are reached through this field rather
   * than directly.
   */
  @NonNull
  public final CardActionAreaBinding cardActionArea;

  @NonNull
  public final CardAuthorBinding cardAuthor;

  @NonNull
  public final ConstraintLayout cardContentLayout;

  @NonNull
  public final CardRichMediaBinding cardRichMedia;

  @NonNull
  public final CardStickyNoteTextBinding cardSupportingText;

  @NonNull
  public final CardTitleLayoutBinding cardTitle;

  @NonNull
  public final Guideline guidelineHorTop;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  /**
   * Called only from bind, after every view and nested binding exists.
   */
  private CardLayoutEmergencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardActionAreaBinding cardActionArea, @NonNull CardAuthorBinding cardAuthor,
      @NonNull ConstraintLayout cardContentLayout, @NonNull CardRichMediaBinding cardRichMedia,
      @NonNull CardStickyNoteTextBinding cardSupportingText,
      @NonNull CardTitleLayoutBinding cardTitle, @NonNull Guideline guidelineHorTop,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart) {
    this.rootView = rootView;
    this.cardActionArea = cardActionArea;
    this.cardAuthor = cardAuthor;
    this.cardContentLayout = cardContentLayout;
    this.cardRichMedia = cardRichMedia;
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
  public static CardLayoutEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params; adding to it is done separately, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.card_layout_emergency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutEmergencyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run in the order action area, author, rich media, supporting text, title, then the
    // three guidelines; e.g. if card_title is missing, four nested bindings are already built when
    // the break fires, and the message names card_title.
    missingId: {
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

      // The root is cast, not looked up, so it needs no null check; it throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout cardContentLayout = (ConstraintLayout) rootView;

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
      // The view found at card_supporting_text is bound with CardStickyNoteTextBinding, so that
      // class decides which inner views the field exposes.
      CardStickyNoteTextBinding binding_cardSupportingText = CardStickyNoteTextBinding.bind(cardSupportingText);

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

      return new CardLayoutEmergencyBinding((ConstraintLayout) rootView, binding_cardActionArea,
          binding_cardAuthor, cardContentLayout, binding_cardRichMedia, binding_cardSupportingText,
          binding_cardTitle, guidelineHorTop, guidelineVertEnd, guidelineVertStart);
    }
    // Reached only by a break; id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
