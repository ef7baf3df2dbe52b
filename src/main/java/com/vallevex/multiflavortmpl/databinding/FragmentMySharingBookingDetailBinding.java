/*
 * Holds typed references to the views of the booking detail layout so callers use fields instead
 * of repeated id lookups. Either inflate overload creates the tree from
 * R.layout.fragment_my_sharing_booking_detail and hands it to bind. bind finds each required
 * child, wraps the included resource_booking_container in its own binding and calls the private
 * constructor. A missing child stops bind with a NullPointerException naming its id, so a returned
 * binding has every field set.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentMySharingBookingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookingCancel;

  /**
   * Filled from the root itself in bind, so this is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bookingDetailScrollview;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LayoutResourceBookingDetailBinding resourceBookingContainer;

  private FragmentMySharingBookingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookingCancel, @NonNull ConstraintLayout bookingDetailScrollview,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart,
      @NonNull ProgressBar progressBar,
      @NonNull LayoutResourceBookingDetailBinding resourceBookingContainer) {
    this.rootView = rootView;
    this.bookingCancel = bookingCancel;
    this.bookingDetailScrollview = bookingDetailScrollview;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.progressBar = progressBar;
    this.resourceBookingContainer = resourceBookingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySharingBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySharingBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root and the inflater never attaches it, so bind
    // always receives the inflated root; attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_my_sharing_booking_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySharingBookingDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.booking_cancel;
      TextView bookingCancel = ViewBindings.findChildViewById(rootView, id);
      if (bookingCancel == null) {
        break missingId;
      }

      // No lookup happens here because the root is reused, so this step cannot break out, but a
      // root of another type throws ClassCastException.
      ConstraintLayout bookingDetailScrollview = (ConstraintLayout) rootView;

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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resource_booking_container;
      View resourceBookingContainer = ViewBindings.findChildViewById(rootView, id);
      if (resourceBookingContainer == null) {
        break missingId;
      }
      // The nested bind checks the included layout's children itself and throws before this
      // binding is built if one is absent.
      LayoutResourceBookingDetailBinding binding_resourceBookingContainer = LayoutResourceBookingDetailBinding.bind(resourceBookingContainer);

      return new FragmentMySharingBookingDetailBinding((ConstraintLayout) rootView, bookingCancel,
          bookingDetailScrollview, guidelineVertEnd, guidelineVertStart, progressBar,
          binding_resourceBookingContainer);
    }
    // After a break, id holds the lookup that failed; with only progressBar missing, the three
    // earlier lookups succeed and the message names progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
