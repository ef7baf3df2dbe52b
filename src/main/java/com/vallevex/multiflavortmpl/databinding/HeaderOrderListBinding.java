/*
 * Gives typed access to the header_order_list layout, a ConstraintLayout root holding one header
 * text. bind uses the root as the header itself, finds the text by id, and throws a
 * NullPointerException naming that id when it is absent. The inflate methods create the layout and
 * delegate to bind.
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

public final class HeaderOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout orderListHeader;

  @NonNull
  public final TextView orderListHeaderText;

  private HeaderOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout orderListHeader, @NonNull TextView orderListHeaderText) {
    this.rootView = rootView;
    this.orderListHeader = orderListHeader;
    this.orderListHeaderText = orderListHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the header root; addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderOrderListBinding bind(@NonNull View rootView) {
    // The header is the root itself, so orderListHeader and getRoot() are the same object; this
    // cast runs first, so a non-ConstraintLayout root throws ClassCastException before the text
    // lookup.
    ConstraintLayout orderListHeader = (ConstraintLayout) rootView;

    // With one child to find, the failure is handled inline, with no labeled block.
    int id = R.id.order_list_header_text;
    TextView orderListHeaderText = ViewBindings.findChildViewById(rootView, id);
    if (orderListHeaderText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HeaderOrderListBinding((ConstraintLayout) rootView, orderListHeader,
        orderListHeaderText);
  }
}
