/*
 * Gives typed access to the fifteen required children of the guest day-pass bottom sheet, plus its
 * ConstraintLayout root. The children are text, image and layout views for a buy-day-pass section
 * and an invite-guest section, along with guidelines, a card, a divider and a scroll bar image.
 * inflate builds R.layout.modal_bottom_sheet_guest_daypass and passes the root to bind. bind looks
 * up every child by id in a fixed order and either returns a fully filled binding or throws naming
 * the first id that was not found.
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

/**
 * Every field is final and non-null after bind, so callers can use any of them without checks.
 */
public final class ModalBottomSheetGuestDaypassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buyDayPassImage;

  /**
   * A nested ConstraintLayout found by id, distinct from rootView; inviteGuestLayout is likewise a
   * separate nested layout.
   */
  @NonNull
  public final ConstraintLayout buyDayPassLayout;

  @NonNull
  public final TextView buyDayPassPrice;

  @NonNull
  public final TextView buyDayPassSubtitle;

  @NonNull
  public final TextView buyDayPassTitle;

  @NonNull
  public final TextView buyDayPassVat;

  /**
   * Typed as MaterialCardView, so the view under card_view must be that class or the lookup's cast
   * fails.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final ImageView inviteGuestImage;

  @NonNull
  public final ConstraintLayout inviteGuestLayout;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View inviteGuestModalDivider;

  @NonNull
  public final TextView inviteGuestSubtitle;

  @NonNull
  public final TextView inviteGuestTitle;

  @NonNull
  public final ImageView scrollBarImage;

  /**
   * Takes the fifteen children in the same order bind looks them up, after the root. bind is the
   * only caller and has already null-checked each argument.
   */
  private ModalBottomSheetGuestDaypassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buyDayPassImage, @NonNull ConstraintLayout buyDayPassLayout,
      @NonNull TextView buyDayPassPrice, @NonNull TextView buyDayPassSubtitle,
      @NonNull TextView buyDayPassTitle, @NonNull TextView buyDayPassVat,
      @NonNull MaterialCardView cardView, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart, @NonNull ImageView inviteGuestImage,
      @NonNull ConstraintLayout inviteGuestLayout, @NonNull View inviteGuestModalDivider,
      @NonNull TextView inviteGuestSubtitle, @NonNull TextView inviteGuestTitle,
      @NonNull ImageView scrollBarImage) {
    this.rootView = rootView;
    this.buyDayPassImage = buyDayPassImage;
    this.buyDayPassLayout = buyDayPassLayout;
    this.buyDayPassPrice = buyDayPassPrice;
    this.buyDayPassSubtitle = buyDayPassSubtitle;
    this.buyDayPassTitle = buyDayPassTitle;
    this.buyDayPassVat = buyDayPassVat;
    this.cardView = cardView;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.inviteGuestImage = inviteGuestImage;
    this.inviteGuestLayout = inviteGuestLayout;
    this.inviteGuestModalDivider = inviteGuestModalDivider;
    this.inviteGuestSubtitle = inviteGuestSubtitle;
    this.inviteGuestTitle = inviteGuestTitle;
    this.scrollBarImage = scrollBarImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalBottomSheetGuestDaypassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBottomSheetGuestDaypassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; this keeps the
    // ConstraintLayout cast in bind valid.
    View root = inflater.inflate(R.layout.modal_bottom_sheet_guest_daypass, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the root goes after parent's existing
      // children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants include all fifteen ids, each with a
   * view of the declared type.
   */
  @NonNull
  public static ModalBottomSheetGuestDaypassBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // Lookups run from buy_day_pass_image to scroll_bar_image and stop at the first failure. For
    // example, if card_view and scroll_bar_image are both absent, only card_view is reported,
    // because the break comes before scroll_bar_image is ever searched.
    missingId: {
      id = R.id.buy_day_pass_image;
      ImageView buyDayPassImage = ViewBindings.findChildViewById(rootView, id);
      if (buyDayPassImage == null) {
        break missingId;
      }

      id = R.id.buy_day_pass_layout;
      ConstraintLayout buyDayPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyDayPassLayout == null) {
        break missingId;
      }

      id = R.id.buy_day_pass_price;
      TextView buyDayPassPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyDayPassPrice == null) {
        break missingId;
      }

      id = R.id.buy_day_pass_subtitle;
      TextView buyDayPassSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (buyDayPassSubtitle == null) {
        break missingId;
      }

      id = R.id.buy_day_pass_title;
      TextView buyDayPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyDayPassTitle == null) {
        break missingId;
      }

      id = R.id.buy_day_pass_vat;
      TextView buyDayPassVat = ViewBindings.findChildViewById(rootView, id);
      if (buyDayPassVat == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The guideline ids match those used in the marketplace header binding. Each binding
      // searches only its own rootView, so the two do not clash.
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

      id = R.id.invite_guest_image;
      ImageView inviteGuestImage = ViewBindings.findChildViewById(rootView, id);
      if (inviteGuestImage == null) {
        break missingId;
      }

      id = R.id.invite_guest_layout;
      ConstraintLayout inviteGuestLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteGuestLayout == null) {
        break missingId;
      }

      id = R.id.invite_guest_modal_divider;
      // Any view class is accepted here, since the target type is View.
      View inviteGuestModalDivider = ViewBindings.findChildViewById(rootView, id);
      if (inviteGuestModalDivider == null) {
        break missingId;
      }

      id = R.id.invite_guest_subtitle;
      TextView inviteGuestSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteGuestSubtitle == null) {
        break missingId;
      }

      id = R.id.invite_guest_title;
      TextView inviteGuestTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteGuestTitle == null) {
        break missingId;
      }

      id = R.id.scroll_bar_image;
      ImageView scrollBarImage = ViewBindings.findChildViewById(rootView, id);
      if (scrollBarImage == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded. A root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ModalBottomSheetGuestDaypassBinding((ConstraintLayout) rootView, buyDayPassImage,
          buyDayPassLayout, buyDayPassPrice, buyDayPassSubtitle, buyDayPassTitle, buyDayPassVat,
          cardView, guidelineVertEnd, guidelineVertStart, inviteGuestImage, inviteGuestLayout,
          inviteGuestModalDivider, inviteGuestSubtitle, inviteGuestTitle, scrollBarImage);
    }
    // id holds the last id assigned before the break. For example, a missing invite_guest_title
    // gives a message ending in id/invite_guest_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
