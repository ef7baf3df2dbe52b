/*
 * Binds the dialog_date layout, whose root view is the DatePicker itself. bind does no child
 * lookups: it casts the given view and stores it twice, as the root and as dialogDatePicker, so
 * both always refer to the same object. The inflate overloads create the view and pass it to bind.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallevex.multiflavortmpl.R;

public final class DialogDateBinding implements ViewBinding {
  @NonNull
  private final DatePicker rootView;

  @NonNull
  public final DatePicker dialogDatePicker;

  private DialogDateBinding(@NonNull DatePicker rootView, @NonNull DatePicker dialogDatePicker) {
    this.rootView = rootView;
    this.dialogDatePicker = dialogDatePicker;
  }

  @Override
  @NonNull
  public DatePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the DatePicker root itself, which bind needs in
    // order to cast it.
    View root = inflater.inflate(R.layout.dialog_date, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here, so without this check a null would pass the cast
    // silently and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a DatePicker throws ClassCastException at this cast.
    DatePicker dialogDatePicker = (DatePicker) rootView;

    return new DialogDateBinding((DatePicker) rootView, dialogDatePicker);
  }
}
