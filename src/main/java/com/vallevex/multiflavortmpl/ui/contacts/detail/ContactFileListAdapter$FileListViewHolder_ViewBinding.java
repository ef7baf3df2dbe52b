/*
 * Binds the five views of one contact-file row into the row holder's fields, and later clears
 * them. The constructor looks up each view by id inside the given source view and stores it in the
 * matching holder field. unbind nulls those same fields, and can run only once.
 */
package com.vallevex.multiflavortmpl.ui.contacts.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallevex.multiflavortmpl.R;

public class ContactFileListAdapter$FileListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets it to null so that a second unbind call can be
   * detected.
   */
  private ContactFileListAdapter.FileListViewHolder target;

  public ContactFileListAdapter$FileListViewHolder_ViewBinding(
      ContactFileListAdapter.FileListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is missing from the source
    // view or the view is not of the requested class. A row layout lacking any of these ids
    // therefore fails at bind time.
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.contact_file_list_item_content, "field 'mContentView'", ConstraintLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.contact_file_list_item_image, "field 'mImageView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.contact_file_list_item_title, "field 'mTitleView'", TextView.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.contact_file_list_item_subtitle, "field 'mSubtitleView'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.contact_file_list_item_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ContactFileListAdapter.FileListViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
    target.mImageView = null;
    target.mTitleView = null;
    target.mSubtitleView = null;
    target.mProgressBar = null;
  }
}
