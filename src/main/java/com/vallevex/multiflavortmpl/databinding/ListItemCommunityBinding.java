/*
 * Gives typed access to the seven child views of the list_item_community layout and to its
 * ConstraintLayout root. Both inflate methods build the view tree and then hand it to bind. bind
 * looks up each child by id in a fixed order and constructs the holder only when every lookup
 * succeeds. All fields are final and set once in the private constructor, so a binding keeps
 * pointing at the same views for as long as it lives.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.vallevex.multiflavortmpl.R;

public final class ListItemCommunityBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final TextView publicNameTextView;

  @NonNull
  public final RadioButton selectRadioBtn;

  @NonNull
  public final TextView titleTextView;

  private ListItemCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTextView, @NonNull ShapeableImageView image,
      @NonNull ConstraintLayout imageLayout, @NonNull TextView notificationCount,
      @NonNull TextView publicNameTextView, @NonNull RadioButton selectRadioBtn,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.image = image;
    this.imageLayout = imageLayout;
    this.notificationCount = notificationCount;
    this.publicNameTextView = publicNameTextView;
    this.selectRadioBtn = selectRadioBtn;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes of the layout root are not resolved against any
    // container, and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters can be resolved, and attaching is switched
    // off. With attaching on, the inflater would return the parent instead of the layout root, and
    // bind would look in the wrong view.
    View root = inflater.inflate(R.layout.list_item_community, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommunityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. The block's last
    // statement returns, so the code after the block runs only after a break.
    missingId: {
      id = R.id.address_text_view;
      // Lookups run in this order, so when several views are absent the error names the first one.
      // For example, if image_layout and title_text_view are both missing, id still holds
      // R.id.image_layout at the break.
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.notification_count;
      TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.public_name_text_view;
      TextView publicNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (publicNameTextView == null) {
        break missingId;
      }

      id = R.id.select_radio_btn;
      RadioButton selectRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectRadioBtn == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ListItemCommunityBinding((ConstraintLayout) rootView, addressTextView, image,
          imageLayout, notificationCount, publicNameTextView, selectRadioBtn, titleTextView);
    }
    // id still holds the view that failed, and getResourceName turns it into its full
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails the whole bind, so every public field of a returned binding is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
