/*
 * Binds the dialog_simple_list layout, whose root is itself a ListView. bind does no child
 * lookups: it null-checks and casts the given view and stores it as both rootView and
 * dialogListView, so the two fields always refer to one object. The inflate overloads create the
 * view and call bind.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallevex.multiflavortmpl.R;

public final class DialogSimpleListBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView dialogListView;

  private DialogSimpleListBinding(@NonNull ListView rootView, @NonNull ListView dialogListView) {
    this.rootView = rootView;
    this.dialogListView = dialogListView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the list gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the ListView root that bind casts.
    View root = inflater.inflate(R.layout.dialog_simple_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleListBinding bind(@NonNull View rootView) {
    // With no child lookup to dereference rootView, this check is what stops a null from being
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ListView throws ClassCastException at this cast.
    ListView dialogListView = (ListView) rootView;

    return new DialogSimpleListBinding((ListView) rootView, dialogListView);
  }
}
