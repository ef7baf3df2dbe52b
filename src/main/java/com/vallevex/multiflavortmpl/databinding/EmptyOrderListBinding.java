/*
 * Holds the views of the empty_order_list layout so that callers reach the icon and the header
 * text through fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind finds each required child and throws a NullPointerException naming
 * the first id it cannot find; otherwise it returns an instance that holds the views.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class EmptyOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyOrderIcon;

  @NonNull
  public final ConstraintLayout orderListEmptyHeader;

  @NonNull
  public final TextView orderListHeaderText;

  /**
   * Only bind calls this, after every view has been found, so no field of a returned instance is
   * null.
   */
  private EmptyOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyOrderIcon, @NonNull ConstraintLayout orderListEmptyHeader,
      @NonNull TextView orderListHeaderText) {
    this.rootView = rootView;
    this.emptyOrderIcon = emptyOrderIcon;
    this.orderListEmptyHeader = orderListEmptyHeader;
    this.orderListHeaderText = orderListHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply that parent's layout parameters, while false
    // keeps the view detached until the addView below; parent must be non-null when attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.empty_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found and the error path can name it.
      id = R.id.empty_order_icon;
      ImageView emptyOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrderIcon == null) {
        break missingId;
      }

      // The header is the root view itself, so this field and getRoot return the same object; a
      // root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view exception.
      ConstraintLayout orderListEmptyHeader = (ConstraintLayout) rootView;

      id = R.id.order_list_header_text;
      TextView orderListHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (orderListHeaderText == null) {
        break missingId;
      }

      return new EmptyOrderListBinding((ConstraintLayout) rootView, emptyOrderIcon,
          orderListEmptyHeader, orderListHeaderText);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, for example ending in
    // "id/order_list_header_text" when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
