/*
 * Binds the dialog_custom_title layout, a RelativeLayout holding one TextView used as a dialog
 * title. The inflate overloads create the view and pass it to bind, which looks up the single
 * required text view and either builds the binding or throws naming the missing id. getRoot hands
 * back the RelativeLayout for use as the dialog's title view.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

/**
 * A custom title for a dialog
 */
public final class DialogCustomTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogCustomTitle;

  private DialogCustomTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogCustomTitle) {
    this.rootView = rootView;
    this.dialogCustomTitle = dialogCustomTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is requested, it happens by hand below so
    // that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_custom_title, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomTitleBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup is the title; a break here means the layout lacks that id and control goes
    // straight to the exception.
    missingId: {
      id = R.id.dialog_custom_title;
      TextView dialogCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogCustomTitleBinding((RelativeLayout) rootView, dialogCustomTitle);
    }
    // The thrown message carries the resource name rather than the raw integer, ending in
    // :id/dialog_custom_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
