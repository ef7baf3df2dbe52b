/*
 * Binds the two_lines_checkable_time_slot_item layout into one object whose typed, non-null fields
 * give callers the checkbox, the guidelines, the dividers and three nested bindings without their
 * own id lookups. inflate builds the view tree and hands its root to bind. bind finds each
 * required child by id, wraps the subtitle, time slot and title children in their own binding
 * classes, and throws as soon as any child is absent. The constructor is private, so instances
 * come only from bind, and each one holds references into the view tree it was bound to.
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

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the single
 * view tree passed to bind.
 */
public final class TwoLinesCheckableTimeSlotItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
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
   * subtitle, timeSlotLayout and title hold nested bindings rather than raw views, each made by
   * calling that class's bind on the child found under the matching id, so their inner views are
   * reached through them.
   */
  @NonNull
  public final BookableSlotSubtitleBinding subtitle;

  @NonNull
  public final BookableTimeSlotBinding timeSlotLayout;

  @NonNull
  public final BookableSlotTitleBinding title;

  private TwoLinesCheckableTimeSlotItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull Guideline guidelineHorizontalBottom,
      @NonNull Guideline guidelineHorizontalLineMiddle, @NonNull Guideline guidelineHorizontalTop,
      @NonNull Guideline guidelineVertLine, @NonNull View itemBottomDivider,
      @NonNull View selectableAreaDivider, @NonNull BookableSlotSubtitleBinding subtitle,
      @NonNull BookableTimeSlotBinding timeSlotLayout, @NonNull BookableSlotTitleBinding title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.guidelineHorizontalBottom = guidelineHorizontalBottom;
    this.guidelineHorizontalLineMiddle = guidelineHorizontalLineMiddle;
    this.guidelineHorizontalTop = guidelineHorizontalTop;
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
   * Passing a null parent means the root's layout_ attributes have no container to be resolved
   * against.
   */
  @NonNull
  public static TwoLinesCheckableTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLinesCheckableTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated view itself rather than
    // the parent, while a non-null parent still supplies layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.two_lines_checkable_time_slot_item, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLinesCheckableTimeSlotItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding the id that was not found. Lookups run in a fixed order, so when several
    // views are absent only the first is reported: if both checkbox and title are missing, the
    // message names checkbox.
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

      id = R.id.subtitle;
      View subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from here, before the remaining lookups
      // run.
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

      // Reached only when all ten lookups returned non-null.
      return new TwoLinesCheckableTimeSlotItemBinding((ConstraintLayout) rootView, checkbox,
          guidelineHorizontalBottom, guidelineHorizontalLineMiddle, guidelineHorizontalTop,
          guidelineVertLine, itemBottomDivider, selectableAreaDivider, binding_subtitle,
          binding_timeSlotLayout, binding_title);
    }
    // getResourceName turns the integer id into a full name such as
    // com.vallevex.multiflavortmpl:id/checkbox. Throwing here means callers never receive a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
