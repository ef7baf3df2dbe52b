/*
 * Binds the create-new-post card layout, whose MaterialCardView root is exposed both through
 * getRoot and as feedCreateNewPost. bind takes the root for that field and then looks up the round
 * author image and the text view by id. It either returns a holder with all three fields set or
 * throws, naming the missing id.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.customviews.RoundImageView;

public final class CardCreateNewPostBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same MaterialCardView as rootView; bind assigns both from the root it receives.
   */
  @NonNull
  public final MaterialCardView feedCreateNewPost;

  @NonNull
  public final RoundImageView feedCreateNewPostAuthorImage;

  @NonNull
  public final TextView feedCreateNewPostTextView;

  /**
   * Private; only bind constructs instances, and it does so after both child lookups have
   * succeeded.
   */
  private CardCreateNewPostBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView feedCreateNewPost,
      @NonNull RoundImageView feedCreateNewPostAuthorImage,
      @NonNull TextView feedCreateNewPostTextView) {
    this.rootView = rootView;
    this.feedCreateNewPost = feedCreateNewPost;
    this.feedCreateNewPostAuthorImage = feedCreateNewPostAuthorImage;
    this.feedCreateNewPostTextView = feedCreateNewPostTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCreateNewPostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so a container does not apply the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCreateNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the card root, and not parent, comes back to pass to bind.
    View root = inflater.inflate(R.layout.card_create_new_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCreateNewPostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself fills this field without a lookup. The cast throws ClassCastException
      // before any id is checked if the root is not a MaterialCardView.
      MaterialCardView feedCreateNewPost = (MaterialCardView) rootView;

      // The author image is checked before the text view, so if both are missing the message names
      // feed_create_new_post_author_image.
      id = R.id.feed_create_new_post_author_image;
      RoundImageView feedCreateNewPostAuthorImage = ViewBindings.findChildViewById(rootView, id);
      if (feedCreateNewPostAuthorImage == null) {
        break missingId;
      }

      id = R.id.feed_create_new_post_text_view;
      TextView feedCreateNewPostTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedCreateNewPostTextView == null) {
        break missingId;
      }

      return new CardCreateNewPostBinding((MaterialCardView) rootView, feedCreateNewPost,
          feedCreateNewPostAuthorImage, feedCreateNewPostTextView);
    }
    // id is always assigned before each break, so it holds one of the two looked-up ids when this
    // line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
