/*
 * Wraps the card_layout_event layout in a typed holder whose public fields point at its barriers,
 * guidelines, address text and the bindings of its included card sections. The two inflate methods
 * build the view tree and pass its root to bind. bind looks up each required child by ID, binds
 * included layouts through their own bind methods, and hands the results to the private
 * constructor. Callers can also call bind directly on a view that is already inflated. A missing
 * child ends binding with a NullPointerException naming the absent ID, so a returned instance
 * never holds a null field.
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

public final class CardLayoutEventBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it was
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierHeaderBottom;

  @NonNull
  public final Barrier barrierTitleBottom;

  /**
   * Nested binding built by CardActionAreaBinding.bind on the view with ID card_action_area, so
   * that section's own children are reached through this field.
   */
  @NonNull
  public final CardActionAreaBinding cardActionArea;

  @NonNull
  public final CardAuthorBinding cardAuthor;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout cardContentLayout;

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

  private CardLayoutEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHeaderBottom, @NonNull Barrier barrierTitleBottom,
      @NonNull CardActionAreaBinding cardActionArea, @NonNull CardAuthorBinding cardAuthor,
      @NonNull ConstraintLayout cardContentLayout, @NonNull TextView cardLocationAddress,
      @NonNull CardRichMediaBinding cardRichMedia,
      @NonNull CardSecondaryTitleLayoutBinding cardSecondaryTitle,
      @NonNull CardSupportingTextBinding cardSupportingText,
      @NonNull CardTitleLayoutBinding cardTitle, @NonNull Guideline guidelineHorTop,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart) {
    // The constructor stores references and checks nothing; bind has already made sure each
    // argument exists.
    this.rootView = rootView;
    this.barrierHeaderBottom = barrierHeaderBottom;
    this.barrierTitleBottom = barrierTitleBottom;
    this.cardActionArea = cardActionArea;
    this.cardAuthor = cardAuthor;
    this.cardContentLayout = cardContentLayout;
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
  public static CardLayoutEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but keeps attach false;
    // attaching is done below so that bind gets the layout's own root rather than the parent that
    // inflate would return on attach.
    View root = inflater.inflate(R.layout.card_layout_event, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block past the constructor call to the error
    // code below, and id is set before each lookup so it names the view that failed.
    missingId: {
      id = R.id.barrier_header_bottom;
      Barrier barrierHeaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeaderBottom == null) {
        break missingId;
      }

      // Example: if barrier_header_bottom is found but barrier_title_bottom is not, id still
      // equals R.id.barrier_title_bottom at the break, and the exception names that resource.
      id = R.id.barrier_title_bottom;
      Barrier barrierTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitleBottom == null) {
        break missingId;
      }

      id = R.id.card_action_area;
      View cardActionArea = ViewBindings.findChildViewById(rootView, id);
      if (cardActionArea == null) {
        break missingId;
      }
      // Binding the included layout may throw on its own if one of its required children is
      // missing.
      CardActionAreaBinding binding_cardActionArea = CardActionAreaBinding.bind(cardActionArea);

      id = R.id.card_author;
      View cardAuthor = ViewBindings.findChildViewById(rootView, id);
      if (cardAuthor == null) {
        break missingId;
      }
      CardAuthorBinding binding_cardAuthor = CardAuthorBinding.bind(cardAuthor);

      // Not an ID lookup, so id is left unchanged here; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      ConstraintLayout cardContentLayout = (ConstraintLayout) rootView;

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

      // Reached only after every lookup returned non-null.
      return new CardLayoutEventBinding((ConstraintLayout) rootView, barrierHeaderBottom,
          barrierTitleBottom, binding_cardActionArea, binding_cardAuthor, cardContentLayout,
          cardLocationAddress, binding_cardRichMedia, binding_cardSecondaryTitle,
          binding_cardSupportingText, binding_cardTitle, guidelineHorTop, guidelineVertEnd,
          guidelineVertStart);
    }
    // Turns the numeric ID left in id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
