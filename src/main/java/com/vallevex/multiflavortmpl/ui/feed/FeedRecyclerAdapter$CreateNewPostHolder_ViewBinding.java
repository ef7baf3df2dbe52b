/*
 * Binds the profile image and name views of FeedRecyclerAdapter.CreateNewPostHolder and clears
 * them on unbind. It implements Unbinder directly instead of extending the shared card binding.
 * The holder extends RecyclerView.ViewHolder itself and has none of the shared card fields.
 */
package com.vallevex.multiflavortmpl.ui.feed;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.customviews.RoundImageView;

public class FeedRecyclerAdapter$CreateNewPostHolder_ViewBinding implements Unbinder {
  private FeedRecyclerAdapter.CreateNewPostHolder target;

  public FeedRecyclerAdapter$CreateNewPostHolder_ViewBinding(
      FeedRecyclerAdapter.CreateNewPostHolder target, View source) {
    this.target = target;

    target.mProfileImage = Utils.findRequiredViewAsType(source, R.id.feed_create_new_post_author_image, "field 'mProfileImage'", RoundImageView.class);
    target.mProfileName = Utils.findRequiredViewAsType(source, R.id.feed_create_new_post_text_view, "field 'mProfileName'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedRecyclerAdapter.CreateNewPostHolder target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProfileImage = null;
    target.mProfileName = null;
  }
}
