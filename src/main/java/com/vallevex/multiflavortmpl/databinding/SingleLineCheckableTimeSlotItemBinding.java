/*
 * Binds the single_line_checkable_time_slot_item layout: a checkbox, four guidelines, two divider
 * views and two included sub-layouts. The sub-layouts are wrapped in BookableTimeSlotBinding and
 * BookableSlotTitleBinding. inflate creates the views, optionally attaches them to a parent and
 * hands the root to bind. bind looks up each required child in a fixed order, starting with the
 * checkbox, and builds the nested bindings from the two included views. It returns a holder whose
 * fields are all non-null, or throws a NullPointerException naming the first missing id.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.vallevex.multiflavortmpl.R;

public final class SingleLineCheckableTimeSlotItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final Guideline guidelineHorizontalBottom;

  @NonNull
  public final Guideline guidelineHorizontalLineMiddle;

  @NonNull
  public final Guideline guidelineHorizontalTop;

  @NonNull
  public final Guideline guidelineVertLine;

  @NonNull
  public final View itemBottomDivider;

  @NonNull
  public final View selectableAreaDivider;

  /**
   * This field holds a nested binding for the included layout, so its inner views are reached
   * through it and not through a raw View field.
   */
  @NonNull
  public final BookableTimeSlotBinding timeSlotLayout;

  @NonNull
  public final BookableSlotTitleBinding title;

  /**
   * Only bind calls this private constructor, after all nine lookups and both nested binds have
   * succeeded.
   */
  private SingleLineCheckableTimeSlotItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull Guideline guidelineHorizontalBottom,
      @NonNull Guideline guidelineHorizontalLineMiddle,
      @NonNull Guideline guidelineHorizontalTop, @NonNull Guideline guidelineVertLine,
      @NonNull View itemBottomDivider, @NonNull View selectableAreaDivider,
      @NonNull BookableTimeSlotBinding timeSlotLayout,
      @NonNull BookableSlotTitleBinding title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.guidelineHorizontalBottom = guidelineHorizontalBottom;
    this.guidelineHorizontalLineMiddle = guidelineHorizontalLineMiddle;
    this.guidelineHorizontalTop = guidelineHorizontalTop;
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
  public static SingleLineCheckableTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLineCheckableTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here. Attaching is done by hand and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.single_line_checkable_time_slot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLineCheckableTimeSlotItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The checkbox is checked first. A layout missing both the checkbox and a guideline therefore
    // reports R.id.checkbox, because the break leaves id at the first failure.
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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
      // The include is found as a plain View and checked for null before being wrapped, so the
      // nested bind always receives a real view.
      View timeSlotLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotLayout == null) {
        break missingId;
      }
      // This nested bind runs before the title lookup. If it throws, the exception propagates out
      // of this method rather than through the missing-id path.
      BookableTimeSlotBinding binding_timeSlotLayout = BookableTimeSlotBinding.bind(timeSlotLayout);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // BookableSlotTitleBinding.bind is called last, after every other lookup has passed.
      BookableSlotTitleBinding binding_title = BookableSlotTitleBinding.bind(title);

      // The cast requires the layout's root to be a ConstraintLayout. The nested bindings, not the
      // raw included views, are what the fields keep.
      return new SingleLineCheckableTimeSlotItemBinding((ConstraintLayout) rootView, checkbox,
          guidelineHorizontalBottom, guidelineHorizontalLineMiddle, guidelineHorizontalTop,
          guidelineVertLine, itemBottomDivider, selectableAreaDivider, binding_timeSlotLayout,
          binding_title);
    }
    // Only a break reaches here, so id holds the last id tried, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
