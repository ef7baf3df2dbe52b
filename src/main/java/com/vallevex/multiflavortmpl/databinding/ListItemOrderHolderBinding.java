/*
 * Binds the list_item_order_holder layout, a LinearLayout root containing five included
 * sublayouts: an empty-state block, a loading footer, a group list, an order row and a header.
 * Instead of plain views it stores a nested binding for each, built by passing the found child
 * view to that sublayout's own bind. The inflate overloads inflate the holder layout and end in
 * bind, which works through the children in a fixed order and throws a NullPointerException naming
 * the first include it cannot find. Only the holder's root is attached to a parent; every nested
 * binding points into this same view tree.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ListItemOrderHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyOrderListBinding emptyOrder;

  @NonNull
  public final FooterLoadingContentBinding loadingFooter;

  @NonNull
  public final GroupOrderListBinding orderGroupList;

  /**
   * Built with ListItemOrderBinding.bind, so the view with id order_list must itself be a
   * ConstraintLayout containing that layout's five required children.
   */
  @NonNull
  public final ListItemOrderBinding orderList;

  @NonNull
  public final HeaderOrderListBinding orderListItemHeader;

  private ListItemOrderHolderBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyOrderListBinding emptyOrder,
      @NonNull FooterLoadingContentBinding loadingFooter,
      @NonNull GroupOrderListBinding orderGroupList, @NonNull ListItemOrderBinding orderList,
      @NonNull HeaderOrderListBinding orderListItemHeader) {
    this.rootView = rootView;
    this.emptyOrder = emptyOrder;
    this.loadingFooter = loadingFooter;
    this.orderGroupList = orderGroupList;
    this.orderList = orderList;
    this.orderListItemHeader = orderListItemHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this holder's root is inflated here; the included sublayouts arrive as part of its tree
    // and are bound from it below.
    View root = inflater.inflate(R.layout.list_item_order_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // Each include is first found by id and only then bound, so a missing include is reported
      // under its own id here, while a child missing inside a found include surfaces from the
      // nested bind call.
      id = R.id.empty_order;
      View emptyOrder = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrder == null) {
        break missingId;
      }
      EmptyOrderListBinding binding_emptyOrder = EmptyOrderListBinding.bind(emptyOrder);

      id = R.id.loading_footer;
      View loadingFooter = ViewBindings.findChildViewById(rootView, id);
      if (loadingFooter == null) {
        break missingId;
      }
      FooterLoadingContentBinding binding_loadingFooter = FooterLoadingContentBinding.bind(loadingFooter);

      id = R.id.order_group_list;
      View orderGroupList = ViewBindings.findChildViewById(rootView, id);
      if (orderGroupList == null) {
        break missingId;
      }
      GroupOrderListBinding binding_orderGroupList = GroupOrderListBinding.bind(orderGroupList);

      id = R.id.order_list;
      View orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }
      // Exceptions from a nested bind, such as ListItemOrderBinding's ClassCastException or its
      // missing-view error, are not caught here and leave this method unchanged, so the header
      // lookup after it never runs.
      ListItemOrderBinding binding_orderList = ListItemOrderBinding.bind(orderList);

      id = R.id.order_list_item_header;
      View orderListItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderListItemHeader == null) {
        break missingId;
      }
      HeaderOrderListBinding binding_orderListItemHeader = HeaderOrderListBinding.bind(orderListItemHeader);

      // The constructor takes the nested bindings, not the raw views found above; the raw views
      // stay reachable through each binding's getRoot.
      return new ListItemOrderHolderBinding((LinearLayout) rootView, binding_emptyOrder,
          binding_loadingFooter, binding_orderGroupList, binding_orderList,
          binding_orderListItemHeader);
    }
    // Reached only through a break; id names the include that was absent, not any view inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
