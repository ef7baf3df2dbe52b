/*
 * Binds the send_comment layout: an author image, a text input, a text view and a button inside a
 * ConstraintLayout root. inflate creates the views and optionally attaches them, then defers to
 * bind. bind looks up four required children in order and throws a NullPointerException naming the
 * first missing one. The fifth field is not looked up, because it is the root itself.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.customviews.RoundImageView;

public final class SendCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView sendCommentAuthorImage;

  @NonNull
  public final TextInputEditText sendCommentComments;

  /**
   * This is the same object as rootView and getRoot(), exposed under its layout id so callers can
   * reach the root by that name.
   */
  @NonNull
  public final ConstraintLayout sendCommentLayout;

  @NonNull
  public final TextView sendCommentNotAllowed;

  @NonNull
  public final AppCompatButton sendCommentSendCommentImageView;

  private SendCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView sendCommentAuthorImage,
      @NonNull TextInputEditText sendCommentComments,
      @NonNull ConstraintLayout sendCommentLayout, @NonNull TextView sendCommentNotAllowed,
      @NonNull AppCompatButton sendCommentSendCommentImageView) {
    this.rootView = rootView;
    this.sendCommentAuthorImage = sendCommentAuthorImage;
    this.sendCommentComments = sendCommentComments;
    this.sendCommentLayout = sendCommentLayout;
    this.sendCommentNotAllowed = sendCommentNotAllowed;
    this.sendCommentSendCommentImageView = sendCommentSendCommentImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. The manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.send_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendCommentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If the comments input is missing, id still holds R.id.send_comment_comments at the break,
    // and the message names that entry.
    missingId: {
      id = R.id.send_comment_author_image;
      RoundImageView sendCommentAuthorImage = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentAuthorImage == null) {
        break missingId;
      }

      id = R.id.send_comment_comments;
      TextInputEditText sendCommentComments = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentComments == null) {
        break missingId;
      }

      // The root is used directly rather than looked up: findChildViewById searches only the
      // root's children, so the root's own id would never be found there. The cast needs the root
      // to be a ConstraintLayout.
      ConstraintLayout sendCommentLayout = (ConstraintLayout) rootView;

      id = R.id.send_comment_not_allowed;
      TextView sendCommentNotAllowed = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentNotAllowed == null) {
        break missingId;
      }

      id = R.id.send_comment_send_comment_imageView;
      AppCompatButton sendCommentSendCommentImageView = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentSendCommentImageView == null) {
        break missingId;
      }

      // rootView and sendCommentLayout are passed as the same view, filling both the private root
      // field and the public layout field.
      return new SendCommentBinding((ConstraintLayout) rootView, sendCommentAuthorImage,
          sendCommentComments, sendCommentLayout, sendCommentNotAllowed,
          sendCommentSendCommentImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
