/*
 * Inflates or wraps the fragment_my_resources layout, with a LinearLayout root, and holds typed
 * references to its views. bind checks three ids in order and throws, naming the first one absent.
 * The fourth field is never looked up because it is the root itself.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.NoAnimatorRecyclerView;

public final class FragmentMyResourcesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final LinearLayout myResourcesLayout;

  @NonNull
  public final NoAnimatorRecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentMyResourcesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyTextView, @NonNull LinearLayout myResourcesLayout,
      @NonNull NoAnimatorRecyclerView recyclerview, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.myResourcesLayout = myResourcesLayout;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches through addView only when asked; a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyResourcesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      // No lookup: this field is the root cast to LinearLayout, so myResourcesLayout and getRoot
      // return the same object. A root of another type throws ClassCastException here, after
      // emptyTextView was found.
      LinearLayout myResourcesLayout = (LinearLayout) rootView;

      id = R.id.recyclerview;
      // The view under this id must be a NoAnimatorRecyclerView, or the implicit cast of the
      // generic lookup throws ClassCastException.
      NoAnimatorRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentMyResourcesBinding((LinearLayout) rootView, emptyTextView,
          myResourcesLayout, recyclerview, refreshLayout);
    }
    // For example, with emptyTextView present but recyclerview absent, id holds R.id.recyclerview
    // at the break and the message names it; refreshLayout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
