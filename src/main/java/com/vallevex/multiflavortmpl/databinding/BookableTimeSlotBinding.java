/*
 * Binds the bookable_time_slot layout, a ConstraintLayout holding a start time, an end time and a
 * horizontal Guideline. The start and end time views are each handed to their own binding class,
 * so callers reach the text as startTime.startTime and endTime.endTime rather than through a bare
 * view. bind looks up the end time, then the guideline, then the start time, and throws on the
 * first absent ID. BookedTimeSlotBinding nests this class as one of its own children.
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

public final class BookableTimeSlotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookableSlotEndTimeBinding endTime;

  @NonNull
  public final Guideline guidelineHorizontalLineMiddle;

  @NonNull
  public final BookableSlotStartTimeBinding startTime;

  private BookableTimeSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookableSlotEndTimeBinding endTime,
      @NonNull Guideline guidelineHorizontalLineMiddle,
      @NonNull BookableSlotStartTimeBinding startTime) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.guidelineHorizontalLineMiddle = guidelineHorizontalLineMiddle;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookableTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookableTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookable_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookableTimeSlotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.end_time;
      View endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }
      // The found view is wrapped at once, so the nested bind's TextView cast runs before the
      // remaining lookups, and a wrong view type here throws ClassCastException instead of the
      // missing-view error.
      BookableSlotEndTimeBinding binding_endTime = BookableSlotEndTimeBinding.bind(endTime);

      id = R.id.guideline_horizontal_line_middle;
      // findChildViewById is generic, so the result is cast to Guideline by this assignment, and a
      // view of another type under this ID throws ClassCastException.
      Guideline guidelineHorizontalLineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalLineMiddle == null) {
        break missingId;
      }

      id = R.id.start_time;
      View startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }
      BookableSlotStartTimeBinding binding_startTime = BookableSlotStartTimeBinding.bind(startTime);

      // The root is cast to ConstraintLayout only after every child has been found, so a root of
      // another type is reported here and not earlier.
      return new BookableTimeSlotBinding((ConstraintLayout) rootView, binding_endTime,
          guidelineHorizontalLineMiddle, binding_startTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
