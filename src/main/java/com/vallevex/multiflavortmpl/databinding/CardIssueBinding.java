/*
 * Binds the card_issue layout, whose MaterialCardView root holds a title, a status button, a
 * divider, a constraint Group, three guidelines and three included sections exposed as
 * CardAuthorBinding, CardRichMediaBinding and CardSupportingTextBinding. bind resolves the
 * children in a fixed order, building each nested binding right after its include view is found.
 * It returns an instance only when every lookup succeeds. A missing view ends the lookups early
 * and becomes a NullPointerException naming that view's id. The root card is reachable both
 * through getRoot and as feedMaterialCard.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.MaterialButtonLightStark;

public final class CardIssueBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View actionAreaDivider;

  @NonNull
  public final CardAuthorBinding cardAuthor;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references, so setting it
   * shows or hides them together.
   */
  @NonNull
  public final Group cardIssueResponseTextGroup;

  /**
   * Typed as MaterialButtonLightStark, so the generic result of findChildViewById is cast to that
   * class, and a view of another type under this id throws ClassCastException.
   */
  @NonNull
  public final MaterialButtonLightStark cardIssueStatus;

  @NonNull
  public final TextView cardIssueTitle;

  @NonNull
  public final CardRichMediaBinding cardRichMedia;

  @NonNull
  public final CardSupportingTextBinding cardSupportingText;

  @NonNull
  public final MaterialCardView feedMaterialCard;

  @NonNull
  public final Guideline guidelineHorTop;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  /**
   * Private; bind is the only caller and passes only views it has already null-checked.
   */
  private CardIssueBinding(@NonNull MaterialCardView rootView, @NonNull View actionAreaDivider,
      @NonNull CardAuthorBinding cardAuthor, @NonNull Group cardIssueResponseTextGroup,
      @NonNull MaterialButtonLightStark cardIssueStatus, @NonNull TextView cardIssueTitle,
      @NonNull CardRichMediaBinding cardRichMedia,
      @NonNull CardSupportingTextBinding cardSupportingText,
      @NonNull MaterialCardView feedMaterialCard, @NonNull Guideline guidelineHorTop,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart) {
    this.rootView = rootView;
    this.actionAreaDivider = actionAreaDivider;
    this.cardAuthor = cardAuthor;
    this.cardIssueResponseTextGroup = cardIssueResponseTextGroup;
    this.cardIssueStatus = cardIssueStatus;
    this.cardIssueTitle = cardIssueTitle;
    this.cardRichMedia = cardRichMedia;
    this.cardSupportingText = cardSupportingText;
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
  public static CardIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; attachToParent true needs it non-null
    // for addView.
    View root = inflater.inflate(R.layout.card_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardIssueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Nested bindings are built inside the block, so a missing include stops before its bind call
    // and skips later lookups; e.g. if card_author is present but card_issue_response_text_group
    // is absent, CardAuthorBinding has already been built and is dropped when the exception is
    // thrown.
    missingId: {
      id = R.id.action_area_divider;
      View actionAreaDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionAreaDivider == null) {
        break missingId;
      }

      id = R.id.card_author;
      View cardAuthor = ViewBindings.findChildViewById(rootView, id);
      if (cardAuthor == null) {
        break missingId;
      }
      // CardAuthorBinding.bind runs on the include's root view only after the null check, so it
      // never gets null.
      CardAuthorBinding binding_cardAuthor = CardAuthorBinding.bind(cardAuthor);

      id = R.id.card_issue_response_text_group;
      Group cardIssueResponseTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardIssueResponseTextGroup == null) {
        break missingId;
      }

      id = R.id.card_issue_status;
      MaterialButtonLightStark cardIssueStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardIssueStatus == null) {
        break missingId;
      }

      id = R.id.card_issue_title;
      TextView cardIssueTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardIssueTitle == null) {
        break missingId;
      }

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

      // The root is the card itself, cast rather than looked up, because findChildViewById
      // searches only the descendants of rootView.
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

      return new CardIssueBinding((MaterialCardView) rootView, actionAreaDivider,
          binding_cardAuthor, cardIssueResponseTextGroup, cardIssueStatus, cardIssueTitle,
          binding_cardRichMedia, binding_cardSupportingText, feedMaterialCard, guidelineHorTop,
          guidelineVertEnd, guidelineVertStart);
    }
    // id still holds whichever lookup failed, and getResourceName turns it into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
