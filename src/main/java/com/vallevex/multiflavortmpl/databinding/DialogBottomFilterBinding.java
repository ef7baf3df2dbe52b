/*
 * Binds the views of the dialog_bottom_filter layout to typed fields: a RecyclerView, an ImageView
 * and the ConstraintLayout root. inflate builds the tree and passes its root to bind, which checks
 * each required child and throws, naming the first missing id.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class DialogBottomFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dialogBottomFilterItems;

  /**
   * The same object that getRoot returns, taken by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout dialogBottomFilterLayout;

  @NonNull
  public final ImageView dialogBottomFilterScrollBarImage;

  private DialogBottomFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dialogBottomFilterItems,
      @NonNull ConstraintLayout dialogBottomFilterLayout,
      @NonNull ImageView dialogBottomFilterScrollBarImage) {
    this.rootView = rootView;
    this.dialogBottomFilterItems = dialogBottomFilterItems;
    this.dialogBottomFilterLayout = dialogBottomFilterLayout;
    this.dialogBottomFilterScrollBarImage = dialogBottomFilterScrollBarImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's root, then adds it to parent only
    // when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_bottom_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialog_bottom_filter_items;
      RecyclerView dialogBottomFilterItems = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomFilterItems == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a missing dialog_bottom_filter_items is reported
      // first. A root that is not a ConstraintLayout throws ClassCastException before the scroll
      // bar image is checked.
      ConstraintLayout dialogBottomFilterLayout = (ConstraintLayout) rootView;

      id = R.id.dialog_bottom_filter_scroll_bar_image;
      ImageView dialogBottomFilterScrollBarImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomFilterScrollBarImage == null) {
        break missingId;
      }

      return new DialogBottomFilterBinding((ConstraintLayout) rootView, dialogBottomFilterItems,
          dialogBottomFilterLayout, dialogBottomFilterScrollBarImage);
    }
    // id still holds the lookup that failed, so the message carries that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
