/*
 * Exposes the image and text views of the simple_list_item_feed_filter layout, with a
 * ConstraintLayout as root. Either inflate overload builds the views and passes the root to bind.
 * bind finds the two required children in order and returns an immutable holder. If a child is
 * missing, it throws a NullPointerException that names it.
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

public final class SimpleListItemFeedFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView listFeedFilterImage;

  @NonNull
  public final TextView listFeedFilterText;

  private SimpleListItemFeedFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView listFeedFilterImage, @NonNull TextView listFeedFilterText) {
    this.rootView = rootView;
    this.listFeedFilterImage = listFeedFilterImage;
    this.listFeedFilterText = listFeedFilterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemFeedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemFeedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching is done by hand afterwards and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.simple_list_item_feed_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemFeedFilterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If the image is found but the text is not, id is R.id.list_feed_filter_text at the break, so
    // the message names the text view, not the image.
    missingId: {
      id = R.id.list_feed_filter_image;
      ImageView listFeedFilterImage = ViewBindings.findChildViewById(rootView, id);
      if (listFeedFilterImage == null) {
        break missingId;
      }

      id = R.id.list_feed_filter_text;
      TextView listFeedFilterText = ViewBindings.findChildViewById(rootView, id);
      if (listFeedFilterText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SimpleListItemFeedFilterBinding((ConstraintLayout) rootView, listFeedFilterImage,
          listFeedFilterText);
    }
    // Reached only through a break, so id always names one of the two lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
