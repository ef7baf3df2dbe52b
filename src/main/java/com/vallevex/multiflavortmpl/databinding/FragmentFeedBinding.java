/*
 * Binds the fragment_feed layout, whose root is a SwipeRefreshLayout holding a RecyclerView. The
 * RecyclerView is the only view found by id. The root is used directly as the swipe container, so
 * rootView and feedSwipeContainer refer to the same object. inflate builds the layout, optionally
 * attaches it and calls bind, which throws a NullPointerException when the RecyclerView is absent.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView feedRecyclerView;

  /**
   * The same reference as rootView, made public so callers can reach the swipe container by name.
   */
  @NonNull
  public final SwipeRefreshLayout feedSwipeContainer;

  private FragmentFeedBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView feedRecyclerView, @NonNull SwipeRefreshLayout feedSwipeContainer) {
    this.rootView = rootView;
    this.feedRecyclerView = feedRecyclerView;
    this.feedSwipeContainer = feedSwipeContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning the parent instead of the layout root; a non-null parent
    // is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.feed_recyclerView;
      RecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      // The root view itself is the swipe container.
      SwipeRefreshLayout feedSwipeContainer = (SwipeRefreshLayout) rootView;

      return new FragmentFeedBinding((SwipeRefreshLayout) rootView, feedRecyclerView,
          feedSwipeContainer);
    }
    // Only feed_recyclerView can reach this point, since it is the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
