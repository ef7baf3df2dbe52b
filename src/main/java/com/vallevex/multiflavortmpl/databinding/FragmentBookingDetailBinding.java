/*
 * Holds typed references to the views of the booking detail screen layout, whose root is a
 * NestedScrollView. inflate builds the view tree from R.layout.fragment_booking_detail and hands
 * it to bind. bind looks up each required child by id in a fixed order and wraps the included
 * resource-booking section in its own binding before it calls the private constructor. If any
 * lookup returns null, bind stops at that view and throws a NullPointerException naming its
 * resource id. A caller therefore gets either a fully populated binding or an exception, never a
 * partial one.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.vallevex.multiflavortmpl.R;

public final class FragmentBookingDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bookingCancel;

  @NonNull
  public final NestedScrollView bookingDetailScrollview;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertEndLong;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final Guideline guidelineVertStartLong;

  @NonNull
  public final MaterialButton inviteGuestsButton;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LayoutResourceBookingDetailBinding resourceBookingContainer;

  @NonNull
  public final TextView upSaleButton;

  @NonNull
  public final View upSaleDivider;

  /**
   * A ConstraintLayout Group, so callers can change the visibility of all the views it references
   * at once.
   */
  @NonNull
  public final Group upSaleGroup;

  @NonNull
  public final RecyclerView upSaleRecyclerView;

  @NonNull
  public final TextView upSaleTitle;

  private FragmentBookingDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bookingCancel, @NonNull NestedScrollView bookingDetailScrollview,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertEndLong,
      @NonNull Guideline guidelineVertStart, @NonNull Guideline guidelineVertStartLong,
      @NonNull MaterialButton inviteGuestsButton, @NonNull ConstraintLayout mainContent,
      @NonNull ProgressBar progressBar,
      @NonNull LayoutResourceBookingDetailBinding resourceBookingContainer,
      @NonNull TextView upSaleButton, @NonNull View upSaleDivider, @NonNull Group upSaleGroup,
      @NonNull RecyclerView upSaleRecyclerView, @NonNull TextView upSaleTitle) {
    this.rootView = rootView;
    this.bookingCancel = bookingCancel;
    this.bookingDetailScrollview = bookingDetailScrollview;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertEndLong = guidelineVertEndLong;
    this.guidelineVertStart = guidelineVertStart;
    this.guidelineVertStartLong = guidelineVertStartLong;
    this.inviteGuestsButton = inviteGuestsButton;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.resourceBookingContainer = resourceBookingContainer;
    this.upSaleButton = upSaleButton;
    this.upSaleDivider = upSaleDivider;
    this.upSaleGroup = upSaleGroup;
    this.upSaleRecyclerView = upSaleRecyclerView;
    this.upSaleTitle = upSaleTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a parent passed here only supplies the root's layout
    // params, and attachToParent true adds the root afterwards, so in that case parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_booking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step assigns it before searching, so after a
    // break it names exactly the view that was not found.
    int id;
    // Labeled block: any break jumps past the constructor call to the exception code below, so
    // reaching the return means every required view was found. Lookups run in the listed order, so
    // when several views are missing only the first one is reported.
    missingId: {
      id = R.id.booking_cancel;
      // findChildViewById searches below rootView and returns null when no view has that id; the
      // result type comes from the variable, so a view of another class under this id fails with
      // ClassCastException instead of the missing-view exception.
      TextView bookingCancel = ViewBindings.findChildViewById(rootView, id);
      if (bookingCancel == null) {
        break missingId;
      }

      // The root is itself the scroll view field, so it is cast, not looked up; a root of another
      // class fails here with ClassCastException, after only the cancel label has been checked.
      NestedScrollView bookingDetailScrollview = (NestedScrollView) rootView;

      id = R.id.guideline_vert_end;
      Guideline guidelineVertEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertEnd == null) {
        break missingId;
      }

      id = R.id.guideline_vert_end_long;
      Guideline guidelineVertEndLong = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertEndLong == null) {
        break missingId;
      }

      id = R.id.guideline_vert_start;
      Guideline guidelineVertStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStart == null) {
        break missingId;
      }

      id = R.id.guideline_vert_start_long;
      Guideline guidelineVertStartLong = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStartLong == null) {
        break missingId;
      }

      id = R.id.invite_guests_button;
      MaterialButton inviteGuestsButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteGuestsButton == null) {
        break missingId;
      }

      id = R.id.main_content;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resource_booking_container;
      // Kept as a plain View because it is the root of an included layout; the nested binding is
      // created from it on the next step.
      View resourceBookingContainer = ViewBindings.findChildViewById(rootView, id);
      if (resourceBookingContainer == null) {
        break missingId;
      }
      // The nested binding is built before the up-sale lookups, so anything it throws surfaces
      // ahead of those checks.
      LayoutResourceBookingDetailBinding binding_resourceBookingContainer = LayoutResourceBookingDetailBinding.bind(resourceBookingContainer);

      id = R.id.up_sale_button;
      TextView upSaleButton = ViewBindings.findChildViewById(rootView, id);
      if (upSaleButton == null) {
        break missingId;
      }

      id = R.id.up_sale__divider;
      View upSaleDivider = ViewBindings.findChildViewById(rootView, id);
      if (upSaleDivider == null) {
        break missingId;
      }

      id = R.id.up_sale_group;
      Group upSaleGroup = ViewBindings.findChildViewById(rootView, id);
      if (upSaleGroup == null) {
        break missingId;
      }

      id = R.id.up_sale_recyclerView;
      RecyclerView upSaleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (upSaleRecyclerView == null) {
        break missingId;
      }

      id = R.id.up_sale_title;
      TextView upSaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (upSaleTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root goes in twice, once as rootView
      // and once as bookingDetailScrollview.
      return new FragmentBookingDetailBinding((NestedScrollView) rootView, bookingCancel,
          bookingDetailScrollview, guidelineVertEnd, guidelineVertEndLong, guidelineVertStart,
          guidelineVertStartLong, inviteGuestsButton, mainContent, progressBar,
          binding_resourceBookingContainer, upSaleButton, upSaleDivider, upSaleGroup,
          upSaleRecyclerView, upSaleTitle);
    }
    // getResourceName gives "package:type/entry", so a missing cancel label reads
    // "com.vallevex.multiflavortmpl:id/booking_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name; if only the progress bar were
    // missing, it would end with "com.vallevex.multiflavortmpl:id/progressBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
