/*
 * Gives typed access to the views of the fragment_marketplace_search layout, whose root is a
 * ConstraintLayout. The inflate overloads build that layout and pass its root to bind. bind looks
 * up each required child by resource ID, reuses the root as marketplaceListSwipeLayout, and passes
 * everything to the private constructor. Date and time inputs come in pairs: a TextInputLayout
 * wrapper and the TextInputEditText inside it. Any missing child makes bind throw, so a returned
 * binding always has every field set.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.EmptySubmitSearchView;

/**
 * Fields are final and non-null once built. marketplaceListSwipeLayout is the same object as the
 * private rootView.
 */
public final class FragmentMarketplaceSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup categoryChipGroup;

  /**
   * The edit text holds the typed value, while its TextInputLayout, bound separately, controls
   * hints and error messages; both references are needed to read input and report problems on the
   * same field.
   */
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

  /**
   * An invisible ConstraintLayout anchor; a reference to it lets code move the position that other
   * views are constrained to.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView marketplaceListCategories;

  @NonNull
  public final EmptySubmitSearchView marketplaceListSearchView;

  /**
   * Despite its name, this is the ConstraintLayout root of this layout, the same instance that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout marketplaceListSwipeLayout;

  @NonNull
  public final LinearLayout searchBarLayout;

  /**
   * Setting this Group's visibility applies to every view it references in the layout, so several
   * search inputs can be shown or hidden with one call.
   */
  @NonNull
  public final Group searchParametersGroup;

  @NonNull
  public final TextInputEditText startTimeEditText;

  @NonNull
  public final TextInputLayout startTimePickerLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it only copies
   * references.
   */
  private FragmentMarketplaceSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup categoryChipGroup, @NonNull TextInputEditText dateEditText,
      @NonNull TextInputLayout datePickerLayout, @NonNull TextInputEditText endTimeEditText,
      @NonNull TextInputLayout endTimePickerLayout, @NonNull MaterialButton filterButton,
      @NonNull ChipGroup filterChipGroup, @NonNull LinearLayout filterLayout,
      @NonNull Guideline guideline3, @NonNull TextView marketplaceListCategories,
      @NonNull EmptySubmitSearchView marketplaceListSearchView,
      @NonNull ConstraintLayout marketplaceListSwipeLayout, @NonNull LinearLayout searchBarLayout,
      @NonNull Group searchParametersGroup, @NonNull TextInputEditText startTimeEditText,
      @NonNull TextInputLayout startTimePickerLayout) {
    this.rootView = rootView;
    this.categoryChipGroup = categoryChipGroup;
    this.dateEditText = dateEditText;
    this.datePickerLayout = datePickerLayout;
    this.endTimeEditText = endTimeEditText;
    this.endTimePickerLayout = endTimePickerLayout;
    this.filterButton = filterButton;
    this.filterChipGroup = filterChipGroup;
    this.filterLayout = filterLayout;
    this.guideline3 = guideline3;
    this.marketplaceListCategories = marketplaceListCategories;
    this.marketplaceListSearchView = marketplaceListSearchView;
    this.marketplaceListSwipeLayout = marketplaceListSwipeLayout;
    this.searchBarLayout = searchBarLayout;
    this.searchParametersGroup = searchParametersGroup;
    this.startTimeEditText = startTimeEditText;
    this.startTimePickerLayout = startTimePickerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind; the parent is
    // still passed so matching layout parameters can be built.
    View root = inflater.inflate(R.layout.fragment_marketplace_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first ID
    // that was not found. Later lookups are then skipped, so only that one ID is reported.
    missingId: {
      id = R.id.category_chip_group;
      ChipGroup categoryChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (categoryChipGroup == null) {
        break missingId;
      }

      id = R.id.date_edit_text;
      // The element type is inferred from the variable, so a view with this ID but of another
      // class throws ClassCastException here instead of being reported as missing.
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

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.marketplace_list_categories;
      TextView marketplaceListCategories = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceListCategories == null) {
        break missingId;
      }

      id = R.id.marketplace_list_search_view;
      EmptySubmitSearchView marketplaceListSearchView = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceListSearchView == null) {
        break missingId;
      }

      // Taken from the root by cast instead of being searched for, because findChildViewById looks
      // only below rootView; id is left unchanged because this step cannot break out of the block.
      ConstraintLayout marketplaceListSwipeLayout = (ConstraintLayout) rootView;

      id = R.id.search_bar_layout;
      LinearLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.search_parameters_group;
      Group searchParametersGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchParametersGroup == null) {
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

      // Reached only after all fifteen lookups succeeded. The arguments must follow the
      // constructor's parameter order; the three TextInputEditText and three TextInputLayout
      // arguments share types, so a swap would still compile.
      return new FragmentMarketplaceSearchBinding((ConstraintLayout) rootView, categoryChipGroup,
          dateEditText, datePickerLayout, endTimeEditText, endTimePickerLayout, filterButton,
          filterChipGroup, filterLayout, guideline3, marketplaceListCategories,
          marketplaceListSearchView, marketplaceListSwipeLayout, searchBarLayout,
          searchParametersGroup, startTimeEditText, startTimePickerLayout);
    }
    // Maps the failed numeric ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; callers must catch NullPointerException if they want to recover
    // from a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
