/*
 * Binds component_input_field_switch, a ConstraintLayout with title and extra TextViews, a
 * TextInputLayout, a TextInputEditText and a SwitchMaterial. bind checks five children in fixed
 * order and throws a NullPointerException naming the first absent one; otherwise it builds the
 * instance with every field set. No field aliases the root, so it is reached only through getRoot.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallevex.multiflavortmpl.R;

public final class ComponentInputFieldSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up directly by the edit_text id from the root, independent of the inputLayout lookup.
   */
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextView extra;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final SwitchMaterial inputSwitch;

  @NonNull
  public final TextView title;

  private ComponentInputFieldSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editText, @NonNull TextView extra,
      @NonNull TextInputLayout inputLayout, @NonNull SwitchMaterial inputSwitch,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.editText = editText;
    this.extra = extra;
    this.inputLayout = inputLayout;
    this.inputSwitch = inputSwitch;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInputFieldSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInputFieldSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_input_field_switch, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInputFieldSwitchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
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

      id = R.id.input_switch;
      // The generic lookup is assigned to SwitchMaterial, so a view of another type under
      // input_switch throws ClassCastException here rather than the missing-view error.
      SwitchMaterial inputSwitch = ViewBindings.findChildViewById(rootView, id);
      if (inputSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; this root cast is where a root that is not a
      // ConstraintLayout fails.
      return new ComponentInputFieldSwitchBinding((ConstraintLayout) rootView, editText, extra,
          inputLayout, inputSwitch, title);
    }
    // For example, with input_switch absent, binding stops after three successful lookups and the
    // message names input_switch; title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
