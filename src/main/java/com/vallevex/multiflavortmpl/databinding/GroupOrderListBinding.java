/*
 * Gives typed access to the group_order_list layout, a ConstraintLayout root with a header text
 * and a padding view. bind treats the root itself as the group header, then looks up the text and
 * the padding by id and throws a NullPointerException naming the first missing one. The inflate
 * methods create the layout and delegate to bind.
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

public final class GroupOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout orderListGroupHeader;

  @NonNull
  public final TextView orderListHeaderText;

  /**
   * Typed as plain View, so any view class placed under order_list_padding is accepted.
   */
  @NonNull
  public final View orderListPadding;

  private GroupOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout orderListGroupHeader, @NonNull TextView orderListHeaderText,
      @NonNull View orderListPadding) {
    this.rootView = rootView;
    this.orderListGroupHeader = orderListGroupHeader;
    this.orderListHeaderText = orderListHeaderText;
    this.orderListPadding = orderListPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when asked, so the returned root is always the
    // layout's own.
    View root = inflater.inflate(R.layout.group_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupOrderListBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to the view that was not found.
    int id;
    missingId: {
      // Not looked up: the group header is the root cast to ConstraintLayout, the same object
      // getRoot returns, and the cast runs before any lookup, so a wrong root type fails with
      // ClassCastException before missing children are checked.
      ConstraintLayout orderListGroupHeader = (ConstraintLayout) rootView;

      id = R.id.order_list_header_text;
      TextView orderListHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (orderListHeaderText == null) {
        break missingId;
      }

      id = R.id.order_list_padding;
      // A null here means the id is absent; the view's class is never checked.
      View orderListPadding = ViewBindings.findChildViewById(rootView, id);
      if (orderListPadding == null) {
        break missingId;
      }

      return new GroupOrderListBinding((ConstraintLayout) rootView, orderListGroupHeader,
          orderListHeaderText, orderListPadding);
    }
    // Names whichever of the two ids was tried last, e.g. a message ending in
    // :id/order_list_padding when only the padding is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
