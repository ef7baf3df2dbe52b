/*
 * Binds component_input_field_list_no_edit, whose root is a TextInputLayout with one
 * TextInputEditText beneath it. bind finds that edit text by id, reuses the root as inputLayout
 * and builds the instance. inflate creates the tree and delegates to bind, attaching to the parent
 * only when asked.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallevex.multiflavortmpl.R;

public final class ComponentInputFieldListNoEditBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  /**
   * Same view as rootView and getRoot; it has no lookup of its own.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  private ComponentInputFieldListNoEditBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText editText, @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInputFieldListNoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInputFieldListNoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_input_field_list_no_edit, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInputFieldListNoEditBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The cast happens only after edit_text is found, so a missing edit text is reported before
      // a root type mismatch.
      TextInputLayout inputLayout = (TextInputLayout) rootView;

      return new ComponentInputFieldListNoEditBinding((TextInputLayout) rootView, editText,
          inputLayout);
    }
    // edit_text is the only lookup, so this message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
