/*
 * Gives typed access to the views of the card_layout_voting layout: a ConstraintLayout root, six
 * children each wrapped in its own binding class, and three Guidelines. Both inflate overloads
 * create the view and then hand it to bind, which also serves callers that already hold an
 * inflated view. bind finds each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so a returned object always has every field set.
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

public final class CardLayoutVotingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardActionAreaBinding cardActionArea;

  @NonNull
  public final CardAuthorBinding cardAuthor;

  /**
   * The same object as the root: bind passes the cast rootView for both this field and rootView.
   */
  @NonNull
  public final ConstraintLayout cardContentLayout;

  @NonNull
  public final CardRichMediaBinding cardRichMedia;

  @NonNull
  public final CardSupportingTextBinding cardSupportingText;

  @NonNull
  public final CardTitleLayoutBinding cardTitle;

  @NonNull
  public final FeedCardVotingLayoutBinding feedCardVotingLayout;

  @NonNull
  public final Guideline guidelineHorTop;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  private CardLayoutVotingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardActionAreaBinding cardActionArea, @NonNull CardAuthorBinding cardAuthor,
      @NonNull ConstraintLayout cardContentLayout, @NonNull CardRichMediaBinding cardRichMedia,
      @NonNull CardSupportingTextBinding cardSupportingText,
      @NonNull CardTitleLayoutBinding cardTitle,
      @NonNull FeedCardVotingLayoutBinding feedCardVotingLayout,
      @NonNull Guideline guidelineHorTop, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart) {
    this.rootView = rootView;
    this.cardActionArea = cardActionArea;
    this.cardAuthor = cardAuthor;
    this.cardContentLayout = cardContentLayout;
    this.cardRichMedia = cardRichMedia;
    this.cardSupportingText = cardSupportingText;
    this.cardTitle = cardTitle;
    this.feedCardVotingLayout = feedCardVotingLayout;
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
  public static CardLayoutVotingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, while false
    // stops it from attaching; attaching is done just below and only on request.
    View root = inflater.inflate(R.layout.card_layout_voting, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, and its lookups search only inside root, so
    // a missing child fails the same way in both cases.
    return bind(root);
  }

  @NonNull
  public static CardLayoutVotingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of this block with its id set for the error message.
    int id;
    // Children are checked in this order, so if both card_author and card_title are missing, the
    // message names card_author.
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
      CardTitleLayoutBinding binding_cardTitle = CardTitleLayoutBinding.bind(cardTitle);

      id = R.id.feed_card_voting_layout;
      View feedCardVotingLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedCardVotingLayout == null) {
        break missingId;
      }
      FeedCardVotingLayoutBinding binding_feedCardVotingLayout = FeedCardVotingLayoutBinding.bind(feedCardVotingLayout);

      id = R.id.guideline_hor_top;
      // Guidelines are kept as plain views; unlike the children above, they have no binding class
      // to wrap them.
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

      // The root must be a ConstraintLayout; any other view type makes these casts throw
      // ClassCastException after all lookups have passed.
      return new CardLayoutVotingBinding((ConstraintLayout) rootView, binding_cardActionArea,
          binding_cardAuthor, (ConstraintLayout) rootView, binding_cardRichMedia,
          binding_cardSupportingText, binding_cardTitle, binding_feedCardVotingLayout,
          guidelineHorTop, guidelineVertEnd, guidelineVertStart);
    }
    // Turns the numeric id into its full resource name, so the message shows the layout's id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
