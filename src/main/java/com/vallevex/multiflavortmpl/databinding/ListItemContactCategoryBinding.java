/*
 * Gives typed access to the list_item_contact_category layout, whose LinearLayout root holds a
 * content ConstraintLayout, a footer, two image views and a title. The footer view is not stored
 * directly; it is wrapped by FooterLoadingContentBinding.bind, and callers reach it through that
 * nested binding. Both inflate methods create the view tree and delegate to bind. bind checks each
 * required id in a fixed order and throws on the first one it cannot find.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.customviews.RoundImageView;

public final class ListItemContactCategoryBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contactListItemContent;

  /**
   * Built by passing the view found under contact_list_item_footer to
   * FooterLoadingContentBinding.bind.
   */
  @NonNull
  public final FooterLoadingContentBinding contactListItemFooter;

  @NonNull
  public final RoundImageView contactListItemImage;

  /**
   * Both this plain ImageView and the RoundImageView are required, so the layout must declare both
   * ids or bind throws.
   */
  @NonNull
  public final ImageView contactListItemImageNonRounded;

  @NonNull
  public final TextView contactListItemTitle;

  private ListItemContactCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contactListItemContent,
      @NonNull FooterLoadingContentBinding contactListItemFooter,
      @NonNull RoundImageView contactListItemImage,
      @NonNull ImageView contactListItemImageNonRounded,
      @NonNull TextView contactListItemTitle) {
    this.rootView = rootView;
    this.contactListItemContent = contactListItemContent;
    this.contactListItemFooter = contactListItemFooter;
    this.contactListItemImage = contactListItemImage;
    this.contactListItemImageNonRounded = contactListItemImageNonRounded;
    this.contactListItemTitle = contactListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContactCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContactCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for resolving layout parameters; attaching is done separately
    // below, so bind receives the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_contact_category, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactCategoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A failed lookup breaks to the error path after this block, and id still holds the id that
    // could not be found.
    missingId: {
      id = R.id.contact_list_item_content;
      ConstraintLayout contactListItemContent = ViewBindings.findChildViewById(rootView, id);
      if (contactListItemContent == null) {
        break missingId;
      }

      id = R.id.contact_list_item_footer;
      // Looked up as a plain View because the next line only needs a view to wrap in the nested
      // binding.
      View contactListItemFooter = ViewBindings.findChildViewById(rootView, id);
      if (contactListItemFooter == null) {
        break missingId;
      }
      // The nested bind runs before the image and title lookups, so anything it throws propagates
      // before those views are checked.
      FooterLoadingContentBinding binding_contactListItemFooter = FooterLoadingContentBinding.bind(contactListItemFooter);

      id = R.id.contact_list_item_image;
      RoundImageView contactListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (contactListItemImage == null) {
        break missingId;
      }

      id = R.id.contact_list_item_image_non_rounded;
      ImageView contactListItemImageNonRounded = ViewBindings.findChildViewById(rootView, id);
      if (contactListItemImageNonRounded == null) {
        break missingId;
      }

      id = R.id.contact_list_item_title;
      TextView contactListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactListItemTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListItemContactCategoryBinding((LinearLayout) rootView, contactListItemContent,
          binding_contactListItemFooter, contactListItemImage, contactListItemImageNonRounded,
          contactListItemTitle);
    }
    // Turns the last attempted id into its full package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
