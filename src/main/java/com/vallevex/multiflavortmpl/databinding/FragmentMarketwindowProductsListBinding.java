/*
 * Holds the views of the products list layout, whose root is a SwipeRefreshLayout. inflate builds
 * the layout and calls bind, which finds three descendants by id and takes the refresh layout from
 * the root itself. It returns the binding only if every lookup succeeds; otherwise it throws,
 * naming the first missing id.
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

public final class FragmentMarketwindowProductsListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final NoAnimatorRecyclerView recyclerview;

  /**
   * Same object as rootView; bind takes it from a cast of the root rather than an id lookup, so it
   * is never reported as missing.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentMarketwindowProductsListBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentMarketwindowProductsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketwindowProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout's own root comes back; with attachToParent true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_marketwindow_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketwindowProductsListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order content_layout, empty_text_view, recyclerview; if content_layout and
      // recyclerview are both absent, the message names content_layout.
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

      // The root itself serves as the refresh layout, since findChildViewById never matches the
      // root. This cast replaces a lookup, and it throws ClassCastException if the root has
      // another type.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentMarketwindowProductsListBinding((SwipeRefreshLayout) rootView,
          contentLayout, emptyTextView, recyclerview, refreshLayout);
    }
    // getResourceName resolves the id through rootView's resources; an id unknown to them would
    // throw there instead of producing this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
