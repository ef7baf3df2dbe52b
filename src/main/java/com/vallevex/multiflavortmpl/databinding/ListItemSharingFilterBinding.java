/*
 * Gives typed access to the five child views of the list_item_sharing_filter layout: a date text
 * field inside its input layout, a label, a spinner and a plain view. inflate builds the tree and
 * passes it to bind. bind finds each child by id in a fixed order and stops at the first one that
 * is missing, throwing a NullPointerException with that id's resource name. The root is cast to
 * ConstraintLayout, so the layout's root element must be one.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallevex.multiflavortmpl.R;

public final class ListItemSharingFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText dateEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final Spinner spinner;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View view;

  private ListItemSharingFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText dateEditText, @NonNull TextInputLayout inputLayout,
      @NonNull TextView label, @NonNull Spinner spinner, @NonNull View view) {
    this.rootView = rootView;
    this.dateEditText = dateEditText;
    this.inputLayout = inputLayout;
    this.label = label;
    this.spinner = spinner;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSharingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSharingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only. Attaching is left to the next step, so bind
    // receives the item root.
    View root = inflater.inflate(R.layout.list_item_sharing_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSharingFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. The first null leaves id holding that child's id for the
    // error message below.
    missingId: {
      id = R.id.date_edit_text;
      TextInputEditText dateEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateEditText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast of rootView happens only after all five children were found.
      return new ListItemSharingFilterBinding((ConstraintLayout) rootView, dateEditText,
          inputLayout, label, spinner, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
