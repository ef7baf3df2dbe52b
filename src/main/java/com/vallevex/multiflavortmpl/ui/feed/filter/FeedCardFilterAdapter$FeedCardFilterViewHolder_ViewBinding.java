/*
 * Connects a FeedCardFilterViewHolder to the image view and text view inside its item layout, and
 * later clears those references. The constructor finds both views in the source view by id and
 * casts them. unbind nulls both fields, and it may run only once per binding.
 */
package com.vallevex.multiflavortmpl.ui.feed.filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallevex.multiflavortmpl.R;

public class FeedCardFilterAdapter$FeedCardFilterViewHolder_ViewBinding implements Unbinder {
  private FeedCardFilterAdapter.FeedCardFilterViewHolder target;

  /**
   * Utils.findRequiredViewAsType throws if either id is missing from source or the view has
   * another type, so the item layout must contain both views.
   */
  @UiThread
  public FeedCardFilterAdapter$FeedCardFilterViewHolder_ViewBinding(
      FeedCardFilterAdapter.FeedCardFilterViewHolder target, View source) {
    this.target = target;

    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.list_feed_filter_image, "field 'iconImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.list_feed_filter_text, "field 'nameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedCardFilterAdapter.FeedCardFilterViewHolder target = this.target;
    // A second unbind call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
    target.nameTextView = null;
  }
}
