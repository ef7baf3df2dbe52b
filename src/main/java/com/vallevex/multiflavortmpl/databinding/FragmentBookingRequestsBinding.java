/*
 * Holds typed references to the views of the booking requests screen, rooted at a
 * ConstraintLayout. inflate builds R.layout.fragment_booking_requests and passes the result to
 * bind. bind finds seven required children by id, treats the root itself as
 * rentalsConstraintLayout, and then calls the private constructor. A missing child stops bind at
 * that view and raises a NullPointerException naming its id, so no partly filled binding is
 * returned.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentBookingRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noRentalsAvailable;

  @NonNull
  public final RecyclerView rentalsActive;

  @NonNull
  public final TextView rentalsActiveHeader;

  @NonNull
  public final ConstraintLayout rentalsConstraintLayout;

  @NonNull
  public final NestedScrollView rentalsNestedScrollView;

  @NonNull
  public final RecyclerView rentalsPending;

  @NonNull
  public final TextView rentalsPendingHeader;

  @NonNull
  public final SwipeRefreshLayout rentalsSwipeContainer;

  private FragmentBookingRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noRentalsAvailable, @NonNull RecyclerView rentalsActive,
      @NonNull TextView rentalsActiveHeader,
      @NonNull ConstraintLayout rentalsConstraintLayout,
      @NonNull NestedScrollView rentalsNestedScrollView,
      @NonNull RecyclerView rentalsPending, @NonNull TextView rentalsPendingHeader,
      @NonNull SwipeRefreshLayout rentalsSwipeContainer) {
    this.rootView = rootView;
    this.noRentalsAvailable = noRentalsAvailable;
    this.rentalsActive = rentalsActive;
    this.rentalsActiveHeader = rentalsActiveHeader;
    this.rentalsConstraintLayout = rentalsConstraintLayout;
    this.rentalsNestedScrollView = rentalsNestedScrollView;
    this.rentalsPending = rentalsPending;
    this.rentalsPendingHeader = rentalsPendingHeader;
    this.rentalsSwipeContainer = rentalsSwipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout params, and
    // attachToParent true adds the root afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_booking_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingRequestsBinding bind(@NonNull View rootView) {
    // Overwritten before every lookup so that, after a break, it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.no_rentals_available;
      TextView noRentalsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noRentalsAvailable == null) {
        break missingId;
      }

      id = R.id.rentals_active;
      RecyclerView rentalsActive = ViewBindings.findChildViewById(rootView, id);
      if (rentalsActive == null) {
        break missingId;
      }

      id = R.id.rentals_active_header;
      TextView rentalsActiveHeader = ViewBindings.findChildViewById(rootView, id);
      if (rentalsActiveHeader == null) {
        break missingId;
      }

      // Cast rather than looked up because findChildViewById searches only below the root; a root
      // of another type throws ClassCastException here, after the first three lookups have already
      // run.
      ConstraintLayout rentalsConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.rentals_nestedScrollView;
      NestedScrollView rentalsNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rentalsNestedScrollView == null) {
        break missingId;
      }

      id = R.id.rentals_pending;
      RecyclerView rentalsPending = ViewBindings.findChildViewById(rootView, id);
      if (rentalsPending == null) {
        break missingId;
      }

      id = R.id.rentals_pending_header;
      TextView rentalsPendingHeader = ViewBindings.findChildViewById(rootView, id);
      if (rentalsPendingHeader == null) {
        break missingId;
      }

      id = R.id.rentals_swipe_container;
      SwipeRefreshLayout rentalsSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rentalsSwipeContainer == null) {
        break missingId;
      }

      // Reached only if all seven lookups found a view; the root is passed both as rootView and as
      // rentalsConstraintLayout.
      return new FragmentBookingRequestsBinding((ConstraintLayout) rootView, noRentalsAvailable,
          rentalsActive, rentalsActiveHeader, rentalsConstraintLayout, rentalsNestedScrollView,
          rentalsPending, rentalsPendingHeader, rentalsSwipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking the pending list yields "Missing required view with ID:
    // com.vallevex.multiflavortmpl:id/rentals_pending".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
