/*
 * Binds the documents_expanded_list_item layout, a LinearLayout holding one TextView that shows an
 * item's text. The inflate overloads build the view and hand it to bind, which finds the single
 * required text view and either builds the binding or throws naming the missing id. An adapter can
 * therefore inflate the row once and later set its text through expandedListItem without repeating
 * the lookup.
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

/**
 * An item of the ExpandableList in the documents screen
 */
public final class DocumentsExpandedListItemBinding implements ViewBinding {
  /**
   * Returned through getRoot typed as LinearLayout, which is the view to hand back as the list
   * row.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expandedListItem;

  private DocumentsExpandedListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expandedListItem) {
    this.rootView = rootView;
    this.expandedListItem = expandedListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentsExpandedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from the list it later joins.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentsExpandedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params while still returning the
    // row root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.documents_expanded_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentsExpandedListItemBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup uses R.id.expandedListItem; if it returns null, the break skips the return
    // and reaches the error path with that id still in place.
    missingId: {
      id = R.id.expandedListItem;
      TextView expandedListItem = ViewBindings.findChildViewById(rootView, id);
      if (expandedListItem == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the row's root is a LinearLayout.
      return new DocumentsExpandedListItemBinding((LinearLayout) rootView, expandedListItem);
    }
    // The error message names the resource, ending in :id/expandedListItem, rather than printing
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
