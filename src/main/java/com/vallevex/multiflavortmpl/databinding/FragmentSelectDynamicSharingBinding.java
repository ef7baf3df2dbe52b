/*
 * Binds the dynamic-sharing selection layout, whose SwipeRefreshLayout root wraps a
 * ConstraintLayout content area placed between two vertical guidelines. inflate builds the tree
 * from R.layout.fragment_select_dynamic_sharing and hands it to bind, which looks up the three
 * children by id and returns a populated binding or throws naming the first missing id.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentSelectDynamicSharingBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  /**
   * Holds the same object as the private root, so refreshLayout and getRoot() are interchangeable.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentSelectDynamicSharingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDynamicSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDynamicSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params; when attachToParent is true, addView
    // attaches the root and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_select_dynamic_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDynamicSharingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is updated before each lookup, so if content_layout is present but guideline_vert_end
      // is not, the exception names guideline_vert_end.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      // Taken from the root rather than looked up, so this view can never be reported missing; a
      // root that is not a SwipeRefreshLayout throws ClassCastException here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentSelectDynamicSharingBinding((SwipeRefreshLayout) rootView, contentLayout,
          guidelineVertEnd, guidelineVertStart, refreshLayout);
    }
    // Runs only after a break out of the block; getResourceName gives the full resource name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
