/*
 * Binds the list_item_product_title layout, a ConstraintLayout root with a single required
 * TextView under item_list_view_decoration_title. Either inflate overload inflates the layout,
 * adds it to parent only when asked, and passes it to bind, which either wraps the root and the
 * TextView or throws a NullPointerException whose message names the missing id.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ListItemProductTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemListViewDecorationTitle;

  private ListItemProductTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemListViewDecorationTitle) {
    this.rootView = rootView;
    this.itemListViewDecorationTitle = itemListViewDecorationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this item, not parent; parent only supplies
    // layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_product_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_list_view_decoration_title;
      TextView itemListViewDecorationTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemListViewDecorationTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ListItemProductTitleBinding((ConstraintLayout) rootView,
          itemListViewDecorationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
