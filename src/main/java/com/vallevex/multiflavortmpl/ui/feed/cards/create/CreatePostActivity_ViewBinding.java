/*
 * Binds the activity's bottom sheet, list and scroll bar image fields to views found by id, and
 * clears those fields again on unbind.
 */
package com.vallevex.multiflavortmpl.ui.feed.cards.create;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallevex.multiflavortmpl.R;

public class CreatePostActivity_ViewBinding implements Unbinder {
  private CreatePostActivity target;

  public CreatePostActivity_ViewBinding(CreatePostActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CreatePostActivity_ViewBinding(CreatePostActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type.
    target.mBottomSheet = Utils.findRequiredViewAsType(source, R.id.create_post_bottom_sheet, "field 'mBottomSheet'", ConstraintLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.create_post_bottom_sheet_items_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mScrollBarImage = Utils.findRequiredViewAsType(source, R.id.create_post_bottom_sheet_scroll_bar_image, "field 'mScrollBarImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreatePostActivity target = this.target;
    // Unbinding works once; a second call throws because the target reference has already been
    // dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomSheet = null;
    target.mRecyclerView = null;
    target.mScrollBarImage = null;
  }
}
