/*
 * Gives typed access to the image and text views of the list_item_create_post layout and to its
 * ConstraintLayout root. Both inflate methods build the tree and pass it to bind. bind finds the
 * image first and then the text, and throws naming the first one that is absent.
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

public final class ListItemCreatePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView listCreatePostImage;

  @NonNull
  public final TextView listCreatePostText;

  private ListItemCreatePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView listCreatePostImage, @NonNull TextView listCreatePostText) {
    this.rootView = rootView;
    this.listCreatePostImage = listCreatePostImage;
    this.listCreatePostText = listCreatePostText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are unresolved and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that it returns the layout root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.list_item_create_post, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCreatePostBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A failed lookup breaks here to the error path, with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.list_create_post_image;
      ImageView listCreatePostImage = ViewBindings.findChildViewById(rootView, id);
      if (listCreatePostImage == null) {
        break missingId;
      }

      id = R.id.list_create_post_text;
      TextView listCreatePostText = ViewBindings.findChildViewById(rootView, id);
      if (listCreatePostText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemCreatePostBinding((ConstraintLayout) rootView, listCreatePostImage,
          listCreatePostText);
    }
    // Converts the failed id to its package:id/entry name for the message. For example, if only
    // the text view is missing, the message names list_create_post_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
