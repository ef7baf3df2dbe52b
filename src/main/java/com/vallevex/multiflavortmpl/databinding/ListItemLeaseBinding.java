/*
 * Binds a lease row, a LinearLayout holding a description, a title and a MaterialButtonUnElevated,
 * to typed fields. Instances are created only through bind. The inflate overloads inflate
 * list_item_lease, optionally attach it and pass the row on. bind resolves the description, then
 * the button, then the title, stopping at the first that is missing and throwing with its resource
 * name.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.MaterialButtonUnElevated;

/**
 * View binding for R.layout.list_item_lease, written by hand like the generated ones.
 */
public final class ListItemLeaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Declared as the project's own button type, so a view with this id that is not a
   * MaterialButtonUnElevated makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialButtonUnElevated leaseButton;

  @NonNull
  public final TextView titleText;

  private ListItemLeaseBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull MaterialButtonUnElevated leaseButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.description = description;
    this.leaseButton = leaseButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated row as the return value; with attachToParent true, parent must be
    // non-null when addView runs.
    View root = inflater.inflate(R.layout.list_item_lease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLeaseBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Order matters only for the message: if both description and lease_button are absent,
    // description is the one reported.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.lease_button;
      MaterialButtonUnElevated leaseButton = ViewBindings.findChildViewById(rootView, id);
      if (leaseButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ListItemLeaseBinding((LinearLayout) rootView, description, leaseButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
