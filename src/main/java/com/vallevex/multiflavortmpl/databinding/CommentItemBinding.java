/*
 * Binds comment_item, a ConstraintLayout with image, text, icon and background children plus one
 * included layout, and exposes them as typed fields. inflate creates the tree and hands it to
 * bind. bind looks up six children in order, wraps comment_author_comment in a
 * CardSupportingTextBinding, and casts the root for commentHolder. The first missing child stops
 * binding with a NullPointerException naming its id, so every field of a built instance is
 * non-null.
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
import com.vallevex.tmplcommons.library.customviews.RoundImageView;

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a binding for an included layout, not a view; its inner views are reached
   * through this object.
   */
  @NonNull
  public final CardSupportingTextBinding commentAuthorComment;

  /**
   * RoundImageView comes from the tmplcommons library, so that class must be on the classpath for
   * this layout to inflate and bind.
   */
  @NonNull
  public final RoundImageView commentAuthorImage;

  @NonNull
  public final ImageView commentAuthorMore;

  @NonNull
  public final TextView commentAuthorName;

  @NonNull
  public final TextView commentAuthorTime;

  @NonNull
  public final ConstraintLayout commentBackground;

  /**
   * Same object as rootView; it has no lookup of its own in bind.
   */
  @NonNull
  public final ConstraintLayout commentHolder;

  private CommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardSupportingTextBinding commentAuthorComment,
      @NonNull RoundImageView commentAuthorImage, @NonNull ImageView commentAuthorMore,
      @NonNull TextView commentAuthorName, @NonNull TextView commentAuthorTime,
      @NonNull ConstraintLayout commentBackground, @NonNull ConstraintLayout commentHolder) {
    this.rootView = rootView;
    this.commentAuthorComment = commentAuthorComment;
    this.commentAuthorImage = commentAuthorImage;
    this.commentAuthorMore = commentAuthorMore;
    this.commentAuthorName = commentAuthorName;
    this.commentAuthorTime = commentAuthorTime;
    this.commentBackground = commentBackground;
    this.commentHolder = commentHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_item, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.comment_author_comment;
      View commentAuthorComment = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthorComment == null) {
        break missingId;
      }
      // Bound immediately after lookup, so a failure inside CardSupportingTextBinding.bind occurs
      // before the remaining five children are checked.
      CardSupportingTextBinding binding_commentAuthorComment = CardSupportingTextBinding.bind(commentAuthorComment);

      id = R.id.comment_author_image;
      // The lookup is generic and the result is assigned straight to RoundImageView, so a view of
      // another type under this id throws ClassCastException at this assignment.
      RoundImageView commentAuthorImage = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthorImage == null) {
        break missingId;
      }

      id = R.id.comment_author_more;
      ImageView commentAuthorMore = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthorMore == null) {
        break missingId;
      }

      id = R.id.comment_author_name;
      TextView commentAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthorName == null) {
        break missingId;
      }

      id = R.id.comment_author_time;
      TextView commentAuthorTime = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthorTime == null) {
        break missingId;
      }

      id = R.id.comment_background;
      ConstraintLayout commentBackground = ViewBindings.findChildViewById(rootView, id);
      if (commentBackground == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing child is reported before
      // a wrong root type would be.
      ConstraintLayout commentHolder = (ConstraintLayout) rootView;

      return new CommentItemBinding((ConstraintLayout) rootView, binding_commentAuthorComment,
          commentAuthorImage, commentAuthorMore, commentAuthorName, commentAuthorTime,
          commentBackground, commentHolder);
    }
    // For example, with comment_author_time absent, id was last set to R.id.comment_author_time,
    // so the message names that resource and no child after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
