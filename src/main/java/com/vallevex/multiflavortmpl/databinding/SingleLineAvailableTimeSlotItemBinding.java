/*
 * Binds the single_line_available_time_slot_item layout: five guidelines, two plain divider views
 * and two included sub-layouts. The sub-layouts are wrapped in BookableTimeSlotBinding and
 * BookableSlotTitleBinding. inflate creates the views, optionally attaches them and calls bind.
 * bind checks each required child in a fixed order, builds the two nested bindings from the found
 * views, and returns one holder. If a lookup fails it throws a NullPointerException naming the
 * first missing id. The two nested bindings come from those classes' own bind methods, so their
 * checks also run during this bind.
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

public final class SingleLineAvailableTimeSlotItemBinding implements ViewBinding {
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
   * This field holds a nested binding rather than a raw view. Callers reach the views inside the
   * included layout through it.
   */
  @NonNull
  public final BookableTimeSlotBinding timeSlotLayout;

  @NonNull
  public final BookableSlotTitleBinding title;

  /**
   * The constructor is private and receives finished nested bindings, so instances exist only
   * after every lookup in bind has succeeded.
   */
  private SingleLineAvailableTimeSlotItemBinding(@NonNull ConstraintLayout rootView,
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
  public static SingleLineAvailableTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLineAvailableTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent's layout parameters. The manual attach below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.single_line_available_time_slot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLineAvailableTimeSlotItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Guidelines are checked first, then dividers, then the included layouts. If
    // guideline_vert_end and title are both missing, id is still R.id.guideline_vert_end at the
    // break, so only that entry is reported.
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
      // The included layout is found as a plain View by its include id and only then wrapped, so
      // the null check is about the include's presence.
      View timeSlotLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotLayout == null) {
        break missingId;
      }
      // BookableTimeSlotBinding.bind runs before title is looked up. Any exception it throws
      // leaves this method directly and does not pass through the missing-id message below.
      BookableTimeSlotBinding binding_timeSlotLayout = BookableTimeSlotBinding.bind(timeSlotLayout);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // As with the time slot layout, the wrapping happens only after the null check, so
      // BookableSlotTitleBinding.bind is never handed a null view.
      BookableSlotTitleBinding binding_title = BookableSlotTitleBinding.bind(title);

      // Raw guideline and divider views are stored as they are, while the two included layouts are
      // passed as their nested bindings.
      return new SingleLineAvailableTimeSlotItemBinding((ConstraintLayout) rootView,
          guidelineHorizontalBottom, guidelineHorizontalLineMiddle, guidelineHorizontalTop,
          guidelineVertEnd, guidelineVertLine, itemBottomDivider, selectableAreaDivider,
          binding_timeSlotLayout, binding_title);
    }
    // id is set to each include id before its lookup, so a missing included layout is reported by
    // that include id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
