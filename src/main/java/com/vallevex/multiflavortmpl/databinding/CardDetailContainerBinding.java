/*
 * Binds the card_detail_container layout to typed fields for the card content and its placeholder,
 * two progress bars, the comments list, the scroll view, the send-comment section and two
 * guidelines. Both inflate overloads end in bind. bind resolves every required child by resource
 * id and either returns a fully populated instance or throws, so an instance never holds a null
 * view. The send-comment section is exposed as its own SendCommentBinding, built from the child
 * view found for it. The constructor is private and called only from bind, so inflate and bind are
 * the only ways to get an instance.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.vallevex.multiflavortmpl.R;

public final class CardDetailContainerBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; the same object is also exposed as
   * cardDetailParentContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View actionAreaBottomDivider;

  @NonNull
  public final MaterialCardView cardDetailCardContent;

  @NonNull
  public final FrameLayout cardDetailCardPlaceholder;

  @NonNull
  public final ProgressBar cardDetailCommentsProgressBar;

  @NonNull
  public final RecyclerView cardDetailCommentsRecyclerView;

  @NonNull
  public final ProgressBar cardDetailMainContentProgressBar;

  @NonNull
  public final NestedScrollView cardDetailNestedScrollView;

  @NonNull
  public final ConstraintLayout cardDetailParentContainer;

  /**
   * A nested binding for the included send-comment child rather than a raw view, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final SendCommentBinding cardDetailSendCommentLayout;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  /**
   * Receives only views that bind has already checked for null; the constructor just stores them.
   */
  private CardDetailContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View actionAreaBottomDivider, @NonNull MaterialCardView cardDetailCardContent,
      @NonNull FrameLayout cardDetailCardPlaceholder,
      @NonNull ProgressBar cardDetailCommentsProgressBar,
      @NonNull RecyclerView cardDetailCommentsRecyclerView,
      @NonNull ProgressBar cardDetailMainContentProgressBar,
      @NonNull NestedScrollView cardDetailNestedScrollView,
      @NonNull ConstraintLayout cardDetailParentContainer,
      @NonNull SendCommentBinding cardDetailSendCommentLayout,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart) {
    this.rootView = rootView;
    this.actionAreaBottomDivider = actionAreaBottomDivider;
    this.cardDetailCardContent = cardDetailCardContent;
    this.cardDetailCardPlaceholder = cardDetailCardPlaceholder;
    this.cardDetailCommentsProgressBar = cardDetailCommentsProgressBar;
    this.cardDetailCommentsRecyclerView = cardDetailCommentsRecyclerView;
    this.cardDetailMainContentProgressBar = cardDetailMainContentProgressBar;
    this.cardDetailNestedScrollView = cardDetailNestedScrollView;
    this.cardDetailParentContainer = cardDetailParentContainer;
    this.cardDetailSendCommentLayout = cardDetailSendCommentLayout;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // suited to it, while attaching stays under this method's control; attachToParent true needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.card_detail_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // id is set before each lookup in a fixed order, so after a break it names the first missing
    // view; e.g. if the divider exists but card_detail_card_content does not, the message names
    // card_detail_card_content and later views are never searched.
    missingId: {
      id = R.id.action_area_bottom_divider;
      View actionAreaBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionAreaBottomDivider == null) {
        break missingId;
      }

      id = R.id.card_detail_card_content;
      MaterialCardView cardDetailCardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailCardContent == null) {
        break missingId;
      }

      id = R.id.card_detail_card_placeholder;
      FrameLayout cardDetailCardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailCardPlaceholder == null) {
        break missingId;
      }

      id = R.id.card_detail_comments_progress_bar;
      ProgressBar cardDetailCommentsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailCommentsProgressBar == null) {
        break missingId;
      }

      id = R.id.card_detail_comments_recyclerView;
      RecyclerView cardDetailCommentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailCommentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.card_detail_main_content_progressBar;
      ProgressBar cardDetailMainContentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailMainContentProgressBar == null) {
        break missingId;
      }

      id = R.id.card_detail_nested_scroll_view;
      NestedScrollView cardDetailNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailNestedScrollView == null) {
        break missingId;
      }

      // The parent container is the root itself, cast rather than searched for, because
      // findChildViewById looks only below rootView; it needs no null check, but a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout cardDetailParentContainer = (ConstraintLayout) rootView;

      id = R.id.card_detail_send_comment_layout;
      View cardDetailSendCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailSendCommentLayout == null) {
        break missingId;
      }
      // Runs only after the include view is known to exist, so SendCommentBinding.bind never
      // receives null.
      SendCommentBinding binding_cardDetailSendCommentLayout = SendCommentBinding.bind(cardDetailSendCommentLayout);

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

      return new CardDetailContainerBinding((ConstraintLayout) rootView,
          actionAreaBottomDivider, cardDetailCardContent, cardDetailCardPlaceholder,
          cardDetailCommentsProgressBar, cardDetailCommentsRecyclerView,
          cardDetailMainContentProgressBar, cardDetailNestedScrollView, cardDetailParentContainer,
          binding_cardDetailSendCommentLayout, guidelineVertEnd, guidelineVertStart);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
