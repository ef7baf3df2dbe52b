/*
 * Wraps the resource_history_item layout and exposes its single title text view next to the
 * ConstraintLayout root. inflate creates the views and optionally attaches them to a parent. It
 * then hands the root to bind, which checks that the one required child exists before building the
 * holder.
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

public final class ResourceHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView resourceHistoryBookingTitle;

  private ResourceHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView resourceHistoryBookingTitle) {
    this.rootView = rootView;
    this.resourceHistoryBookingTitle = resourceHistoryBookingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourceHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourceHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater only borrows parent's layout parameters. Adding is
    // done by hand afterwards, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.resource_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourceHistoryItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With only one lookup, reaching the code after this block always means
    // resource_history_booking_title was absent. The message then carries its full resource name
    // in package:type/entry form.
    missingId: {
      id = R.id.resource_history_booking_title;
      TextView resourceHistoryBookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (resourceHistoryBookingTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ResourceHistoryItemBinding((ConstraintLayout) rootView, resourceHistoryBookingTitle
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
