/*
 * Binds the views of the booking request list item layout to typed fields, so callers reach them
 * without doing their own lookups. Callers either inflate the layout through inflate, which passes
 * the new root to bind, or pass an already inflated root straight to bind. bind looks up each
 * required child by id and wraps the owner contact subtree in its own binding. It then builds a
 * holder whose fields are all set, or throws instead of returning a partial object. getRoot
 * afterwards gives back the same ConstraintLayout that bind received.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.vallevex.multiflavortmpl.R;

public final class BookingRequestListItemBinding implements ViewBinding {
  /**
   * The item root, the very view bind was given; it stays private and is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierResourceItemBottom;

  @NonNull
  public final Guideline guidelineHorTop;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final MaterialButton rentalsCancelButton;

  @NonNull
  public final MaterialButton rentalsConfirmButton;

  @NonNull
  public final TextView rentalsDate;

  @NonNull
  public final View rentalsDividerAuthorBottom;

  @NonNull
  public final View rentalsDividerAuthorTop;

  /**
   * Not a plain view: the child with the rentals_owner_layout id, wrapped in its own
   * LayoutUserContactBinding, so the views inside it are reached through this field.
   */
  @NonNull
  public final LayoutUserContactBinding rentalsOwnerLayout;

  @NonNull
  public final ImageView rentalsResourceImage;

  @NonNull
  public final TextView rentalsTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found before calling this.
   */
  private BookingRequestListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierResourceItemBottom, @NonNull Guideline guidelineHorTop,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart,
      @NonNull MaterialButton rentalsCancelButton, @NonNull MaterialButton rentalsConfirmButton,
      @NonNull TextView rentalsDate, @NonNull View rentalsDividerAuthorBottom,
      @NonNull View rentalsDividerAuthorTop, @NonNull LayoutUserContactBinding rentalsOwnerLayout,
      @NonNull ImageView rentalsResourceImage, @NonNull TextView rentalsTitle) {
    this.rootView = rootView;
    this.barrierResourceItemBottom = barrierResourceItemBottom;
    this.guidelineHorTop = guidelineHorTop;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.rentalsCancelButton = rentalsCancelButton;
    this.rentalsConfirmButton = rentalsConfirmButton;
    this.rentalsDate = rentalsDate;
    this.rentalsDividerAuthorBottom = rentalsDividerAuthorBottom;
    this.rentalsDividerAuthorTop = rentalsDividerAuthorTop;
    this.rentalsOwnerLayout = rentalsOwnerLayout;
    this.rentalsResourceImage = rentalsResourceImage;
    this.rentalsTitle = rentalsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingRequestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container applies the root's layout attributes; use the
    // three-argument form when the item will sit in a list or another ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingRequestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the inflater can build layout params from
    // parent but still returns the item root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.booking_request_list_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds all twelve required children. Otherwise this
   * throws a NullPointerException naming the first missing id, or a ClassCastException at the
   * final cast when the root is some other type.
   */
  @NonNull
  public static BookingRequestListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, and that order decides which id the error reports
      // when several are missing. For example, with both rentals_date and rentals_title absent,
      // only rentals_date is named, because its lookup comes first.
      id = R.id.barrier_resource_item_bottom;
      Barrier barrierResourceItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierResourceItemBottom == null) {
        break missingId;
      }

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

      id = R.id.rentals_cancel_button;
      MaterialButton rentalsCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (rentalsCancelButton == null) {
        break missingId;
      }

      id = R.id.rentals_confirm_button;
      MaterialButton rentalsConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (rentalsConfirmButton == null) {
        break missingId;
      }

      id = R.id.rentals_date;
      TextView rentalsDate = ViewBindings.findChildViewById(rootView, id);
      if (rentalsDate == null) {
        break missingId;
      }

      // The two dividers are held as plain View because only their presence and position matter to
      // this holder.
      id = R.id.rentals_divider_author_bottom;
      View rentalsDividerAuthorBottom = ViewBindings.findChildViewById(rootView, id);
      if (rentalsDividerAuthorBottom == null) {
        break missingId;
      }

      id = R.id.rentals_divider_author_top;
      View rentalsDividerAuthorTop = ViewBindings.findChildViewById(rootView, id);
      if (rentalsDividerAuthorTop == null) {
        break missingId;
      }

      id = R.id.rentals_owner_layout;
      View rentalsOwnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentalsOwnerLayout == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, so the nested bind runs before the image and title lookups
      // take place.
      LayoutUserContactBinding binding_rentalsOwnerLayout = LayoutUserContactBinding.bind(rentalsOwnerLayout);

      id = R.id.rentals_resource_image;
      ImageView rentalsResourceImage = ViewBindings.findChildViewById(rootView, id);
      if (rentalsResourceImage == null) {
        break missingId;
      }

      id = R.id.rentals_title;
      TextView rentalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentalsTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; it runs only after every child lookup
      // has succeeded.
      return new BookingRequestListItemBinding((ConstraintLayout) rootView,
          barrierResourceItemBottom, guidelineHorTop, guidelineVertEnd, guidelineVertStart,
          rentalsCancelButton, rentalsConfirmButton, rentalsDate, rentalsDividerAuthorBottom,
          rentalsDividerAuthorTop, binding_rentalsOwnerLayout, rentalsResourceImage, rentalsTitle);
    }
    // Reached only through a break, with id still holding the value assigned just before the
    // failed lookup. getResourceName turns it into a readable package:type/entry name, for example
    // one ending in id/rentals_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
