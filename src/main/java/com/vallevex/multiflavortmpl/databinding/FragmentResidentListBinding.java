/*
 * Binds the resident list layout, whose SwipeRefreshLayout root holds a floating action button, a
 * progress overlay and a RecyclerView. inflate builds the tree from
 * R.layout.fragment_resident_list and passes it to bind, which looks up the three children by id
 * and either returns a populated binding or throws naming the first missing id.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallevex.multiflavortmpl.R;

public final class FragmentResidentListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ConstraintLayout progressBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as the root, so refreshLayout and getRoot() are interchangeable.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentResidentListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull ConstraintLayout progressBarLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.fab = fab;
    this.progressBarLayout = progressBarLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResidentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, and requires parent to be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.fragment_resident_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResidentListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Checked in the order fab, progress_bar_layout, recycler_view; when several are absent, the
      // exception names the first of them.
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      ConstraintLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so it needs no lookup and can never be reported
      // missing; a root of another type makes this cast throw ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentResidentListBinding((SwipeRefreshLayout) rootView, fab, progressBarLayout,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
