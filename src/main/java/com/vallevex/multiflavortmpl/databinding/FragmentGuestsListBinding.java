/*
 * Wraps the guest list layout, whose root is a SwipeRefreshLayout holding a RecyclerView and an
 * included empty-state layout. inflate builds the view and can attach it, then bind resolves the
 * children. bind either returns a complete binding or throws naming the first missing id.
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

public final class FragmentGuestsListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A nested binding built from the included layout's view, not a plain view.
   */
  @NonNull
  public final LayoutEmptyGuestsBinding emptyGuestsContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentGuestsListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutEmptyGuestsBinding emptyGuestsContent, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyGuestsContent = emptyGuestsContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind gets the inflated root rather than the parent; when
    // requested, the view is added afterwards.
    View root = inflater.inflate(R.layout.fragment_guests_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_guests_content;
      View emptyGuestsContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyGuestsContent == null) {
        break missingId;
      }
      // The included view is wrapped by LayoutEmptyGuestsBinding.bind before the next lookup runs.
      LayoutEmptyGuestsBinding binding_emptyGuestsContent = LayoutEmptyGuestsBinding.bind(emptyGuestsContent);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken by casting rootView instead of a child lookup; a root of another type throws
      // ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentGuestsListBinding((SwipeRefreshLayout) rootView, binding_emptyGuestsContent,
          recyclerView, refreshLayout);
    }
    // id still holds whichever of the two looked-up ids failed, for example recycler_view when
    // only the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
