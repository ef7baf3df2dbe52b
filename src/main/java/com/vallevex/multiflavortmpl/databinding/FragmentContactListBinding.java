/*
 * Binds the contact list screen, whose root is a SwipeRefreshLayout wrapping a content layout, a
 * progress bar layout and a RecyclerView. inflate creates the layout and calls bind, which looks
 * up the three child IDs in order and throws a NullPointerException naming the first one missing.
 * The root needs no lookup and is exposed both through getRoot and as refreshLayout.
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

public final class FragmentContactListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout contactListContent;

  @NonNull
  public final ConstraintLayout contactListProgressBarLayout;

  @NonNull
  public final RecyclerView contactListRecyclerView;

  /**
   * Same instance as rootView, obtained by casting the root, so refresh listeners and the
   * refreshing state set here apply to the view getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentContactListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout contactListContent,
      @NonNull ConstraintLayout contactListProgressBarLayout,
      @NonNull RecyclerView contactListRecyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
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
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by addView instead; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactListBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break to the throw below with id holding the missing ID; only the full
    // success path returns.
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
      RecyclerView contactListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactListRecyclerView == null) {
        break missingId;
      }

      // The root is taken by cast, since findChildViewById looks only below it; a root that is not
      // a SwipeRefreshLayout throws ClassCastException here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentContactListBinding((SwipeRefreshLayout) rootView, contactListContent,
          contactListProgressBarLayout, contactListRecyclerView, refreshLayout);
    }
    // For example, an absent RecyclerView leaves id equal to R.id.contact_list_recycler_view, and
    // the message ends with id/contact_list_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
