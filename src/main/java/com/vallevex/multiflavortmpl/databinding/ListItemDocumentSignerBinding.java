/*
 * Gives typed access to the description, image and name views of the list_item_document_signer
 * layout and to its ConstraintLayout root. The image is a RoundImageView. Both inflate methods
 * build the tree and delegate to bind. bind looks up the three children in a fixed order and
 * throws on the first one missing.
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

import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.customviews.RoundImageView;

public final class ListItemDocumentSignerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final RoundImageView itemImage;

  @NonNull
  public final TextView itemName;

  private ListItemDocumentSignerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDescription, @NonNull RoundImageView itemImage,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemDescription = itemDescription;
    this.itemImage = itemImage;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDocumentSignerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDocumentSignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below so the inflater returns the layout root, not the parent, for bind.
    View root = inflater.inflate(R.layout.list_item_document_signer, parent, false);
    // attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDocumentSignerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any failed lookup breaks to the error path, and id keeps the id that failed.
    missingId: {
      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_image;
      // Typed as RoundImageView, so the view under item_image must have that type for the
      // assignment to hold.
      RoundImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemDocumentSignerBinding((ConstraintLayout) rootView, itemDescription,
          itemImage, itemName);
    }
    // Reached only through a break. If both item_image and item_name are missing, the message
    // names item_image, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
