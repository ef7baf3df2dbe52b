/*
 * Binds the views of the sharing search layout to typed fields so callers can reach them without
 * repeated ID lookups. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or passes an already inflated root straight to bind. bind looks up
 * each required child by ID in a fixed order. It then either builds the binding through the
 * private constructor or throws an error naming the first absent view. After construction every
 * field is final and non-null, and the root scroll view is reachable both through getRoot and as
 * searchLayout.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.EmptySubmitSearchView;

public final class FragmentSharingSearchBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the very object also stored in
   * searchLayout, because bind uses the root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The barrier and the three guidelines are bound like any other view, so a layout that drops one
   * of their IDs fails in bind just as a missing button would.
   */
  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final Button cancelFilteringBtn;

  @NonNull
  public final LinearLayout categoriesLayout;

  @NonNull
  public final TextView categoriesTitle;

  @NonNull
  public final ChipGroup categoryChipGroup;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextInputEditText dateEditText;

  @NonNull
  public final TextInputLayout datePickerLayout;

  @NonNull
  public final TextInputEditText endTimeEditText;

  @NonNull
  public final TextInputLayout endTimePickerLayout;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not found by ID: bind casts the root view itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final NestedScrollView searchLayout;

  /**
   * findChildViewById returns a generic type, so a view with this ID but a different class fails
   * with ClassCastException at assignment, not with the missing-view error.
   */
  @NonNull
  public final EmptySubmitSearchView searchView;

  @NonNull
  public final TextInputEditText startTimeEditText;

  @NonNull
  public final TextInputLayout startTimePickerLayout;

  /**
   * Private, so bind is the only way to create an instance, and every argument reaching it has
   * already passed a null check or is the cast root.
   */
  private FragmentSharingSearchBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier buttonBarrier, @NonNull Button cancelFilteringBtn,
      @NonNull LinearLayout categoriesLayout, @NonNull TextView categoriesTitle,
      @NonNull ChipGroup categoryChipGroup, @NonNull MaterialButton clearButton,
      @NonNull ConstraintLayout content, @NonNull TextInputEditText dateEditText,
      @NonNull TextInputLayout datePickerLayout, @NonNull TextInputEditText endTimeEditText,
      @NonNull TextInputLayout endTimePickerLayout, @NonNull MaterialButton filterButton,
      @NonNull ChipGroup filterChipGroup, @NonNull LinearLayout filterLayout,
      @NonNull TextView filterTitle, @NonNull Guideline guideline3,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart,
      @NonNull ConstraintLayout parentLayout, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView searchLayout, @NonNull EmptySubmitSearchView searchView,
      @NonNull TextInputEditText startTimeEditText,
      @NonNull TextInputLayout startTimePickerLayout) {
    this.rootView = rootView;
    this.buttonBarrier = buttonBarrier;
    this.cancelFilteringBtn = cancelFilteringBtn;
    this.categoriesLayout = categoriesLayout;
    this.categoriesTitle = categoriesTitle;
    this.categoryChipGroup = categoryChipGroup;
    this.clearButton = clearButton;
    this.content = content;
    this.dateEditText = dateEditText;
    this.datePickerLayout = datePickerLayout;
    this.endTimeEditText = endTimeEditText;
    this.endTimePickerLayout = endTimePickerLayout;
    this.filterButton = filterButton;
    this.filterChipGroup = filterChipGroup;
    this.filterLayout = filterLayout;
    this.filterTitle = filterTitle;
    this.guideline3 = guideline3;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.startTimeEditText = startTimeEditText;
    this.startTimePickerLayout = startTimePickerLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element,
   * and the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static FragmentSharingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false while still passing parent, so LayoutInflater can
    // build the root's layout params from parent; the returned View is therefore the layout root,
    // never parent.
    View root = inflater.inflate(R.layout.fragment_sharing_search, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // root is appended as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all required IDs, but the view itself must be a
   * NestedScrollView for the root cast to succeed.
   */
  @NonNull
  public static FragmentSharingSearchBinding bind(@NonNull View rootView) {
    // Written before each lookup so that, after a break, it still holds the ID that failed and the
    // error can name it.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return so control falls
    // through to the throw below; success leaves the block only through the return.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the earliest is reported; with both clear_button and progress_bar missing, the
      // message names clear_button.
      id = R.id.button_barrier;
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.cancel_filtering_btn;
      Button cancelFilteringBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelFilteringBtn == null) {
        break missingId;
      }

      id = R.id.categories_layout;
      LinearLayout categoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLayout == null) {
        break missingId;
      }

      id = R.id.categories_title;
      TextView categoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTitle == null) {
        break missingId;
      }

      id = R.id.category_chip_group;
      ChipGroup categoryChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (categoryChipGroup == null) {
        break missingId;
      }

      id = R.id.clear_button;
      MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date_edit_text;
      TextInputEditText dateEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateEditText == null) {
        break missingId;
      }

      id = R.id.date_picker_layout;
      TextInputLayout datePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLayout == null) {
        break missingId;
      }

      id = R.id.end_time_edit_text;
      TextInputEditText endTimeEditText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeEditText == null) {
        break missingId;
      }

      id = R.id.end_time_picker_layout;
      TextInputLayout endTimePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (endTimePickerLayout == null) {
        break missingId;
      }

      id = R.id.filter_button;
      MaterialButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filter_chip_group;
      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filter_title;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline_vert_end;
      Guideline guidelineVertEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertEnd == null) {
        break missingId;
      }

      id = R.id.guideline_vert_start;
      Guideline guidelineVertStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStart == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself is the search layout, so it is cast instead of looked up; a root of
      // another class throws ClassCastException here, before search_view and the remaining IDs are
      // checked.
      NestedScrollView searchLayout = (NestedScrollView) rootView;

      id = R.id.search_view;
      EmptySubmitSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.start_time_edit_text;
      TextInputEditText startTimeEditText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeEditText == null) {
        break missingId;
      }

      id = R.id.start_time_picker_layout;
      TextInputLayout startTimePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTimePickerLayout == null) {
        break missingId;
      }

      // The same root object fills both the private rootView and the public searchLayout argument.
      return new FragmentSharingSearchBinding((NestedScrollView) rootView, buttonBarrier,
          cancelFilteringBtn, categoriesLayout, categoriesTitle, categoryChipGroup, clearButton,
          content, dateEditText, datePickerLayout, endTimeEditText, endTimePickerLayout,
          filterButton, filterChipGroup, filterLayout, filterTitle, guideline3, guidelineVertEnd,
          guidelineVertStart, parentLayout, progressBar, searchLayout, searchView, startTimeEditText,
          startTimePickerLayout);
    }
    // getResourceName gives the full package:type/entry name, so a missing clear_button yields a
    // message ending in id/clear_button, raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
