/*
 * Binds the private-sharing list layout, whose SwipeRefreshLayout root holds a content container,
 * an empty-state text and a NoAnimatorRecyclerView. inflate creates the tree and calls bind, which
 * finds the three children by id in that order and throws on the first missing one. The
 * refreshLayout field is the root itself, so getRoot() and refreshLayout return the same object.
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

public final class FragmentPrivateSharingListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final NoAnimatorRecyclerView recyclerview;

  /**
   * Same instance as rootView; no id lookup backs it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentPrivateSharingListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView emptyTextView,
      @NonNull NoAnimatorRecyclerView recyclerview, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyTextView = emptyTextView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivateSharingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateSharingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root is returned; with attachToParent true, parent is
    // dereferenced next and must be non-null.
    View root = inflater.inflate(R.layout.fragment_private_sharing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateSharingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the error path with id holding the id that was not found.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_text_view;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      NoAnimatorRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Comes from the root rather than a lookup, so it follows the three checks and cannot fail
      // as missing; a root of another type throws ClassCastException here instead.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentPrivateSharingListBinding((SwipeRefreshLayout) rootView, contentLayout,
          emptyTextView, recyclerview, refreshLayout);
    }
    // id is whichever lookup broke out, for example recyclerview when content_layout and
    // empty_text_view were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
