/*
 * Wraps the inflated card_survey_card layout, whose root is a MaterialCardView, and exposes its
 * children as typed fields so callers need not look them up by id. Either inflate method creates
 * the view tree and passes it to bind. bind can also be used alone on a view inflated elsewhere.
 * It finds each required child in a fixed order, wraps four included layouts in their own binding
 * classes, and builds the instance. The first child that cannot be found ends binding with a
 * NullPointerException naming its resource, so a built instance has every field filled.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.vallevex.multiflavortmpl.R;

public final class CardSurveyCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CardAuthorBinding cardAuthor;

  @NonNull
  public final CardRichMediaBinding cardRichMedia;

  @NonNull
  public final CardSupportingTextBinding cardSupportingText;

  @NonNull
  public final CardTitleLayoutBinding cardTitle;

  /**
   * Refers to the same MaterialCardView as rootView, because bind fills both from casts of the one
   * root view.
   */
  @NonNull
  public final MaterialCardView feedMaterialCard;

  /**
   * The guidelines are required children like any other, so removing any of these three from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineHorTop;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final ConstraintLayout surveyStartSurveyButton;

  @NonNull
  public final ImageView surveyStartSurveyButtonDrawableRight;

  @NonNull
  public final TextView surveyStartSurveyButtonText;

  private CardSurveyCardBinding(@NonNull MaterialCardView rootView,
      @NonNull CardAuthorBinding cardAuthor, @NonNull CardRichMediaBinding cardRichMedia,
      @NonNull CardSupportingTextBinding cardSupportingText,
      @NonNull CardTitleLayoutBinding cardTitle, @NonNull MaterialCardView feedMaterialCard,
      @NonNull Guideline guidelineHorTop, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart, @NonNull ConstraintLayout surveyStartSurveyButton,
      @NonNull ImageView surveyStartSurveyButtonDrawableRight,
      @NonNull TextView surveyStartSurveyButtonText) {
    this.rootView = rootView;
    this.cardAuthor = cardAuthor;
    this.cardRichMedia = cardRichMedia;
    this.cardSupportingText = cardSupportingText;
    this.cardTitle = cardTitle;
    this.feedMaterialCard = feedMaterialCard;
    this.guidelineHorTop = guidelineHorTop;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.surveyStartSurveyButton = surveyStartSurveyButton;
    this.surveyStartSurveyButtonDrawableRight = surveyStartSurveyButtonDrawableRight;
    this.surveyStartSurveyButtonText = surveyStartSurveyButtonText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSurveyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, and nothing is
    // attached; the caller must add the card to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSurveyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches here, so the inflater can build layout params from parent
    // while inflate still returns the card itself rather than the parent.
    View root = inflater.inflate(R.layout.card_survey_card, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSurveyCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.card_author;
      View cardAuthor = ViewBindings.findChildViewById(rootView, id);
      if (cardAuthor == null) {
        break missingId;
      }
      // The included layout is bound right after it is found, so an exception from
      // CardAuthorBinding.bind surfaces before any later child is checked.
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

      id = R.id.card_title;
      View cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }
      // CardTitleLayoutBinding.bind casts the view it gets to TextView, so card_title must be a
      // TextView in the layout or this throws ClassCastException.
      CardTitleLayoutBinding binding_cardTitle = CardTitleLayoutBinding.bind(cardTitle);

      // The root is cast only after the four included layouts are bound; a root that is not a
      // MaterialCardView throws ClassCastException here rather than the missing-view error.
      MaterialCardView feedMaterialCard = (MaterialCardView) rootView;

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

      id = R.id.survey_start_survey_button;
      ConstraintLayout surveyStartSurveyButton = ViewBindings.findChildViewById(rootView, id);
      if (surveyStartSurveyButton == null) {
        break missingId;
      }

      id = R.id.survey_start_survey_button_drawable_right;
      ImageView surveyStartSurveyButtonDrawableRight = ViewBindings.findChildViewById(rootView, id);
      if (surveyStartSurveyButtonDrawableRight == null) {
        break missingId;
      }

      id = R.id.survey_start_survey_button_text;
      TextView surveyStartSurveyButtonText = ViewBindings.findChildViewById(rootView, id);
      if (surveyStartSurveyButtonText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; getRoot and feedMaterialCard then return the
      // same object.
      return new CardSurveyCardBinding((MaterialCardView) rootView, binding_cardAuthor,
          binding_cardRichMedia, binding_cardSupportingText, binding_cardTitle, feedMaterialCard,
          guidelineHorTop, guidelineVertEnd, guidelineVertStart, surveyStartSurveyButton,
          surveyStartSurveyButtonDrawableRight, surveyStartSurveyButtonText);
    }
    // id still holds the lookup that failed, and only that first one is reported. For example,
    // with card_rich_media absent the message ends in a name of the form
    // <package>:id/card_rich_media, as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
