/*
 * Gives typed access to the divider view of the list_item_header_divider layout and to its
 * LinearLayout root. Both inflate methods build the tree and delegate to bind, which requires the
 * divider id to be present.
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

public final class ListItemHeaderDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget type declared under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  private ListItemHeaderDividerBinding(@NonNull LinearLayout rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHeaderDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeaderDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below so the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_header_divider, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHeaderDividerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The single lookup means a break here always points at R.id.divider.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListItemHeaderDividerBinding((LinearLayout) rootView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing divider by its full resource name rather than returning a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
