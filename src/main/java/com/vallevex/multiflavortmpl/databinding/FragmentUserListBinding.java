/*
 * Gives typed access to the fragment_user_list layout: a SwipeRefreshLayout root holding a content
 * area, a progress bar area and a RecyclerView. The inflate methods create the layout and hand it
 * to bind, which resolves the three children by id in order and throws a NullPointerException
 * naming the first missing one. The root is exposed twice, through getRoot and through
 * refreshLayout, so refresh handling and the list views come from one object.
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

import com.vallevex.multiflavortmpl.R;

public final class FragmentUserListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout contactListContent;

  @NonNull
  public final ConstraintLayout contactListProgressBarLayout;

  @NonNull
  public final RecyclerView contactListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentUserListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout contactListContent,
      @NonNull ConstraintLayout contactListProgressBarLayout,
      @NonNull RecyclerView contactListRecyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contactListContent = contactListContent;
    this.contactListProgressBarLayout = contactListProgressBarLayout;
    this.contactListRecyclerView = contactListRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so the returned
    // view is always the layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserListBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to the view that was not found.
    int id;
    // Order is content, progress bar layout, recycler view; only the first absent one is named in
    // the exception.
    missingId: {
      id = R.id.contact_list_content;
      ConstraintLayout contactListContent = ViewBindings.findChildViewById(rootView, id);
      if (contactListContent == null) {
        break missingId;
      }

      id = R.id.contact_list_progress_bar_layout;
      ConstraintLayout contactListProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactListProgressBarLayout == null) {
        break missingId;
      }

      id = R.id.contact_list_recycler_view;
      // The view under this id must be a RecyclerView, since the generic result is assigned to
      // that type and any other type fails with ClassCastException.
      RecyclerView contactListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactListRecyclerView == null) {
        break missingId;
      }

      // Not looked up by id: it is the root itself, so refreshLayout and getRoot() always return
      // the same object, and a root of another type fails here with ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentUserListBinding((SwipeRefreshLayout) rootView, contactListContent,
          contactListProgressBarLayout, contactListRecyclerView, refreshLayout);
    }
    // Turns the id left by the last attempted lookup into its resource name, e.g. a message ending
    // in :id/contact_list_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
