/*
 * Gives typed access to the list_item_contact_file layout: an image, a progress bar, a subtitle
 * and a title under a ConstraintLayout root. The root also fills the content field, so one object
 * is stored twice. Both inflate methods build the tree and delegate to bind. bind checks the four
 * child ids in order and throws, naming the first missing one.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ListItemContactFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout contactFileListItemContent;

  @NonNull
  public final ImageView contactFileListItemImage;

  @NonNull
  public final ProgressBar contactFileListItemProgressBar;

  @NonNull
  public final TextView contactFileListItemSubtitle;

  @NonNull
  public final TextView contactFileListItemTitle;

  private ListItemContactFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contactFileListItemContent,
      @NonNull ImageView contactFileListItemImage,
      @NonNull ProgressBar contactFileListItemProgressBar,
      @NonNull TextView contactFileListItemSubtitle, @NonNull TextView contactFileListItemTitle) {
    this.rootView = rootView;
    this.contactFileListItemContent = contactFileListItemContent;
    this.contactFileListItemImage = contactFileListItemImage;
    this.contactFileListItemProgressBar = contactFileListItemProgressBar;
    this.contactFileListItemSubtitle = contactFileListItemSubtitle;
    this.contactFileListItemTitle = contactFileListItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContactFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are left unresolved and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContactFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately so bind always gets the layout root; with attaching on, the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.list_item_contact_file, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactFileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The content view is the root itself, so it is cast rather than looked up and there is no
      // id check for it. If the root is not a ConstraintLayout, the cast throws ClassCastException
      // before any lookup.
      ConstraintLayout contactFileListItemContent = (ConstraintLayout) rootView;

      // The checks run in this order. For example, if both the subtitle and the title are missing,
      // the error names contact_file_list_item_subtitle.
      id = R.id.contact_file_list_item_image;
      ImageView contactFileListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (contactFileListItemImage == null) {
        break missingId;
      }

      id = R.id.contact_file_list_item_progress_bar;
      ProgressBar contactFileListItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contactFileListItemProgressBar == null) {
        break missingId;
      }

      id = R.id.contact_file_list_item_subtitle;
      TextView contactFileListItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contactFileListItemSubtitle == null) {
        break missingId;
      }

      id = R.id.contact_file_list_item_title;
      TextView contactFileListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactFileListItemTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contactFileListItemContent.
      return new ListItemContactFileBinding(contactFileListItemContent, contactFileListItemContent,
          contactFileListItemImage, contactFileListItemProgressBar, contactFileListItemSubtitle,
          contactFileListItemTitle);
    }
    // Reached only through a break, with id still holding the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
