/*
 * Binds the dialog_product layout, a LinearLayout containing a title text and a ListView. The two
 * inflate overloads create the hierarchy and call bind, which also accepts a view inflated
 * elsewhere. bind looks up the list first and then the title, and returns a binding only when both
 * exist; otherwise it throws naming the first missing id. The public final fields are then read
 * directly by callers.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class DialogProductBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView dialogProductListView;

  @NonNull
  public final TextView dialogProductTitle;

  private DialogProductBinding(@NonNull LinearLayout rootView,
      @NonNull ListView dialogProductListView, @NonNull TextView dialogProductTitle) {
    this.rootView = rootView;
    this.dialogProductListView = dialogProductListView;
    this.dialogProductTitle = dialogProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; the optional attach below keeps bind working on the layout's
    // own root.
    View root = inflater.inflate(R.layout.dialog_product, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductBinding bind(@NonNull View rootView) {
    int id;
    // The list is looked up before the title, so a layout missing both reports
    // dialog_product_list_view.
    missingId: {
      id = R.id.dialog_product_list_view;
      ListView dialogProductListView = ViewBindings.findChildViewById(rootView, id);
      if (dialogProductListView == null) {
        break missingId;
      }

      id = R.id.dialog_product_title;
      TextView dialogProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogProductTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when both
      // children were found.
      return new DialogProductBinding((LinearLayout) rootView, dialogProductListView,
          dialogProductTitle);
    }
    // The message uses the resource name, so a missing title ends in :id/dialog_product_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
