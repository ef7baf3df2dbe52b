/*
 * Binds the two-line available-time-slot row layout. Guidelines and dividers are exposed as plain
 * views, while the end-time, start-time, subtitle and title children are each wrapped in their own
 * binding. Both inflate overloads delegate to bind, which looks the children up by id in a fixed
 * order and wraps each included child as soon as it is found. The object is built only after all
 * eleven lookups succeed. The first missing id aborts the scan with a NullPointerException naming
 * it.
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

public final class TwoLinesAvailableTimeSlotItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the end-time child. bind constructs it immediately after its lookup, ahead
   * of every guideline lookup.
   */
  @NonNull
  public final BookableSlotEndTimeBinding endTime;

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

  @NonNull
  public final BookableSlotStartTimeBinding startTime;

  @NonNull
  public final BookableSlotSubtitleBinding subtitle;

  @NonNull
  public final BookableSlotTitleBinding title;

  /**
   * Only bind calls this. Arguments are positional, in the same order as the fields, so any
   * reordering of the parameter list needs the same change at the call in bind.
   */
  private TwoLinesAvailableTimeSlotItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookableSlotEndTimeBinding endTime,
      @NonNull Guideline guidelineHorizontalBottom,
      @NonNull Guideline guidelineHorizontalLineMiddle,
      @NonNull Guideline guidelineHorizontalTop, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertLine, @NonNull View itemBottomDivider,
      @NonNull View selectableAreaDivider, @NonNull BookableSlotStartTimeBinding startTime,
      @NonNull BookableSlotSubtitleBinding subtitle, @NonNull BookableSlotTitleBinding title) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.guidelineHorizontalBottom = guidelineHorizontalBottom;
    this.guidelineHorizontalLineMiddle = guidelineHorizontalLineMiddle;
    this.guidelineHorizontalTop = guidelineHorizontalTop;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertLine = guidelineVertLine;
    this.itemBottomDivider = itemBottomDivider;
    this.selectableAreaDivider = selectableAreaDivider;
    this.startTime = startTime;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLinesAvailableTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLinesAvailableTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so a given parent only provides layout params. Attaching
    // happens below, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.two_lines_available_time_slot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLinesAvailableTimeSlotItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from anywhere inside jumps to the error path after the block, with id left at the
    // failing lookup's id. The return at the end bypasses that path.
    missingId: {
      id = R.id.end_time;
      View endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }
      // Because end_time is checked and bound first, an exception raised by its nested bind
      // surfaces before any guideline is searched for.
      BookableSlotEndTimeBinding binding_endTime = BookableSlotEndTimeBinding.bind(endTime);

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

      // Example: a layout lacking start_time passes the first eight lookups and breaks here with
      // id equal to R.id.start_time. The thrown message ends with that id's resource name, and
      // subtitle and title are never searched for.
      id = R.id.start_time;
      View startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }
      BookableSlotStartTimeBinding binding_startTime = BookableSlotStartTimeBinding.bind(startTime);

      id = R.id.subtitle;
      View subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      BookableSlotSubtitleBinding binding_subtitle = BookableSlotSubtitleBinding.bind(subtitle);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      BookableSlotTitleBinding binding_title = BookableSlotTitleBinding.bind(title);

      // The cast requires a ConstraintLayout root. It is applied only after every child lookup and
      // nested bind has succeeded.
      return new TwoLinesAvailableTimeSlotItemBinding((ConstraintLayout) rootView, binding_endTime,
          guidelineHorizontalBottom, guidelineHorizontalLineMiddle, guidelineHorizontalTop,
          guidelineVertEnd, guidelineVertLine, itemBottomDivider, selectableAreaDivider,
          binding_startTime, binding_subtitle, binding_title);
    }
    // getResourceName converts the stored numeric id into its package:type/entry form, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
