/*
 * Binds a list item that pairs a search bar with a cancel-filtering button inside a
 * ConstraintLayout. bind looks up the button, the search bar and the search view in that order. It
 * returns the binding only when all three are present and otherwise throws a NullPointerException
 * naming the first missing id. The bar and view types are the project's own custom views.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.CustomSearchBar;
import com.vallevex.multiflavortmpl.utils.view.customviews.EmptySubmitSearchView;

public final class ListItemCancelableSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelFilteringBtn;

  @NonNull
  public final CustomSearchBar searchLayout;

  @NonNull
  public final EmptySubmitSearchView searchView;

  private ListItemCancelableSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelFilteringBtn, @NonNull CustomSearchBar searchLayout,
      @NonNull EmptySubmitSearchView searchView) {
    this.rootView = rootView;
    this.cancelFilteringBtn = cancelFilteringBtn;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCancelableSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCancelableSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params for inflation; attaching is a separate addView call that
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_cancelable_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCancelableSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_filtering_btn;
      // findChildViewById is generic, so the assignment casts implicitly: a view with this id that
      // is not a Button throws ClassCastException instead of breaking out.
      Button cancelFilteringBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelFilteringBtn == null) {
        break missingId;
      }

      id = R.id.search_layout;
      // The id must resolve to a CustomSearchBar; any other type fails the implicit cast here.
      CustomSearchBar searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The search view is looked up last, so it is named in the exception only when the button
      // and search bar were both found.
      EmptySubmitSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after all
      // lookups have passed.
      return new ListItemCancelableSearchBinding((ConstraintLayout) rootView, cancelFilteringBtn,
          searchLayout, searchView);
    }
    // Example: "Missing required view with ID: com.vallevex.multiflavortmpl:id/search_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
