/*
 * Binds the book_interval_content_layout layout by attaching its inflated content to a
 * caller-supplied parent and then treating that parent as the root. The binding keeps the parent
 * as rootView, plus a divider, a MaterialCalendarView, a ProgressBar and a RecyclerView found
 * beneath it. bind checks these four children in a fixed order and stops at the first one that is
 * absent, reporting its resource name.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.vallevex.multiflavortmpl.R;

import java.util.Objects;

public final class BookIntervalContentLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View calendarDivider;

  @NonNull
  public final MaterialCalendarView materialCalendar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView timeSlotsRecyclerView;

  private BookIntervalContentLayoutBinding(@NonNull View rootView,
      @NonNull View calendarDivider, @NonNull MaterialCalendarView materialCalendar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView timeSlotsRecyclerView) {
    this.rootView = rootView;
    this.calendarDivider = calendarDivider;
    this.materialCalendar = materialCalendar;
    this.progressBar = progressBar;
    this.timeSlotsRecyclerView = timeSlotsRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookIntervalContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the content is attached to it and the parent becomes the
    // binding's root, and no inflate overload here works without one.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument call attaches the inflated views to it, so getRoot
    // on the result returns the caller's parent and not a new view.
    inflater.inflate(R.layout.book_interval_content_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BookIntervalContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported: if both the divider and the calendar are
    // absent, id still holds calendar_divider when the block is left, so only that name appears in
    // the message.
    missingId: {
      id = R.id.calendar_divider;
      View calendarDivider = ViewBindings.findChildViewById(rootView, id);
      if (calendarDivider == null) {
        break missingId;
      }

      id = R.id.material_calendar;
      MaterialCalendarView materialCalendar = ViewBindings.findChildViewById(rootView, id);
      if (materialCalendar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.time_slots_recycler_view;
      RecyclerView timeSlotsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotsRecyclerView == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, since the root is whatever parent or view
      // the caller supplied.
      return new BookIntervalContentLayoutBinding(rootView, calendarDivider, materialCalendar,
          progressBar, timeSlotsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
