/*
 * Fills the view fields shared by every FeedRecyclerAdapter.FeedCardViewHolder subclass. Each
 * card-specific binding constructs this class first through super(target, source). Required
 * lookups throw when a view is missing or has the wrong type; optional lookups and the action area
 * leave the field null, and the holder's bind checks for that. unbind refuses to run twice and
 * then nulls every field it set.
 */
package com.vallevex.multiflavortmpl.ui.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.customviews.RoundImageView;

/**
 * ButterKnife.bind locates a binding by the holder's runtime class name followed by _ViewBinding.
 * This class name must therefore stay in step with the nested holder's name.
 */
public class FeedRecyclerAdapter$FeedCardViewHolder_ViewBinding implements Unbinder {
  private FeedRecyclerAdapter.FeedCardViewHolder target;

  public FeedRecyclerAdapter$FeedCardViewHolder_ViewBinding(
      FeedRecyclerAdapter.FeedCardViewHolder target, View source) {
    this.target = target;

    target.mMaterialCardView = Utils.findRequiredViewAsType(source, R.id.feed_material_card, "field 'mMaterialCardView'", MaterialCardView.class);
    target.mAuthorViewLayout = Utils.findRequiredView(source, R.id.card_author, "field 'mAuthorViewLayout'");
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.card_author_image, "field 'mAvatar'", RoundImageView.class);
    target.mAuthorName = Utils.findRequiredViewAsType(source, R.id.card_author_name, "field 'mAuthorName'", TextView.class);
    target.mAuthorDetail = Utils.findRequiredViewAsType(source, R.id.card_author_detail, "field 'mAuthorDetail'", TextView.class);
    target.mBookmarkImageView = Utils.findRequiredViewAsType(source, R.id.card_author_more, "field 'mBookmarkImageView'", ImageView.class);
    target.mRichMedia = Utils.findRequiredViewAsType(source, R.id.card_rich_media, "field 'mRichMedia'", ImageView.class);
    // Optional: a layout without card_title leaves mTitleText null, and FeedCardViewHolder.bind
    // skips the title in that case.
    target.mTitleText = Utils.findOptionalViewAsType(source, R.id.card_title, "field 'mTitleText'", TextView.class);
    target.mSupportingText = Utils.findRequiredViewAsType(source, R.id.card_supporting_text, "field 'mSupportingText'", TextView.class);
    // Looked up with plain findViewById, so a missing action area yields null instead of an
    // exception, even though the holder's field has no @Nullable. bind tests mActionArea for null
    // before wiring any action icons.
    target.mActionArea = source.findViewById(R.id.card_action_area);
    // The heart, bell and comment icons and both counters are optional, so a layout may carry any
    // subset of them.
    target.mHeartImageView = Utils.findOptionalViewAsType(source, R.id.action_area_heart_image, "field 'mHeartImageView'", ImageView.class);
    target.mBellImageView = Utils.findOptionalViewAsType(source, R.id.action_area_bell_image, "field 'mBellImageView'", ImageView.class);
    target.mHeartCount = Utils.findOptionalViewAsType(source, R.id.action_area_heart_count, "field 'mHeartCount'", TextView.class);
    target.mCommentsImageView = Utils.findOptionalViewAsType(source, R.id.action_area_comments_image, "field 'mCommentsImageView'", ImageView.class);
    target.mCommentsCount = Utils.findOptionalViewAsType(source, R.id.action_area_comments_count, "field 'mCommentsCount'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedRecyclerAdapter.FeedCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMaterialCardView = null;
    target.mAuthorViewLayout = null;
    target.mAvatar = null;
    target.mAuthorName = null;
    target.mAuthorDetail = null;
    target.mBookmarkImageView = null;
    target.mRichMedia = null;
    target.mTitleText = null;
    target.mSupportingText = null;
    target.mActionArea = null;
    target.mHeartImageView = null;
    target.mBellImageView = null;
    target.mHeartCount = null;
    target.mCommentsImageView = null;
    target.mCommentsCount = null;
  }
}
