/*
 * Binds the booked_time_slot layout, a ConstraintLayout made of a background view, two divider
 * views, five Guidelines and three children wrapped as nested bindings: a title, a subtitle and a
 * full time slot. The time slot binding itself nests the start and end time bindings, so one bind
 * call here builds a tree three levels deep. bind checks the eleven children in alphabetical ID
 * order and builds each nested binding right after finding its view. It throws on the first
 * missing ID, and only when all are found does it cast the root and build the binding.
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

public final class BookedTimeSlotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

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
   * The field holds the nested binding rather than the view, so the subtitle TextView is reached
   * as subtitle.subtitle.
   */
  @NonNull
  public final BookableSlotSubtitleBinding subtitle;

  /**
   * Through this field the nested times are reached as timeSlotLayout.startTime.startTime and
   * timeSlotLayout.endTime.endTime.
   */
  @NonNull
  public final BookableTimeSlotBinding timeSlotLayout;

  @NonNull
  public final BookableSlotTitleBinding title;

  private BookedTimeSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull Guideline guidelineHorizontalBottom,
      @NonNull Guideline guidelineHorizontalLineMiddle,
      @NonNull Guideline guidelineHorizontalTop, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertLine, @NonNull View itemBottomDivider,
      @NonNull View selectableAreaDivider, @NonNull BookableSlotSubtitleBinding subtitle,
      @NonNull BookableTimeSlotBinding timeSlotLayout,
      @NonNull BookableSlotTitleBinding title) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.guidelineHorizontalBottom = guidelineHorizontalBottom;
    this.guidelineHorizontalLineMiddle = guidelineHorizontalLineMiddle;
    this.guidelineHorizontalTop = guidelineHorizontalTop;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertLine = guidelineVertLine;
    this.itemBottomDivider = itemBottomDivider;
    this.selectableAreaDivider = selectableAreaDivider;
    this.subtitle = subtitle;
    this.timeSlotLayout = timeSlotLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookedTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookedTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booked_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookedTimeSlotBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id set to the ID being sought, so the code after
    // the block can name exactly the view that was missing.
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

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

      id = R.id.subtitle;
      View subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      // Binding the subtitle right after finding it checks its TextView cast before any later
      // lookup, so a wrong type throws ClassCastException rather than the missing-view error.
      BookableSlotSubtitleBinding binding_subtitle = BookableSlotSubtitleBinding.bind(subtitle);

      id = R.id.time_slot_layout;
      View timeSlotLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotLayout == null) {
        break missingId;
      }
      // This nested bind does its own lookups for end time, guideline and start time, and if one
      // is missing it throws its own exception naming that inner ID before this method reaches the
      // title check.
      BookableTimeSlotBinding binding_timeSlotLayout = BookableTimeSlotBinding.bind(timeSlotLayout);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      BookableSlotTitleBinding binding_title = BookableSlotTitleBinding.bind(title);

      // Arguments must follow the constructor's parameter order, and since five of them share the
      // Guideline type, swapping two guidelines would still compile.
      return new BookedTimeSlotBinding((ConstraintLayout) rootView, backgroundView,
          guidelineHorizontalBottom, guidelineHorizontalLineMiddle, guidelineHorizontalTop,
          guidelineVertEnd, guidelineVertLine, itemBottomDivider, selectableAreaDivider,
          binding_subtitle, binding_timeSlotLayout, binding_title);
    }
    // Example: if item_bottom_divider is absent, id equals R.id.item_bottom_divider at the break,
    // and the message ends with that full name in package:id/item_bottom_divider form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
