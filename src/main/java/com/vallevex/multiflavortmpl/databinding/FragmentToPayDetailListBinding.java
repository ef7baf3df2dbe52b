/*
 * Gives typed access to the fragment_to_pay_detail_list layout, whose root is a
 * SwipeRefreshLayout. Both inflate methods end in bind, which finds seven children by id and takes
 * the eighth reference, refreshLayout, from the root itself. A missing child makes bind throw with
 * its resource name; otherwise the private constructor stores everything in final fields.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentToPayDetailListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView balanceTxt;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView leftToSpendTxt;

  @NonNull
  public final TextView leftToSpendValue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView, not a child view, so refreshLayout and getRoot always refer to
   * one instance.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentToPayDetailListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView balanceTxt, @NonNull TextView balanceValue,
      @NonNull ConstraintLayout content, @NonNull TextView leftToSpendTxt,
      @NonNull TextView leftToSpendValue, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.balanceTxt = balanceTxt;
    this.balanceValue = balanceValue;
    this.content = content;
    this.leftToSpendTxt = leftToSpendTxt;
    this.leftToSpendValue = leftToSpendValue;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToPayDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToPayDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_to_pay_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToPayDetailListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break skips the rest of the block and reaches the throw, with id set to the child that was
    // not found.
    missingId: {
      id = R.id.balance_txt;
      TextView balanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (balanceTxt == null) {
        break missingId;
      }

      id = R.id.balance_value;
      TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.left_to_spend_txt;
      TextView leftToSpendTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftToSpendTxt == null) {
        break missingId;
      }

      id = R.id.left_to_spend_value;
      TextView leftToSpendValue = ViewBindings.findChildViewById(rootView, id);
      if (leftToSpendValue == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Holds the list view; there is no lookup for the refresh layout, because that is the root
      // and not one of its descendants.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root is the SwipeRefreshLayout; if the root has
      // another type, this throws ClassCastException after all seven children were found.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // rootView is cast again for the first argument, so the constructor receives the same object
      // twice: once as the root and once as refreshLayout.
      return new FragmentToPayDetailListBinding((SwipeRefreshLayout) rootView, balanceTxt,
          balanceValue, content, leftToSpendTxt, leftToSpendValue, progressBar, recyclerView,
          refreshLayout);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the error
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
