/*
 * Binds the bookings layout. inflate produces the layout, and bind collects a content container, a
 * text view and a recycler view by id. The SwipeRefreshLayout root serves both as getRoot's result
 * and as the refresh-layout field. Any missing id stops bind with an exception naming it, so a
 * returned binding has no null fields.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.NoAnimatorRecyclerView;

public final class FragmentMyBookingsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Refers to the same SwipeRefreshLayout as rootView, reachable both through this field and
   * through getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentMyBookingsRefreshLayout;

  @NonNull
  public final TextView noBookingsTextView;

  @NonNull
  public final NoAnimatorRecyclerView parentRecyclerView;

  private FragmentMyBookingsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull SwipeRefreshLayout fragmentMyBookingsRefreshLayout,
      @NonNull TextView noBookingsTextView, @NonNull NoAnimatorRecyclerView parentRecyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fragmentMyBookingsRefreshLayout = fragmentMyBookingsRefreshLayout;
    this.noBookingsTextView = noBookingsTextView;
    this.parentRecyclerView = parentRecyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not parent, is returned; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBookingsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Taken from the root by a cast placed between two lookups. It needs no null check because
      // the root is the argument itself, but a root that is not a SwipeRefreshLayout throws
      // ClassCastException here, after content_layout was found and before no_bookings_text_view
      // is checked.
      SwipeRefreshLayout fragmentMyBookingsRefreshLayout = (SwipeRefreshLayout) rootView;

      // With both no_bookings_text_view and parent_recycler_view absent, the message names
      // no_bookings_text_view, since it is checked first.
      id = R.id.no_bookings_text_view;
      TextView noBookingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noBookingsTextView == null) {
        break missingId;
      }

      id = R.id.parent_recycler_view;
      NoAnimatorRecyclerView parentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parentRecyclerView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, which yields the same object as
      // fragmentMyBookingsRefreshLayout.
      return new FragmentMyBookingsBinding((SwipeRefreshLayout) rootView, contentLayout,
          fragmentMyBookingsRefreshLayout, noBookingsTextView, parentRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
