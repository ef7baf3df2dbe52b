/*
 * Wraps the single-line exception time-slot row layout and exposes its five guidelines, two
 * dividers and two nested sub-bindings as typed fields. Both inflate overloads end in bind, and
 * callers can also pass an existing root to bind directly. bind looks up each child by id in a
 * fixed order and builds the object only after every lookup succeeds. The first absent child stops
 * the scan and raises a NullPointerException naming its resource id. All fields are final and are
 * set once, in the private constructor.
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

public final class SingleLineExceptionTimeSlotItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHorizontalBottom;

  @NonNull
  public final Guideline guidelineHorizontalLineMiddle;

  @NonNull
  public final Guideline guidelineHorizontalTop;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertLine;

  @NonNull
  public final View itemBottomDivider;

  @NonNull
  public final View selectableAreaDivider;

  /**
   * Holds a binding rather than the raw view: bind passes the found time_slot_layout view to
   * BookableTimeSlotBinding.bind and stores the result.
   */
  @NonNull
  public final BookableTimeSlotBinding timeSlotLayout;

  @NonNull
  public final BookableSlotTitleBinding title;

  /**
   * Private, so the static bind is the only way to get an instance, and every argument it receives
   * has come from a lookup that returned non-null.
   */
  private SingleLineExceptionTimeSlotItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontalBottom,
      @NonNull Guideline guidelineHorizontalLineMiddle,
      @NonNull Guideline guidelineHorizontalTop, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertLine, @NonNull View itemBottomDivider,
      @NonNull View selectableAreaDivider, @NonNull BookableTimeSlotBinding timeSlotLayout,
      @NonNull BookableSlotTitleBinding title) {
    this.rootView = rootView;
    this.guidelineHorizontalBottom = guidelineHorizontalBottom;
    this.guidelineHorizontalLineMiddle = guidelineHorizontalLineMiddle;
    this.guidelineHorizontalTop = guidelineHorizontalTop;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertLine = guidelineVertLine;
    this.itemBottomDivider = itemBottomDivider;
    this.selectableAreaDivider = selectableAreaDivider;
    this.timeSlotLayout = timeSlotLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLineExceptionTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLineExceptionTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params.
    // Attaching happens solely through the addView below, which fails if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.single_line_exception_time_slot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLineExceptionTimeSlotItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break leaves this block early and falls through to the error path after it, with id
    // still holding the id of the lookup that failed. Reaching the return skips that path.
    missingId: {
      id = R.id.guideline_horizontal_bottom;
      Guideline guidelineHorizontalBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalBottom == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_line_middle;
      Guideline guidelineHorizontalLineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalLineMiddle == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_top;
      Guideline guidelineHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalTop == null) {
        break missingId;
      }

      id = R.id.guideline_vert_end;
      Guideline guidelineVertEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertEnd == null) {
        break missingId;
      }

      id = R.id.guideline_vert_line;
      Guideline guidelineVertLine = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertLine == null) {
        break missingId;
      }

      id = R.id.item_bottom_divider;
      View itemBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomDivider == null) {
        break missingId;
      }

      id = R.id.selectable_area_divider;
      View selectableAreaDivider = ViewBindings.findChildViewById(rootView, id);
      if (selectableAreaDivider == null) {
        break missingId;
      }

      id = R.id.time_slot_layout;
      View timeSlotLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotLayout == null) {
        break missingId;
      }
      // The nested bind runs right after its own lookup, so an exception raised inside it
      // propagates before title is ever looked up.
      BookableTimeSlotBinding binding_timeSlotLayout = BookableTimeSlotBinding.bind(timeSlotLayout);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      BookableSlotTitleBinding binding_title = BookableSlotTitleBinding.bind(title);

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all the lookups have passed.
      return new SingleLineExceptionTimeSlotItemBinding((ConstraintLayout) rootView,
          guidelineHorizontalBottom, guidelineHorizontalLineMiddle, guidelineHorizontalTop,
          guidelineVertEnd, guidelineVertLine, itemBottomDivider, selectableAreaDivider,
          binding_timeSlotLayout, binding_title);
    }
    // Example: if the item_bottom_divider lookup returns null, the five guideline lookups before
    // it have passed and id equals R.id.item_bottom_divider. The message then ends with that id's
    // full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
