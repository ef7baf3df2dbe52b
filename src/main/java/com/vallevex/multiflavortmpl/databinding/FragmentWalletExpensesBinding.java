/*
 * Gives typed access to the fragment_wallet_expenses layout, a SwipeRefreshLayout root around one
 * RecyclerView. The inflate methods create the layout and pass it to bind, which finds the list by
 * id and throws a NullPointerException naming it when absent. The root doubles as refreshLayout,
 * so getRoot and that field return the same view.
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

public final class FragmentWalletExpensesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentWalletExpensesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_wallet_expenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletExpensesBinding bind(@NonNull View rootView) {
    // With a single required child the lookup and its failure are handled inline, with no labeled
    // block.
    int id = R.id.recyclerview;
    RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
    if (recyclerview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root itself, cast rather than looked up, so the layout root must be a SwipeRefreshLayout
    // or this line throws ClassCastException after the list was already found.
    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

    return new FragmentWalletExpensesBinding((SwipeRefreshLayout) rootView, recyclerview,
        refreshLayout);
  }
}
