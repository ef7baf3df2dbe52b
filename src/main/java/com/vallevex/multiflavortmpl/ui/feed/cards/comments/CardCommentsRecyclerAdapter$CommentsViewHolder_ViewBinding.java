/*
 * Binds the six view fields of a comment row holder to the views with matching ids inside the row,
 * and clears them again on unbind. Each lookup throws if the view is missing or of another type,
 * naming the field in the message. After unbind the holder's fields are null, so the row must not
 * be bound again through this object.
 */
package com.vallevex.multiflavortmpl.ui.feed.cards.comments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.customviews.RoundImageView;

public class CardCommentsRecyclerAdapter$CommentsViewHolder_ViewBinding implements Unbinder {
  private CardCommentsRecyclerAdapter.CommentsViewHolder target;

  public CardCommentsRecyclerAdapter$CommentsViewHolder_ViewBinding(
      CardCommentsRecyclerAdapter.CommentsViewHolder target, View source) {
    this.target = target;

    target.authorViewHolder = Utils.findRequiredViewAsType(source, R.id.comment_holder, "field 'authorViewHolder'", ConstraintLayout.class);
    target.authorImage = Utils.findRequiredViewAsType(source, R.id.comment_author_image, "field 'authorImage'", RoundImageView.class);
    target.authorNameTextView = Utils.findRequiredViewAsType(source, R.id.comment_author_name, "field 'authorNameTextView'", TextView.class);
    target.authorCommentTextView = Utils.findRequiredViewAsType(source, R.id.comment_author_comment, "field 'authorCommentTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.comment_author_time, "field 'timeTextView'", TextView.class);
    target.moreImageView = Utils.findRequiredViewAsType(source, R.id.comment_author_more, "field 'moreImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CardCommentsRecyclerAdapter.CommentsViewHolder target = this.target;
    // A binding can be cleared only once; a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled so any later unbind call hits the check
    // above.
    this.target = null;

    target.authorViewHolder = null;
    target.authorImage = null;
    target.authorNameTextView = null;
    target.authorCommentTextView = null;
    target.timeTextView = null;
    target.moreImageView = null;
  }
}
