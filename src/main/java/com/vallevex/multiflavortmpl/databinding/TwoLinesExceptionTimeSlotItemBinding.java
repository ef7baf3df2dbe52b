/*
 * Binds the two_lines_exception_time_slot_item layout, giving typed access to five guidelines, two
 * dividers and nested subtitle, time slot and title bindings. Unlike the checkable item it has no
 * checkbox and adds an end guideline. inflate produces the tree and passes its root to bind, which
 * resolves every required child by id and either returns a complete binding or throws naming the
 * first id not found. The private constructor means bind is the only way to create an instance.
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

/**
 * All fields are final and assigned once, so a binding refers to exactly one inflated tree and
 * must be rebuilt for another.
 */
public final class TwoLinesExceptionTimeSlotItemBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a root that is not a ConstraintLayout fails that cast with
   * ClassCastException before any field is set.
   */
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
   * These three fields wrap child layouts in their own binding classes, so views inside the
   * subtitle, time slot and title are reached through those objects.
   */
  @NonNull
  public final BookableSlotSubtitleBinding subtitle;

  @NonNull
  public final BookableTimeSlotBinding timeSlotLayout;

  @NonNull
  public final BookableSlotTitleBinding title;

  private TwoLinesExceptionTimeSlotItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontalBottom,
      @NonNull Guideline guidelineHorizontalLineMiddle, @NonNull Guideline guidelineHorizontalTop,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertLine,
      @NonNull View itemBottomDivider, @NonNull View selectableAreaDivider,
      @NonNull BookableSlotSubtitleBinding subtitle, @NonNull BookableTimeSlotBinding timeSlotLayout,
      @NonNull BookableSlotTitleBinding title) {
    this.rootView = rootView;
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

  /**
   * With no parent, layout params on the root are not resolved against any container.
   */
  @NonNull
  public static TwoLinesExceptionTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLinesExceptionTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the inflated root even when a parent is
    // given; the parent then only supplies layout params, and the actual add is done below.
    View root = inflater.inflate(R.layout.two_lines_exception_time_slot_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLinesExceptionTimeSlotItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block to the error path, where id still holds the last id
    // tried. Because lookups run in this order, guideline_horizontal_bottom is reported first
    // whenever it is absent, even if later views are absent too.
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

      id = R.id.subtitle;
      View subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      // An exception from the nested bind stops binding here, before the time slot and title are
      // looked up.
      BookableSlotSubtitleBinding binding_subtitle = BookableSlotSubtitleBinding.bind(subtitle);

      id = R.id.time_slot_layout;
      View timeSlotLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotLayout == null) {
        break missingId;
      }
      BookableTimeSlotBinding binding_timeSlotLayout = BookableTimeSlotBinding.bind(timeSlotLayout);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      BookableSlotTitleBinding binding_title = BookableSlotTitleBinding.bind(title);

      // Runs only after all ten lookups succeed.
      return new TwoLinesExceptionTimeSlotItemBinding((ConstraintLayout) rootView,
          guidelineHorizontalBottom, guidelineHorizontalLineMiddle, guidelineHorizontalTop,
          guidelineVertEnd, guidelineVertLine, itemBottomDivider, selectableAreaDivider,
          binding_subtitle, binding_timeSlotLayout, binding_title);
    }
    // The integer id becomes a readable name such as
    // com.vallevex.multiflavortmpl:id/guideline_vert_end, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
