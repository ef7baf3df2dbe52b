/*
 * Binds the product-list layout, a SwipeRefreshLayout root around a basket action text, an
 * empty-state text and a NoAnimatorRecyclerView. inflate produces the tree and calls bind, which
 * looks up the three children by id and throws on the first absent one. productListSwipeLayout is
 * the root itself, so it and getRoot() return the same object.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.NoAnimatorRecyclerView;

public final class FragmentProductListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView basketActionText;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final NoAnimatorRecyclerView productList;

  /**
   * Same instance as rootView; bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout productListSwipeLayout;

  private FragmentProductListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView basketActionText, @NonNull TextView emptyTextView,
      @NonNull NoAnimatorRecyclerView productList,
      @NonNull SwipeRefreshLayout productListSwipeLayout) {
    this.rootView = rootView;
    this.basketActionText = basketActionText;
    this.emptyTextView = emptyTextView;
    this.productList = productList;
    this.productListSwipeLayout = productListSwipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's root is returned; with attachToParent true, parent is
    // dereferenced next and must be non-null.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the error path with id holding the id that failed.
    missingId: {
      id = R.id.basket_action_text;
      TextView basketActionText = ViewBindings.findChildViewById(rootView, id);
      if (basketActionText == null) {
        break missingId;
      }

      id = R.id.empty_text_view;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.product_list;
      NoAnimatorRecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // From the root cast, so it cannot be missing; a root of another type throws
      // ClassCastException here.
      SwipeRefreshLayout productListSwipeLayout = (SwipeRefreshLayout) rootView;

      return new FragmentProductListBinding((SwipeRefreshLayout) rootView, basketActionText,
          emptyTextView, productList, productListSwipeLayout);
    }
    // id names the first failed lookup, for example product_list when both text views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
