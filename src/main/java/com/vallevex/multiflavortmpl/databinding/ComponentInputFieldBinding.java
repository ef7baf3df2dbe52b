/*
 * Binds component_input_field, a ConstraintLayout holding title, description and extra TextViews
 * plus a TextInputLayout and a TextInputEditText. bind looks up five children in order, takes the
 * root itself as layout, and builds the instance only when all are present. inflate creates the
 * tree and delegates to bind.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallevex.multiflavortmpl.R;

public final class ComponentInputFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Looked up by its own id from the root, not obtained from inputLayout.
   */
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextView extra;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Same object as rootView and getRoot; bind assigns it from the root cast.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView title;

  private ComponentInputFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextInputEditText editText, @NonNull TextView extra,
      @NonNull TextInputLayout inputLayout, @NonNull ConstraintLayout layout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.editText = editText;
    this.extra = extra;
    this.inputLayout = inputLayout;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_input_field, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInputFieldBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.extra;
      TextView extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // The root cast sits between the input_layout and title lookups. A missing description,
      // edit_text, extra or input_layout is reported first. A root of the wrong type then throws
      // ClassCastException before title is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ComponentInputFieldBinding((ConstraintLayout) rootView, description, editText,
          extra, inputLayout, layout, title);
    }
    // Only the first missing child in lookup order is reported: if both extra and title are
    // absent, the message names extra.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
