/*
 * Gives typed access to the accepted_booking_item layout: a ConstraintLayout root with a name
 * TextView, an arrow ImageButton and two vertical guidelines. inflate builds the view tree and
 * hands it to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. A binding is only created once all four
 * children are found, so its public fields are never null.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class AcceptedBookingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptedBookingItemName;

  @NonNull
  public final ImageButton bookingListArrow;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  private AcceptedBookingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptedBookingItemName, @NonNull ImageButton bookingListArrow,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart) {
    this.rootView = rootView;
    this.acceptedBookingItemName = acceptedBookingItemName;
    this.bookingListArrow = bookingListArrow;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptedBookingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptedBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so bind
    // receives the layout's own root rather than the parent. Passing attachToParent true with a
    // null parent makes addView fail with a NullPointerException.
    View root = inflater.inflate(R.layout.accepted_booking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptedBookingItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing. For example, a missing arrow leaves it at booking_list_arrow.
    int id;
    missingId: {
      id = R.id.accepted_booking_item_name;
      TextView acceptedBookingItemName = ViewBindings.findChildViewById(rootView, id);
      if (acceptedBookingItemName == null) {
        break missingId;
      }

      id = R.id.booking_list_arrow;
      ImageButton bookingListArrow = ViewBindings.findChildViewById(rootView, id);
      if (bookingListArrow == null) {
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

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new AcceptedBookingItemBinding((ConstraintLayout) rootView, acceptedBookingItemName,
          bookingListArrow, guidelineVertEnd, guidelineVertStart);
    }
    // Reached only through a break. The resource name puts a readable id in the message instead of
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
