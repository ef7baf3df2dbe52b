/*
 * Binds the list_item_signed_document layout to fields for its description and title text, an icon
 * image, a status button of a custom button class, and the root layout. inflate creates the view
 * tree from the resource and passes it to bind. bind checks each required child by id and throws a
 * NullPointerException naming the first one that is missing. The same root ConstraintLayout is
 * returned by getRoot and also exposed as the public field issueTypeListItem.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.MaterialButtonUnElevated;

public final class ListItemSignedDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout issueTypeListItem;

  @NonNull
  public final MaterialButtonUnElevated status;

  @NonNull
  public final TextView title;

  private ListItemSignedDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView icon,
      @NonNull ConstraintLayout issueTypeListItem, @NonNull MaterialButtonUnElevated status,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.issueTypeListItem = issueTypeListItem;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSignedDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSignedDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_signed_document, parent, false);
    // Requires a non-null parent; a null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSignedDocumentBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path, with id still set to the
    // failing view's id.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Not looked up: taken from the root by a cast, so it cannot be missing. A root that is not
      // a ConstraintLayout throws ClassCastException.
      ConstraintLayout issueTypeListItem = (ConstraintLayout) rootView;

      id = R.id.status;
      MaterialButtonUnElevated status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemSignedDocumentBinding((ConstraintLayout) rootView, description, icon,
          issueTypeListItem, status, title);
    }
    // Reached only when one of the breaks above fired.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
