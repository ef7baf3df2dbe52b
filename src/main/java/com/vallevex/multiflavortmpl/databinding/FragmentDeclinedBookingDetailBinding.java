/*
 * Binds the fragment_declined_booking_detail layout to typed references. inflate produces the view
 * tree, and bind checks the root plus four required children and passes them to a private
 * constructor. The root itself serves as bookingDetailScrollview. The resource_booking_container
 * include is wrapped in LayoutResourceBookingDetailBinding. A missing child makes bind throw
 * NullPointerException naming its id.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentDeclinedBookingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the root for both, so this field and getRoot() return one
   * ConstraintLayout.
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

  private FragmentDeclinedBookingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookingDetailScrollview, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart, @NonNull ProgressBar progressBar,
      @NonNull LayoutResourceBookingDetailBinding resourceBookingContainer) {
    this.rootView = rootView;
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
  public static FragmentDeclinedBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it after
   * inflation. Inflation itself never attaches.
   */
  @NonNull
  public static FragmentDeclinedBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_declined_booking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeclinedBookingDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException ahead of any missing-view check.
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

      // Lookups run in order, so if both progressBar and resource_booking_container are absent,
      // the message names progressBar.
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
      // The include is wrapped in its own binding, so callers reach its inner views through
      // resourceBookingContainer rather than through this class.
      LayoutResourceBookingDetailBinding binding_resourceBookingContainer = LayoutResourceBookingDetailBinding.bind(resourceBookingContainer);

      return new FragmentDeclinedBookingDetailBinding((ConstraintLayout) rootView,
          bookingDetailScrollview, guidelineVertEnd, guidelineVertStart, progressBar,
          binding_resourceBookingContainer);
    }
    // Builds the message from the resource name, for example one ending in id/progressBar when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
